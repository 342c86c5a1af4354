/*
 * Fills ReaderPictureFragment's two injected fields from providers. The constructor, or create,
 * stores the providers. injectMembers then gets a value from each provider at call time and writes
 * it through a static helper that assigns the package-private field directly.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.presenter.main.ReaderPicturePresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReaderPictureFragment_MembersInjector implements MembersInjector<ReaderPictureFragment> {
    private final Provider<TracesComponent> mTracesComponentProvider;
    private final Provider<ReaderPicturePresenter> mReaderPicturePresenterProvider;

    public ReaderPictureFragment_MembersInjector(
        Provider<TracesComponent> mTracesComponentProvider,
        Provider<ReaderPicturePresenter> mReaderPicturePresenterProvider) {
        this.mTracesComponentProvider = mTracesComponentProvider;
        this.mReaderPicturePresenterProvider = mReaderPicturePresenterProvider;
    }

    public static MembersInjector<ReaderPictureFragment> create(
          Provider<TracesComponent> mTracesComponentProvider,
          Provider<ReaderPicturePresenter> mReaderPicturePresenterProvider) { 
        return new ReaderPictureFragment_MembersInjector(mTracesComponentProvider, mReaderPicturePresenterProvider);
    }

    @Override
    public void injectMembers(ReaderPictureFragment instance) {
        // get is called during injection, so which instance arrives depends on the provider's
        // scope. The trace component is set first, then the presenter.
        injectMTracesComponent(instance, mTracesComponentProvider.get());
        injectMReaderPicturePresenter(instance, mReaderPicturePresenterProvider.get());
    }

    /**
     * Because the helper is static, a ready value can be assigned without a provider. It works
     * only because the field is package-private and this class is in the same package.
     */
    public static void injectMTracesComponent(ReaderPictureFragment instance, TracesComponent mTracesComponent) {
        instance.mTracesComponent = mTracesComponent;
    }

    public static void injectMReaderPicturePresenter(ReaderPictureFragment instance, ReaderPicturePresenter mReaderPicturePresenter) {
        instance.mReaderPicturePresenter = mReaderPicturePresenter;
    }
}
