/*
 * Supplies ExceptionFactory instances for dependency injection from providers of its two
 * collaborators. get() pulls a translator and a traces component from the providers and calls the
 * constructor on every call, so this class caches nothing itself. create() builds the factory from
 * providers, and newExceptionFactory builds an ExceptionFactory directly from ready instances,
 * which works because that constructor is package-private and this class shares its package.
 */
package eu.valnobex.phoenix.data.exception;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.ExceptionTranslator;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ExceptionFactory_Factory implements Factory<ExceptionFactory> {
  private final Provider<ExceptionTranslator> translatorProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ExceptionFactory_Factory(
      Provider<ExceptionTranslator> translatorProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.translatorProvider = translatorProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ExceptionFactory get() {
    return newExceptionFactory(translatorProvider.get(), tracesComponentProvider.get());
  }

  public static ExceptionFactory_Factory create(
      Provider<ExceptionTranslator> translatorProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ExceptionFactory_Factory(translatorProvider, tracesComponentProvider);
  }

  public static ExceptionFactory newExceptionFactory(
      ExceptionTranslator translator, TracesComponent tracesComponent) {
    return new ExceptionFactory(translator, tracesComponent);
  }
}
