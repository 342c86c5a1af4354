/*
 * Creates ModuleSharedPrefImpl instances for Dagger from a Context provider and a TracesComponent
 * provider. get() resolves the context at once but wraps the traces provider in DoubleCheck.lazy.
 * The TracesComponent is therefore fetched on first use and then reused by that instance.
 * newModuleSharedPrefImpl accepts an already-built Lazy directly.
 */
package eu.valnobex.phoenix.data.module.userpref;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ModuleSharedPrefImpl_Factory implements Factory<ModuleSharedPrefImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ModuleSharedPrefImpl_Factory(
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ModuleSharedPrefImpl get() {
    // Each call makes a new Lazy, so separate instances do not share a cached TracesComponent.
    return new ModuleSharedPrefImpl(contextProvider.get(), DoubleCheck.lazy(tracesComponentProvider));
  }

  public static ModuleSharedPrefImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ModuleSharedPrefImpl_Factory(contextProvider, tracesComponentProvider);
  }

  /** Proxies {@link ModuleSharedPrefImpl#ModuleSharedPrefImpl}. */
  public static ModuleSharedPrefImpl newModuleSharedPrefImpl(Context context,
      Lazy<TracesComponent> tracesComponentLock) {
    return new ModuleSharedPrefImpl(context, tracesComponentLock);
  }
}
