/*
 * get() builds a new MainThread on every call; create() always returns the single shared factory
 * instance.
 */
package eu.valnobex.phoenix.data.executor;

import dagger.internal.Factory;

public final class MainThread_Factory implements Factory<MainThread> {
  private static final MainThread_Factory INSTANCE = new MainThread_Factory();

  @Override
  public MainThread get() {
    return newMainThread();
  }

  public static MainThread_Factory create() {
    return INSTANCE;
  }

  public static MainThread newMainThread() {
    return new MainThread();
  }
}
