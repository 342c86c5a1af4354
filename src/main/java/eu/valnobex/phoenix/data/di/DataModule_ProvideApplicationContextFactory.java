/*
 * Supplies the Context binding by reading the Application held by DataModule. It needs no provider
 * because the module method takes no arguments.
 */
package eu.valnobex.phoenix.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final DataModule module;

  public DataModule_ProvideApplicationContextFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideApplicationContext(module);
  }

  public static DataModule_ProvideApplicationContextFactory create(DataModule module) {
    return new DataModule_ProvideApplicationContextFactory(module);
  }

  public static Context proxyProvideApplicationContext(DataModule instance) {
    // Throws NullPointerException with this message when DataModule was built with a null
    // Application.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
