/*
 * Supplies ErrorRendererComponent instances for dependency injection, taking a
 * CertificateStatusMapper from a Provider each time get is called.
 */
package eu.valnobex.presentation.component.navigator;

import dagger.internal.Factory;

import eu.valnobex.presentation.utils.CertificateStatusMapper;

import javax.inject.Provider;

public final class ErrorRendererComponent_Factory implements Factory<ErrorRendererComponent> {
  private final Provider<CertificateStatusMapper> certificateStatusMapperProvider;

  public ErrorRendererComponent_Factory(
      Provider<CertificateStatusMapper> certificateStatusMapperProvider) {
    this.certificateStatusMapperProvider = certificateStatusMapperProvider;
  }

  @Override
  public ErrorRendererComponent get() {
    // Each call resolves the provider and builds a new component; this factory keeps no component
    // of its own.
    return new ErrorRendererComponent(certificateStatusMapperProvider.get());
  }

  public static ErrorRendererComponent_Factory create(
      Provider<CertificateStatusMapper> certificateStatusMapperProvider) {
    return new ErrorRendererComponent_Factory(certificateStatusMapperProvider);
  }

  /**
   * Builds a component straight from an already resolved mapper, with no Provider involved.
   */
  public static ErrorRendererComponent newErrorRendererComponent(
      CertificateStatusMapper certificateStatusMapper) {
    return new ErrorRendererComponent(certificateStatusMapper);
  }
}
