/*
 * Dagger factory for BasicSessionSecurityService. It holds providers for the cryptography service
 * and for tracing, and builds a new service on every get call.
 */
package eu.valnobex.phoenix.data;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class BasicSessionSecurityService_Factory implements Factory<BasicSessionSecurityService> {
  private final Provider<CryptographyService> cryptographyServiceProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public BasicSessionSecurityService_Factory(
      Provider<CryptographyService> cryptographyServiceProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.cryptographyServiceProvider = cryptographyServiceProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public BasicSessionSecurityService get() {
    // Each object returned here starts with no key and generates its own on first use. Ciphertext
    // from one object is therefore meant for that same object, unless the binding is scoped so
    // that get is reached only once.
    return new BasicSessionSecurityService(
        cryptographyServiceProvider.get(), tracesComponentProvider.get());
  }

  public static BasicSessionSecurityService_Factory create(
      Provider<CryptographyService> cryptographyServiceProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    // Static entry point that wires both providers into a new factory.
    return new BasicSessionSecurityService_Factory(cryptographyServiceProvider, tracesComponentProvider);
  }

  /**
   * Proxies {@link BasicSessionSecurityService#BasicSessionSecurityService(CryptographyService, TracesComponent)}.
   */
  public static BasicSessionSecurityService newBasicSessionSecurityService(CryptographyService cryptographyService, TracesComponent tracesComponent) {
    // Builds the service straight from dependencies already in hand, bypassing the providers.
    return new BasicSessionSecurityService(cryptographyService, tracesComponent);
  }
}
