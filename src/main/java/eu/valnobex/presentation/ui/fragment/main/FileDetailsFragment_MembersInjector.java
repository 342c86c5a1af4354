/*
 * Sets the presenter field of a FileDetailsFragment from a Provider each time injectMembers runs.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.presentation.presenter.main.FileDetailsPresenter;

import javax.inject.Provider;

/**
 * Members Injector for FileDetailsFragment
 */
public final class FileDetailsFragment_MembersInjector implements MembersInjector<FileDetailsFragment> {
  /**
   * Queried on every injectMembers call, so each injected fragment gets whatever instance the
   * provider returns at that moment.
   */
  private final Provider<FileDetailsPresenter> mFileDetailsPresenterProvider;

  public FileDetailsFragment_MembersInjector(Provider<FileDetailsPresenter> mFileDetailsPresenterProvider) {
    this.mFileDetailsPresenterProvider = mFileDetailsPresenterProvider;
  }

  public static MembersInjector<FileDetailsFragment> create(Provider<FileDetailsPresenter> mFileDetailsPresenterProvider) {
    return new FileDetailsFragment_MembersInjector(mFileDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(FileDetailsFragment instance) {
    injectMFileDetailsPresenter(instance, mFileDetailsPresenterProvider.get());
  }

  /**
   * Static so that the field can be set with a given presenter without going through a provider.
   */
  public static void injectMFileDetailsPresenter(FileDetailsFragment instance, FileDetailsPresenter mFileDetailsPresenter) {
    instance.mFileDetailsPresenter = mFileDetailsPresenter;
  }
}
