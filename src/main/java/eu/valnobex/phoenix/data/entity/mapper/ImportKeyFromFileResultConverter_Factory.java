/*
 * Supplies ImportKeyFromFileResultConverter instances through Dagger's Factory interface. It keeps
 * one provider per constructor argument. get() pulls a traces component, a certificate state
 * mapper and a certificate specific status mapper from those providers, in that order, and builds
 * a new converter. create() wraps three providers in a new factory.
 * newImportKeyFromFileResultConverter skips providers and takes the three objects directly.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ImportKeyFromFileResultConverter_Factory implements Factory<ImportKeyFromFileResultConverter> {
  /**
   * Providers are held instead of the objects themselves, so each get() asks them again.
   */
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<CertificateStateMapper> certificateStateMapperProvider;

  private final Provider<CertificateSpecificStatusMapper> certificateSpecificStatusMapperProvider;

  public ImportKeyFromFileResultConverter_Factory(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<CertificateStateMapper> certificateStateMapperProvider,
      Provider<CertificateSpecificStatusMapper> certificateSpecificStatusMapperProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.certificateStateMapperProvider = certificateStateMapperProvider;
    this.certificateSpecificStatusMapperProvider = certificateSpecificStatusMapperProvider;
  }

  @Override
  public ImportKeyFromFileResultConverter get() {
    // Builds a new converter on every call. Whether the collaborators are shared between
    // converters depends on what the providers return.
    return new ImportKeyFromFileResultConverter(tracesComponentProvider.get(), certificateStateMapperProvider.get(), certificateSpecificStatusMapperProvider.get());
  }

  public static ImportKeyFromFileResultConverter_Factory create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<CertificateStateMapper> certificateStateMapperProvider,
      Provider<CertificateSpecificStatusMapper> certificateSpecificStatusMapperProvider) {
    return new ImportKeyFromFileResultConverter_Factory(tracesComponentProvider, certificateStateMapperProvider, certificateSpecificStatusMapperProvider);
  }

  /**
   * Builds a converter directly, without providers, for callers that already hold all three
   * dependencies.
   */
  public static ImportKeyFromFileResultConverter newImportKeyFromFileResultConverter(
      TracesComponent tracesComponent, CertificateStateMapper certificateStateMapper,
      CertificateSpecificStatusMapper certificateSpecificStatusMapper) {
    return new ImportKeyFromFileResultConverter(tracesComponent, certificateStateMapper, certificateSpecificStatusMapper);
  }
}
