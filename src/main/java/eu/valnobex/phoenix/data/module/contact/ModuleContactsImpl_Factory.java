/*
 * Dagger factory that builds ModuleContactsImpl from a context provider and a trace component
 * provider.
 */
package eu.valnobex.phoenix.data.module.contact;

import android.content.Context;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ModuleContactsImpl_Factory implements Factory<ModuleContactsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ModuleContactsImpl_Factory(
      Provider<Context> contextProvider, Provider<TracesComponent> tracesComponentProvider) {
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ModuleContactsImpl get() {
    // Each call constructs a new instance, pulling current values from both providers.
    return new ModuleContactsImpl(contextProvider.get(), tracesComponentProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them yet.
   */
  public static ModuleContactsImpl_Factory create(
      Provider<Context> contextProvider, Provider<TracesComponent> tracesComponentProvider) {
    return new ModuleContactsImpl_Factory(contextProvider, tracesComponentProvider);
  }

  /**
   * Builds an instance directly from ready values, bypassing the providers.
   */
  public static ModuleContactsImpl newModuleContactsImpl(
      Context context, TracesComponent tracesComponent) {
    return new ModuleContactsImpl(context, tracesComponent);
  }
}
