/*
 * Builds CoworkerMapper instances for dependency injection from five providers, one for each
 * constructor argument. get() resolves every provider afresh, in the constructor's parameter
 * order, and passes the results to newCoworkerMapper. create() only stores the providers.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class CoworkerMapper_Factory implements Factory<CoworkerMapper> {
  /**
   * Each provider field below matches one CoworkerMapper constructor parameter, in the same order.
   */
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<CertificateSpecificStatusMapper> certificateSpecificStatusMapperProvider;

  private final Provider<CertificateStateMapper> certificateStateMapperProvider;

  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  private final Provider<CoworkerSourceMapper> coworkerSourceMapperProvider;

  public CoworkerMapper_Factory(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<CertificateSpecificStatusMapper> certificateSpecificStatusMapperProvider,
      Provider<CertificateStateMapper> certificateStateMapperProvider,
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<CoworkerSourceMapper> coworkerSourceMapperProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.certificateSpecificStatusMapperProvider = certificateSpecificStatusMapperProvider;
    this.certificateStateMapperProvider = certificateStateMapperProvider;
    this.valnobexApplicationProvider = valnobexApplicationProvider;
    this.coworkerSourceMapperProvider = coworkerSourceMapperProvider;
  }

  @Override
  public CoworkerMapper get() {
    // Resolves all five providers on every call, so each call yields a new CoworkerMapper built
    // from whatever the providers currently return.
    return newCoworkerMapper(
        tracesComponentProvider.get(),
        certificateSpecificStatusMapperProvider.get(),
        certificateStateMapperProvider.get(),
        valnobexApplicationProvider.get(),
        coworkerSourceMapperProvider.get());
  }

  public static CoworkerMapper_Factory create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<CertificateSpecificStatusMapper> certificateSpecificStatusMapperProvider,
      Provider<CertificateStateMapper> certificateStateMapperProvider,
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<CoworkerSourceMapper> coworkerSourceMapperProvider) {
    return new CoworkerMapper_Factory(
        tracesComponentProvider,
        certificateSpecificStatusMapperProvider,
        certificateStateMapperProvider,
        valnobexApplicationProvider,
        coworkerSourceMapperProvider);
  }

  /**
   * Takes the source mapper as Object and casts it back to CoworkerSourceMapper, so this public
   * signature never names that package-private type. An argument of any other type fails with
   * ClassCastException.
   */
  public static CoworkerMapper newCoworkerMapper(
      TracesComponent tracesComponent,
      CertificateSpecificStatusMapper certificateSpecificStatusMapper,
      CertificateStateMapper certificateStateMapper,
      ValnobexApplication valnobexApplication,
      Object coworkerSourceMapper) {
    return new CoworkerMapper(
        tracesComponent,
        certificateSpecificStatusMapper,
        certificateStateMapper,
        valnobexApplication,
        (CoworkerSourceMapper) coworkerSourceMapper);
  }
}
