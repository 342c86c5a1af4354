/*
 * Supplies CertificateStateMapper instances to Dagger. get builds a new mapper on every call from
 * the provider's current TracesComponent. create wraps a provider, and newCertificateStateMapper
 * builds a mapper directly from a given component.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class CertificateStateMapper_Factory implements Factory<CertificateStateMapper> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public CertificateStateMapper_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public CertificateStateMapper get() {
    return new CertificateStateMapper(tracesComponentProvider.get());
  }

  public static CertificateStateMapper_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new CertificateStateMapper_Factory(tracesComponentProvider);
  }

  public static CertificateStateMapper newCertificateStateMapper(TracesComponent tracesComponent) {
    return new CertificateStateMapper(tracesComponent);
  }
}
