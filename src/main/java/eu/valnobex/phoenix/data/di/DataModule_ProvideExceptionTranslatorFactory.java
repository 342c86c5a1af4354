/*
 * Builds the ExceptionTranslator binding by passing a Context and a TracesComponent from two
 * providers into DataModule.provideExceptionTranslator. The module method creates a new
 * ExceptionTranslatorImpl each time it runs. When the TracesComponent comes from DataModule,
 * getting it also builds ValnobexApplication.
 */
package eu.valnobex.phoenix.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.domain.component.ExceptionTranslator;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class DataModule_ProvideExceptionTranslatorFactory implements Factory<ExceptionTranslator> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> traceComponentProvider;

  public DataModule_ProvideExceptionTranslatorFactory(
      DataModule module, Provider<Context> contextProvider,
      Provider<TracesComponent> traceComponentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.traceComponentProvider = traceComponentProvider;
  }

  /**
   * Java evaluates arguments left to right, so on every call the context provider is queried
   * before the traces provider.
   */
  @Override
  public ExceptionTranslator get() {
    return proxyProvideExceptionTranslator(module, contextProvider.get(), traceComponentProvider.get());
  }

  public static DataModule_ProvideExceptionTranslatorFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<TracesComponent> traceComponentProvider) {
    return new DataModule_ProvideExceptionTranslatorFactory(module, contextProvider, traceComponentProvider);
  }

  public static ExceptionTranslator proxyProvideExceptionTranslator(DataModule instance,
      Context context, TracesComponent trace) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideExceptionTranslator(context, trace), "Cannot return null from a non-@Nullable @Provides method");
  }
}
