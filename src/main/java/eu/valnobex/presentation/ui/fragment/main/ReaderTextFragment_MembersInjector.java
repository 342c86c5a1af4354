/*
 * Sets ReaderTextFragment's single injected field, the presenter, from a provider. The
 * constructor, or create, stores the provider. Each injectMembers call gets a value from it and
 * assigns it through the static helper, which writes the package-private field directly.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.presentation.presenter.main.ReaderTextPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReaderTextFragment_MembersInjector implements MembersInjector<ReaderTextFragment> {
    private final Provider<ReaderTextPresenter> mReaderTextPresenterProvider;

    public ReaderTextFragment_MembersInjector(Provider<ReaderTextPresenter> mReaderTextPresenterProvider) {
        this.mReaderTextPresenterProvider = mReaderTextPresenterProvider;
    }

    public static MembersInjector<ReaderTextFragment> create(
          Provider<ReaderTextPresenter> mReaderTextPresenterProvider) { 
        return new ReaderTextFragment_MembersInjector(mReaderTextPresenterProvider);
    }

    @Override
    public void injectMembers(ReaderTextFragment instance) {
        // The provider is asked once for each injectMembers call, so how many presenters exist
        // depends on the provider's scope.
        injectMReaderTextPresenter(instance, mReaderTextPresenterProvider.get());
    }

    public static void injectMReaderTextPresenter(ReaderTextFragment instance, ReaderTextPresenter mReaderTextPresenter) {
        instance.mReaderTextPresenter = mReaderTextPresenter;
    }
}
