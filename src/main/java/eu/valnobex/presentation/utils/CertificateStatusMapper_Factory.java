/*
 * Supplies CertificateStatusMapper instances to the dependency-injection graph. It holds a Context
 * provider and a TracesComponent provider. get asks each provider for a value and passes both to
 * the mapper's package-private constructor. The static create method builds the factory itself,
 * while newCertificateStatusMapper builds a mapper directly from ready values without providers.
 */
package eu.valnobex.presentation.utils;

import android.content.Context;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class CertificateStatusMapper_Factory implements Factory<CertificateStatusMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public CertificateStatusMapper_Factory(
      Provider<Context> contextProvider, Provider<TracesComponent> tracesComponentProvider) {
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  /**
   * Builds a new mapper on each call and does no caching of its own; providers are read at call
   * time, not at construction.
   */
  @Override
  public CertificateStatusMapper get() {
    return new CertificateStatusMapper(contextProvider.get(), tracesComponentProvider.get());
  }

  public static CertificateStatusMapper_Factory create(
      Provider<Context> contextProvider, Provider<TracesComponent> tracesComponentProvider) {
    return new CertificateStatusMapper_Factory(contextProvider, tracesComponentProvider);
  }

  /** Proxies {@link CertificateStatusMapper#CertificateStatusMapper}. */
  public static CertificateStatusMapper newCertificateStatusMapper(
      Context context, TracesComponent tracesComponent) {
    return new CertificateStatusMapper(context, tracesComponent);
  }
}
