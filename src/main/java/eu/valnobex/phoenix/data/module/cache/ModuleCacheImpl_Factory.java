/*
 * Dagger factory that builds ModuleCacheImpl. get() fetches the Context from its provider on each
 * call and wraps the TracesComponent provider in DoubleCheck.lazy, so each built instance resolves
 * the component at most once, on first use.
 */
package eu.valnobex.phoenix.data.module.cache;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ModuleCacheImpl_Factory implements Factory<ModuleCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ModuleCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ModuleCacheImpl get() {
    return new ModuleCacheImpl(contextProvider.get(), DoubleCheck.lazy(tracesComponentProvider));
  }

  public static ModuleCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ModuleCacheImpl_Factory(contextProvider, tracesComponentProvider);
  }

  /**
   * Builds an instance straight from an already-resolved Context and Lazy, without any providers.
   */
  public static ModuleCacheImpl newModuleCacheImpl(Context context,
      Lazy<TracesComponent> tracesComponent) {
    return new ModuleCacheImpl(context, tracesComponent);
  }
}
