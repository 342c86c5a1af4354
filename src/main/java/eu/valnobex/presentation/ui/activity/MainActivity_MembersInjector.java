/*
 * Fills MainActivity's injected fields from seven providers. The constructor or create stores the
 * providers, and nothing is built until injectMembers runs. injectMembers calls get() on the
 * providers and writes the results. The inherited fields go through
 * BaseActivityWithLoginHandling_MembersInjector, and MainActivity's own fields go through this
 * class's static setters. Each setter only assigns one field, so a single dependency can be set on
 * an instance without going through the providers.
 */
package eu.valnobex.presentation.ui.activity;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.RetrieveP12FilePathComponent;
import eu.valnobex.presentation.navigator.MainNavigator;
import eu.valnobex.presentation.presenter.main.ImportFileIntoAppPresenter;
import eu.valnobex.presentation.presenter.main.MainPresenter;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every injectMembers call asks them again and may hand
 * over new objects unless a provider returns the same one each time.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DialogComponent> mDialogComponentProvider;

  private final Provider<TracesComponent> mTracesComponentProvider;

  private final Provider<LoginComponent> mLoginComponentProvider;

  private final Provider<MainNavigator> mMainNavigatorProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<ImportFileIntoAppPresenter> importFileIntoAppPresenterProvider;

  private final Provider<RetrieveP12FilePathComponent> retrieveP12FilePathComponentProvider;

  /**
   * Stores the seven providers; all have different types, so they cannot be swapped by mistake
   * without a compile error.
   */
  public MainActivity_MembersInjector(
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider,
      Provider<LoginComponent> mLoginComponentProvider,
      Provider<MainNavigator> mMainNavigatorProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<ImportFileIntoAppPresenter> importFileIntoAppPresenterProvider,
      Provider<RetrieveP12FilePathComponent> retrieveP12FilePathComponentProvider) {
    this.mDialogComponentProvider = mDialogComponentProvider;
    this.mTracesComponentProvider = mTracesComponentProvider;
    this.mLoginComponentProvider = mLoginComponentProvider;
    this.mMainNavigatorProvider = mMainNavigatorProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.importFileIntoAppPresenterProvider = importFileIntoAppPresenterProvider;
    this.retrieveP12FilePathComponentProvider = retrieveP12FilePathComponentProvider;
  }

  /**
   * Static factory that does the same as the constructor; each call returns a separate injector
   * with no state shared with others.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider,
      Provider<LoginComponent> mLoginComponentProvider,
      Provider<MainNavigator> mMainNavigatorProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<ImportFileIntoAppPresenter> importFileIntoAppPresenterProvider,
      Provider<RetrieveP12FilePathComponent> retrieveP12FilePathComponentProvider) {
    return new MainActivity_MembersInjector(
        mDialogComponentProvider,
        mTracesComponentProvider,
        mLoginComponentProvider,
        mMainNavigatorProvider,
        mainPresenterProvider,
        importFileIntoAppPresenterProvider,
        retrieveP12FilePathComponentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are written first, through the base class's injector, and MainActivity's
    // own fields only after them.
    BaseActivityWithLoginHandling_MembersInjector.injectMDialogComponent(instance, mDialogComponentProvider.get());
    BaseActivityWithLoginHandling_MembersInjector.injectMTracesComponent(instance, mTracesComponentProvider.get());
    BaseActivityWithLoginHandling_MembersInjector.injectMLoginComponent(instance, mLoginComponentProvider.get());
    injectMMainNavigator(instance, mMainNavigatorProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectImportFileIntoAppPresenter(instance, importFileIntoAppPresenterProvider.get());
    // TracesComponent and LoginComponent are written a second time, into MainActivity's own
    // fields. Each write calls get() again, so the base field and this field hold one object only
    // if the provider returns the same instance both times.
    injectMTracesComponent(instance, mTracesComponentProvider.get());
    injectMLoginComponent(instance, mLoginComponentProvider.get());
    injectRetrieveP12FilePathComponent(instance, retrieveP12FilePathComponentProvider.get());
  }

  /**
   * A plain field assignment with no null check, so the field must be visible from this package.
   */
  public static void injectMMainNavigator(MainActivity instance, MainNavigator mMainNavigator) {
    instance.mMainNavigator = mMainNavigator;
  }

  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectImportFileIntoAppPresenter(MainActivity instance,
      ImportFileIntoAppPresenter importFileIntoAppPresenter) {
    instance.importFileIntoAppPresenter = importFileIntoAppPresenter;
  }

  public static void injectMTracesComponent(MainActivity instance, TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }

  public static void injectMLoginComponent(MainActivity instance, LoginComponent mLoginComponent) {
    instance.mLoginComponent = mLoginComponent;
  }

  public static void injectRetrieveP12FilePathComponent(MainActivity instance,
      RetrieveP12FilePathComponent retrieveP12FilePathComponent) {
    instance.retrieveP12FilePathComponent = retrieveP12FilePathComponent;
  }
}
