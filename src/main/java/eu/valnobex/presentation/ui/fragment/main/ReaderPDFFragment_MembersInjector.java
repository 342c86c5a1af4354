/*
 * Sets ReaderPDFFragment's presenter field from a provider. injectMembers fetches one presenter
 * and assigns it through the static helper, which callers can also use directly.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.presentation.presenter.main.ReaderPDFPresenter;

import javax.inject.Provider;

public final class ReaderPDFFragment_MembersInjector implements MembersInjector<ReaderPDFFragment> {
  private final Provider<ReaderPDFPresenter> mReaderPDFPresenterProvider;

  public ReaderPDFFragment_MembersInjector(
      Provider<ReaderPDFPresenter> mReaderPDFPresenterProvider) {
    this.mReaderPDFPresenterProvider = mReaderPDFPresenterProvider;
  }

  public static MembersInjector<ReaderPDFFragment> create(
      Provider<ReaderPDFPresenter> mReaderPDFPresenterProvider) {
    return new ReaderPDFFragment_MembersInjector(mReaderPDFPresenterProvider);
  }

  /**
   * Each call gets a presenter from the provider. Whether it is a new one depends on how that
   * provider is scoped.
   */
  @Override
  public void injectMembers(ReaderPDFFragment instance) {
    injectMReaderPDFPresenter(instance, mReaderPDFPresenterProvider.get());
  }

  public static void injectMReaderPDFPresenter(ReaderPDFFragment instance,
      ReaderPDFPresenter mReaderPDFPresenter) {
    instance.mReaderPDFPresenter = mReaderPDFPresenter;
  }
}
