/*
 * Supplies CheckPasswordValidityResultConverter instances through the dagger Factory interface.
 * get() asks the stored provider for a TracesComponent on each call and passes it to the static
 * constructor helper. create() only wraps the provider and resolves nothing.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class CheckPasswordValidityResultConverter_Factory implements Factory<CheckPasswordValidityResultConverter> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public CheckPasswordValidityResultConverter_Factory(
      Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public CheckPasswordValidityResultConverter get() {
    // Each call constructs a new converter, because this factory keeps no instance of its own.
    return newCheckPasswordValidityResultConverter(tracesComponentProvider.get());
  }

  public static CheckPasswordValidityResultConverter_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new CheckPasswordValidityResultConverter_Factory(tracesComponentProvider);
  }

  /**
   * Public static helper that gives callers access to the converter's package-private constructor.
   */
  public static CheckPasswordValidityResultConverter newCheckPasswordValidityResultConverter(
      TracesComponent tracesComponent) {
    return new CheckPasswordValidityResultConverter(tracesComponent);
  }
}
