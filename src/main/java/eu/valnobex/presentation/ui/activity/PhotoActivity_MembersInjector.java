/*
 * Sets PhotoActivity's presenter, navigator and trace component from three providers.
 * injectMembers calls get() on each provider in turn and hands the result to the matching static
 * setter, which only assigns the field.
 */
package eu.valnobex.presentation.ui.activity;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.navigator.PhotoNavigator;
import eu.valnobex.presentation.presenter.main.PhotoPresenter;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances, so nothing is created until injectMembers runs.
 */
public final class PhotoActivity_MembersInjector implements MembersInjector<PhotoActivity> {
  private final Provider<PhotoPresenter> photoPresenterProvider;

  private final Provider<PhotoNavigator> photoNavigatorProvider;

  private final Provider<TracesComponent> mTracesComponentProvider;

  public PhotoActivity_MembersInjector(Provider<PhotoPresenter> photoPresenterProvider,
      Provider<PhotoNavigator> photoNavigatorProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    this.photoPresenterProvider = photoPresenterProvider;
    this.photoNavigatorProvider = photoNavigatorProvider;
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  public static MembersInjector<PhotoActivity> create(Provider<PhotoPresenter> photoPresenterProvider,
      Provider<PhotoNavigator> photoNavigatorProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    return new PhotoActivity_MembersInjector(photoPresenterProvider, photoNavigatorProvider, mTracesComponentProvider);
  }

  /**
   * Each call asks the providers again, so injecting twice may hand over new instances unless a
   * provider returns the same object each time.
   */
  @Override
  public void injectMembers(PhotoActivity instance) {
    injectPhotoPresenter(instance, photoPresenterProvider.get());
    injectPhotoNavigator(instance, photoNavigatorProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  /**
   * The setters are static and work on any instance, so one dependency can be set directly without
   * the providers.
   */
  public static void injectPhotoPresenter(PhotoActivity instance, PhotoPresenter photoPresenter) {
    instance.photoPresenter = photoPresenter;
  }

  public static void injectPhotoNavigator(PhotoActivity instance, PhotoNavigator photoNavigator) {
    instance.photoNavigator = photoNavigator;
  }

  public static void injectMTracesComponent(PhotoActivity instance, TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }
}
