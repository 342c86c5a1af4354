/*
 * Provides ShareFileComponent, which needs no dependencies. create() returns one shared, stateless
 * factory, while get() and newShareFileComponent each build a new component on every call.
 */
package eu.valnobex.presentation.component.navigator;

import dagger.internal.Factory;

public final class ShareFileComponent_Factory implements Factory<ShareFileComponent> {
  private static final ShareFileComponent_Factory INSTANCE = new ShareFileComponent_Factory();

  @Override
  public ShareFileComponent get() {
    return new ShareFileComponent();
  }

  public static ShareFileComponent_Factory create() {
    return INSTANCE;
  }

  public static ShareFileComponent newShareFileComponent() {
    return new ShareFileComponent();
  }
}
