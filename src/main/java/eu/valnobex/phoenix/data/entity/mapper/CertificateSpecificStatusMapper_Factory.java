/*
 * Supplies CertificateSpecificStatusMapper instances to Dagger. get builds a new mapper on each
 * call from the provider's current TracesComponent. create wraps a provider, and
 * newCertificateSpecificStatusMapper builds a mapper directly from a given component.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class CertificateSpecificStatusMapper_Factory
    implements Factory<CertificateSpecificStatusMapper> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public CertificateSpecificStatusMapper_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public CertificateSpecificStatusMapper get() {
    // The trace component is fetched from the provider anew on every get.
    return new CertificateSpecificStatusMapper(tracesComponentProvider.get());
  }

  public static CertificateSpecificStatusMapper_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new CertificateSpecificStatusMapper_Factory(tracesComponentProvider);
  }

  public static CertificateSpecificStatusMapper newCertificateSpecificStatusMapper(
      TracesComponent tracesComponent) {
    return new CertificateSpecificStatusMapper(tracesComponent);
  }
}
