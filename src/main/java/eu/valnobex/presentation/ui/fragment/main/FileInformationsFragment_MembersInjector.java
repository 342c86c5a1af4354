/*
 * Fills the presenter, dialog component and traces component of a FileInformationsFragment from
 * three providers. The traces component is written twice: once through the DismissibleFragment
 * injector for the superclass, and once into the field declared in FileInformationsFragment.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.main.FileInformationsPresenter;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Members Injector for FileInformationsFragment
 */
public final class FileInformationsFragment_MembersInjector implements MembersInjector<FileInformationsFragment> {
  /**
   * Read twice per injection, once for each of the two trace fields.
   */
  private final Provider<TracesComponent> mTracesComponentProvider;

  private final Provider<FileInformationsPresenter> mFileInformationsPresenterProvider;

  private final Provider<DialogComponent> mDialogComponentProvider;

  public FileInformationsFragment_MembersInjector(
      Provider<TracesComponent> mTracesComponentProvider,
      Provider<FileInformationsPresenter> mFileInformationsPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider) {
    this.mTracesComponentProvider = mTracesComponentProvider;
    this.mFileInformationsPresenterProvider = mFileInformationsPresenterProvider;
    this.mDialogComponentProvider = mDialogComponentProvider;
  }

  public static MembersInjector<FileInformationsFragment> create(
      Provider<TracesComponent> mTracesComponentProvider,
      Provider<FileInformationsPresenter> mFileInformationsPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider) {
    return new FileInformationsFragment_MembersInjector(
        mTracesComponentProvider, mFileInformationsPresenterProvider, mDialogComponentProvider);
  }

  @Override
  public void injectMembers(FileInformationsFragment instance) {
      // The superclass field is set first, before the fields of FileInformationsFragment.
      DismissibleFragment_MembersInjector.injectMTracesComponent(instance, mTracesComponentProvider.get());
    injectMFileInformationsPresenter(instance, mFileInformationsPresenterProvider.get());
    injectMDialogComponent(instance, mDialogComponentProvider.get());
    // A separate get() call, so this field holds the same object as the superclass field only if
    // the provider returns the same one each time.
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  public static void injectMFileInformationsPresenter(
      FileInformationsFragment instance, FileInformationsPresenter mFileInformationsPresenter) {
    instance.mFileInformationsPresenter = mFileInformationsPresenter;
  }

  public static void injectMDialogComponent(
          FileInformationsFragment instance, DialogComponent mDialogComponent) {
    instance.mDialogComponent = mDialogComponent;
  }

  /**
   * Sets the field declared in FileInformationsFragment, not the one that
   * DismissibleFragment_MembersInjector sets.
   */
  public static void injectMTracesComponent(FileInformationsFragment instance, TracesComponent tracesComponent) {
    instance.mTracesComponent = tracesComponent;
  }
}
