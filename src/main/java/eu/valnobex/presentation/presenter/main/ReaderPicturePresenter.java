/*
 * Closes the picture reader screen the same way as the PDF reader: stop requests a cache clean
 * through the navigator listener and then finishes the activity. It does this only if the injected
 * listener is a FileNavigatorListener; otherwise stop only traces and the activity stays open.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.FileNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;

import javax.inject.Inject;

@PerActivity
public class ReaderPicturePresenter implements Presenter {

    private final Activity activity;
    private final TracesComponent tracesComponent;

    private FileNavigatorListener fileNavigatorListener;


    @Inject
    ReaderPicturePresenter(Activity activity,
                           BaseNavigatorListener baseNavigatorListener,
                           TracesComponent tracesComponent) {

        this.activity = activity;
        if(baseNavigatorListener instanceof FileNavigatorListener) {
            this.fileNavigatorListener = (FileNavigatorListener) baseNavigatorListener;
        }
        this.tracesComponent = tracesComponent;
    }


    public void stop() {
        tracesComponent.traceIn();
        // The cache request is made before the activity is asked to finish. A null listener skips
        // both steps.
        if(fileNavigatorListener != null){
            fileNavigatorListener.requestCleanCache();
            activity.finish();
        }
        tracesComponent.traceOut();
    }
}
