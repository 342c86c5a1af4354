package com.squareup.whorlwind;

public final class R {
  private R() {
    // No instances.
  }
}
