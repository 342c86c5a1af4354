/*
 * Provides SubjectX500EntityDataMapper instances through Dagger's Factory interface. The mapper
 * takes no dependencies, so the factory needs no state.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

public final class SubjectX500EntityDataMapper_Factory implements Factory<SubjectX500EntityDataMapper> {
  /**
   * A single shared factory is enough because it keeps no state. create always returns it, while
   * get still builds a new mapper on every call.
   */
  private static final SubjectX500EntityDataMapper_Factory INSTANCE = new SubjectX500EntityDataMapper_Factory();

  @Override
  public SubjectX500EntityDataMapper get() {
    return new SubjectX500EntityDataMapper();
  }

  public static SubjectX500EntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SubjectX500EntityDataMapper newSubjectX500EntityDataMapper() {
    return new SubjectX500EntityDataMapper();
  }
}
