/*
 * Shares the app's report archive with support. It runs the report-path and support-settings use
 * cases as Singles, zips their two results, and hands the path and the support email to an
 * ACTION_SEND chooser. The file leaves the app as a FileProvider content URI, with read permission
 * granted to the chosen target. A failure from either Single goes to the navigator listener for
 * display. Trace calls bracket both the public entry point and the share step.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.GetSupportSettings;
import eu.valnobex.phoenix.domain.interactor.main.Settings.RetrieveReportFilePath;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

@PerActivity
public class SendReportFileComponent {

    private final Activity activity;
    private final BaseNavigatorListener baseNavigatorListener;
    private final RetrieveReportFilePath mRetrieveReportFilePath;
    private final GetSupportSettings mGetSupportSettings;

    private final TracesComponent tracesComponent;

    @Inject
    SendReportFileComponent(Activity activity, BaseNavigatorListener baseNavigatorListener, TracesComponent tracesComponent, GetSupportSettings getSupportSettings, RetrieveReportFilePath retrieveReportFilePath) {
        this.activity = activity;
        this.baseNavigatorListener = baseNavigatorListener;
        this.tracesComponent = tracesComponent;
        mGetSupportSettings = getSupportSettings;
        mRetrieveReportFilePath = retrieveReportFilePath;
    }

    public void sendReportFile() {
        tracesComponent.traceIn();
        // zipWith calls the zipper only after both Singles succeed, so if either fails, shareLog
        // never runs. The zipper launches the chooser as a side effect. It returns a throwaway
        // Object because an RxJava 2 zipper may not return null.
        mRetrieveReportFilePath.makeSingle()
                .zipWith(mGetSupportSettings.makeSingle(),
                        (zipFilePath, supportSettings) -> {
                            shareLog(supportSettings.getEmail(), zipFilePath);
                            return new Object();
                        })
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also receives exceptions thrown inside the zipper, such as FileProvider
                        // rejecting a path that lies outside its configured roots.
                        baseNavigatorListener.requestRenderError(e, 2, null);
                    }
                });
        // Runs right after subscribing. If the Singles complete asynchronously, this trace-out can
        // come before the chooser is launched.
        tracesComponent.traceOut();
    }

    private void shareLog(String supportEmail, String zipFilePath) {
        tracesComponent.traceIn();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");

        File file = new File(zipFilePath);
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getString(R.string.sds_provider_id), file));
        shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
        // setFlags replaces every existing flag on the intent. Read permission lets the receiving
        // app open the content URI.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.traces_intent_save_file)));
        tracesComponent.traceOut();
    }

}
