/*
 * Builds DialogComponent instances from a Context provider and a TracesComponent provider, either
 * through get() on a factory object or through the static newDialogComponent with ready values.
 */
package eu.valnobex.presentation.component.fragment;

import android.content.Context;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class DialogComponent_Factory implements Factory<DialogComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public DialogComponent_Factory(Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public DialogComponent get() {
    // Each call reads both providers again and constructs a new DialogComponent; nothing is cached
    // here, so two calls return two distinct objects.
    return new DialogComponent(contextProvider.get(), tracesComponentProvider.get());
  }

  public static DialogComponent_Factory create(Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new DialogComponent_Factory(contextProvider, tracesComponentProvider);
  }

  public static DialogComponent newDialogComponent(Context context,
      TracesComponent tracesComponent) {
    return new DialogComponent(context, tracesComponent);
  }
}
