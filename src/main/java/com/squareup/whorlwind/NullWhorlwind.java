/*
 * Stands in where secure storage is unavailable. canStoreSecurely reports false, and callers must
 * check it before writing or reading, because write and read both throw
 * UnsupportedOperationException.
 */
package com.squareup.whorlwind;

import okio.ByteString;

import rx.Observable;

/** A null object pattern implementation of {@link Whorlwind}. */
class NullWhorlwind extends Whorlwind {
  @Override public boolean canStoreSecurely() {
    return false;
  }

  @Override public void write(String key, ByteString value) {
    throw new UnsupportedOperationException();
  }

  @Override public Observable<ReadResult> read(String key) {
    throw new UnsupportedOperationException();
  }
}
