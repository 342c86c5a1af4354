/*
 * Builds CoworkerViewModelMapper instances for Dagger's Factory interface and holds one Provider
 * for each constructor dependency. Each call to get() pulls a value from both providers and passes
 * them to the constructor, so whether dependencies are shared depends on the providers supplied.
 * The create method wraps the providers in a new factory. The newCoworkerViewModelMapper method
 * builds a mapper directly from dependencies that are already resolved.
 */
package eu.valnobex.presentation.ui.view.model.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.utils.CertificateStatusMapper;

import javax.inject.Provider;

public final class CoworkerViewModelMapper_Factory implements Factory<CoworkerViewModelMapper> {
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<CertificateStatusMapper> certificateStatusMapperProvider;

  public CoworkerViewModelMapper_Factory(Provider<TracesComponent> tracesComponentProvider,
      Provider<CertificateStatusMapper> certificateStatusMapperProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.certificateStatusMapperProvider = certificateStatusMapperProvider;
  }

  @Override
  public CoworkerViewModelMapper get() {
    // The arguments are passed in constructor order: the tracing component first, then the status
    // mapper.
    return new CoworkerViewModelMapper(tracesComponentProvider.get(), certificateStatusMapperProvider.get());
  }

  public static CoworkerViewModelMapper_Factory create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<CertificateStatusMapper> certificateStatusMapperProvider) {
    return new CoworkerViewModelMapper_Factory(tracesComponentProvider, certificateStatusMapperProvider);
  }

  public static CoworkerViewModelMapper newCoworkerViewModelMapper(TracesComponent tracesComponent,
      CertificateStatusMapper certificateStatusMapper) {
    return new CoworkerViewModelMapper(tracesComponent, certificateStatusMapper);
  }
}
