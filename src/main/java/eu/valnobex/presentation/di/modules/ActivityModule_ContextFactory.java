/*
 * Supplies a Context by calling the held ActivityModule's context() on every get(); the module is
 * kept, not its context.
 */
package eu.valnobex.presentation.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyContext(module);
  }

  public static ActivityModule_ContextFactory create(ActivityModule module) {
    return new ActivityModule_ContextFactory(module);
  }

  /**
   * The context handed out is the activity itself, the same object bound as Activity and
   * FragmentActivity.
   */
  public static Context proxyContext(ActivityModule instance) {
    // A null context fails here with a NullPointerException carrying this message, rather than
    // reaching the injected class.
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
