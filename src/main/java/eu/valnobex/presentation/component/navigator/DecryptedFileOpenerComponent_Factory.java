/*
 * Produces DecryptedFileOpenerComponent objects, whose constructor is package-private, from a
 * CleanCacheAlarmComponent provider or, through the static helper, from a ready instance.
 */
package eu.valnobex.presentation.component.navigator;

import dagger.internal.Factory;

import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;

import javax.inject.Provider;

public final class DecryptedFileOpenerComponent_Factory implements Factory<DecryptedFileOpenerComponent> {
  private final Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider;

  public DecryptedFileOpenerComponent_Factory(
      Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider) {
    this.cleanCacheAlarmComponentProvider = cleanCacheAlarmComponentProvider;
  }

  @Override
  public DecryptedFileOpenerComponent get() {
    // Resolves the provider on every call and returns a new component; nothing is cached, so
    // repeated calls give distinct objects.
    return new DecryptedFileOpenerComponent(cleanCacheAlarmComponentProvider.get());
  }

  public static DecryptedFileOpenerComponent_Factory create(
      Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider) {
    // Only stores the provider; it is not called until get().
    return new DecryptedFileOpenerComponent_Factory(cleanCacheAlarmComponentProvider);
  }

  public static DecryptedFileOpenerComponent newDecryptedFileOpenerComponent(
      CleanCacheAlarmComponent cleanCacheAlarmComponent) {
    return new DecryptedFileOpenerComponent(cleanCacheAlarmComponent);
  }
}
