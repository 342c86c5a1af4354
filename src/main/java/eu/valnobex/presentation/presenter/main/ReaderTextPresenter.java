/*
 * Reads a file's text through the ExtractHTMLFromFile interactor and passes it, wrapped in a
 * minimal HTML page, to a ReaderTextView, with a progress bar shown while the read runs. start
 * registers on the Otto bus and launches the read. stop unregisters, disposes the pending
 * subscription and, when the navigator listener is a FileNavigatorListener, asks it to clean its
 * cache and finishes the activity. setReaderTextView must be called before start, because the read
 * touches the view at once.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import com.squareup.otto.Bus;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.ExtractHTMLFromFile;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.FileNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.viewinterface.main.ReaderTextView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class ReaderTextPresenter implements Presenter {

    private final Bus mBus;
    private final Activity activity;
    /**
     * Set only when the injected navigator listener is a FileNavigatorListener; otherwise it stays
     * null, and stop then skips both the cache clean and the activity finish.
     */
    private FileNavigatorListener fileNavigatorListener;
    private final TracesComponent tracesComponent;

    private ReaderTextView mReaderTextView;

    /**
     * Subscription of the running read, captured in onSubscribe so stop can cancel it; it is reset
     * to null after disposal, so a second stop does nothing here.
     */
    private Disposable mDisposable;

    /**
     * Domain Interactor.
     */
    private final ExtractHTMLFromFile mExtractHTMLFromFile;

    @Inject
    ReaderTextPresenter(Bus bus, Activity activity, BaseNavigatorListener baseNavigatorListener, TracesComponent tracesComponent, ExtractHTMLFromFile extractHTMLFromFile) {
        this.mBus = bus;
        this.activity = activity;

        if (baseNavigatorListener instanceof FileNavigatorListener) {
            this.fileNavigatorListener = (FileNavigatorListener) baseNavigatorListener;
        }

        this.tracesComponent = tracesComponent;
        mExtractHTMLFromFile = extractHTMLFromFile;
    }

    /**
     * Registers on the bus before reading, so the presenter is registered for the whole read; the
     * view must already be set.
     */
    public void start(String path) {
        tracesComponent.traceIn();
        mBus.register(this);

        readTextFromFile(path);

        tracesComponent.traceOut();
    }

    public void stop() {
        tracesComponent.traceIn();
        mBus.unregister(this);

        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        // Finishing the activity depends on the same check, so without a FileNavigatorListener the
        // activity stays open after stop.
        if (fileNavigatorListener != null) {
            fileNavigatorListener.requestCleanCache();
            activity.finish();
        }

        tracesComponent.traceOut();
    }

    public void setReaderTextView(ReaderTextView pReaderTextView) {
        mReaderTextView = pReaderTextView;
    }

    /**
     * Extracts the text of the file and renders it wrapped in an HTML page.
     *
     * @param path file path
     */
    private void readTextFromFile(String path) {
        mReaderTextView.showProgressBar();
        // doFinally runs this after success, error or disposal, so the progress bar is dismissed
        // on every outcome.
        Action actionAfter = () -> mReaderTextView.dismissProgressBar();

        mExtractHTMLFromFile
                .makeSingle(path)
                .doFinally(actionAfter)
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onSuccess(String text) {
                        // The text is inserted as it is, so "abc" becomes
                        // <html><body><p>abc</p></body></html>.
                        final String html = "<html><body><p>" + text + "</p></body></html>";
                        mReaderTextView.renderText(html);
                    }

                    // Errors go to the activity itself, cast to BaseNavigatorListener, not to the
                    // injected listener; the activity must implement that interface or the cast
                    // throws ClassCastException.
                    @Override
                    public void onError(Throwable e) {
                        ((BaseNavigatorListener) activity).requestRenderError(e, 2, null);
                    }
                });
    }
}
