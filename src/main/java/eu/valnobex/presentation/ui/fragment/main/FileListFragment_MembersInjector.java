/*
 * Injects FileListFragment's dependencies from four providers. injectMembers first fills the
 * tracer field declared by DismissibleFragment, using that class's injector, and then sets this
 * fragment's presenter, dialog component, adapter and its own tracer field. The static inject
 * methods assign a single field each, so they can also be called on their own.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.main.FileListPresenter;
import eu.valnobex.presentation.ui.adapters.FileListAdapter;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment_MembersInjector;

import javax.inject.Provider;

public final class FileListFragment_MembersInjector implements MembersInjector<FileListFragment> {
  /**
   * The same tracer provider feeds both the superclass field and this class's field.
   */
  private final Provider<TracesComponent> mTracesComponentProvider;

  private final Provider<FileListPresenter> mFileListPresenterProvider;

  private final Provider<DialogComponent> mDialogComponentProvider;

  private final Provider<FileListAdapter> mFileListAdapterProvider;

  public FileListFragment_MembersInjector(Provider<TracesComponent> tracesComponentProvider,
      Provider<FileListPresenter> fileListPresenterProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<FileListAdapter> fileListAdapterProvider) {
    mTracesComponentProvider = tracesComponentProvider;
    mFileListPresenterProvider = fileListPresenterProvider;
    mDialogComponentProvider = dialogComponentProvider;
    mFileListAdapterProvider = fileListAdapterProvider;
  }

  /**
   * Builds an injector around the four providers. No instances are fetched until injectMembers
   * runs.
   */
  public static MembersInjector<FileListFragment> create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<FileListPresenter> fileListPresenterProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<FileListAdapter> fileListAdapterProvider) {
    return new FileListFragment_MembersInjector(tracesComponentProvider, fileListPresenterProvider, dialogComponentProvider, fileListAdapterProvider);
  }

  @Override
  public void injectMembers(FileListFragment instance) {
    // get() is called separately for each field. Whether the two tracer fields end up holding one
    // instance or two depends on how the provider is scoped.
    DismissibleFragment_MembersInjector.injectMTracesComponent(instance, mTracesComponentProvider.get());
    injectMFileListPresenter(instance, mFileListPresenterProvider.get());
    injectMDialogComponent(instance, mDialogComponentProvider.get());
    injectMFileListAdapter(instance, mFileListAdapterProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  /**
   * This assigns directly, so the field must be visible within the package.
   */
  public static void injectMFileListPresenter(FileListFragment instance,
      FileListPresenter mFileListPresenter) {
    instance.mFileListPresenter = mFileListPresenter;
  }

  public static void injectMDialogComponent(FileListFragment instance,
      DialogComponent mDialogComponent) {
    instance.mDialogComponent = mDialogComponent;
  }

  public static void injectMFileListAdapter(FileListFragment instance,
      FileListAdapter mFileListAdapter) {
    instance.mFileListAdapter = mFileListAdapter;
  }

  public static void injectMTracesComponent(FileListFragment instance,
      TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }
}
