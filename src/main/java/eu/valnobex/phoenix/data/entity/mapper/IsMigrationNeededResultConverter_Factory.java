/*
 * Supplies IsMigrationNeededResultConverter instances through Dagger's Factory interface. get()
 * takes a traces component from the stored provider on every call and builds a new converter.
 * create() wraps a provider in a new factory. newIsMigrationNeededResultConverter builds a
 * converter straight from a traces component the caller already holds.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class IsMigrationNeededResultConverter_Factory implements Factory<IsMigrationNeededResultConverter> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public IsMigrationNeededResultConverter_Factory(
      Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public IsMigrationNeededResultConverter get() {
    return new IsMigrationNeededResultConverter(tracesComponentProvider.get());
  }

  public static IsMigrationNeededResultConverter_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new IsMigrationNeededResultConverter_Factory(tracesComponentProvider);
  }

  public static IsMigrationNeededResultConverter newIsMigrationNeededResultConverter(
      TracesComponent tracesComponent) {
    return new IsMigrationNeededResultConverter(tracesComponent);
  }
}
