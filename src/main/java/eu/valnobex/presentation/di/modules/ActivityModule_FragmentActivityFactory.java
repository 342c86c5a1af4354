/*
 * Exposes ActivityModule.fragmentActivity() as a source of FragmentActivity. create() and the
 * constructor only store the module, and the work happens on each get().
 */
package eu.valnobex.presentation.di.modules;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_FragmentActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_FragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return proxyFragmentActivity(module);
  }

  public static ActivityModule_FragmentActivityFactory create(ActivityModule module) {
    return new ActivityModule_FragmentActivityFactory(module);
  }

  public static FragmentActivity proxyFragmentActivity(ActivityModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
