/*
 * Provides MimeTypeValidatorComponent to Dagger without any dependencies.
 */
package eu.valnobex.presentation.component.presenter;

import dagger.internal.Factory;

public final class MimeTypeValidatorComponent_Factory implements Factory<MimeTypeValidatorComponent> {
  /**
   * The factory holds no state, so create() hands out this one shared instance, while each get()
   * still builds a new validator.
   */
  private static final MimeTypeValidatorComponent_Factory INSTANCE = new MimeTypeValidatorComponent_Factory();

  @Override
  public MimeTypeValidatorComponent get() {
    return new MimeTypeValidatorComponent();
  }

  public static MimeTypeValidatorComponent_Factory create() {
    return INSTANCE;
  }

  public static MimeTypeValidatorComponent newMimeTypeValidatorComponent() {
    return new MimeTypeValidatorComponent();
  }
}
