/*
 * Builds AndroidContentRepository objects for dagger's Factory interface. get asks the stored
 * provider for a TracesComponent on every call and hands it to the package-private constructor
 * through newAndroidContentRepository. create is a static shorthand for the constructor.
 */
package eu.valnobex.phoenix.data.repository;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class AndroidContentRepository_Factory implements Factory<AndroidContentRepository> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public AndroidContentRepository_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public AndroidContentRepository get() {
    // Each call constructs a new repository. Nothing in this class caches the instance.
    return newAndroidContentRepository(tracesComponentProvider.get());
  }

  public static AndroidContentRepository_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new AndroidContentRepository_Factory(tracesComponentProvider);
  }

  public static AndroidContentRepository newAndroidContentRepository(TracesComponent aTracesComponent) {
    return new AndroidContentRepository(aTracesComponent);
  }
}
