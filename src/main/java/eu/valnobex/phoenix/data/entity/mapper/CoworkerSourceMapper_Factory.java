/*
 * Supplies CoworkerSourceMapper instances by fetching a TracesComponent from the stored provider
 * on each get(). newCoworkerSourceMapper wraps the package-private constructor for that purpose.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class CoworkerSourceMapper_Factory implements Factory<CoworkerSourceMapper> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public CoworkerSourceMapper_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public CoworkerSourceMapper get() {
    // Constructs a new mapper on each call; this factory caches no instance.
    return newCoworkerSourceMapper(tracesComponentProvider.get());
  }

  public static CoworkerSourceMapper_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new CoworkerSourceMapper_Factory(tracesComponentProvider);
  }

  public static CoworkerSourceMapper newCoworkerSourceMapper(TracesComponent tracesComponent) {
    return new CoworkerSourceMapper(tracesComponent);
  }
}
