/*
 * Implements the system-services hook by opening URLs through Android. openUrl parses the string
 * into a Uri and starts whatever activity handles a view intent for it. Trace entry and exit calls
 * bracket that work.
 */
package eu.valnobex.phoenix.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.utilities.ISystemServices;

/**
 * {@link ISystemServices} implementation.
 */
@Singleton
public class AndroidSystemServices extends ISystemServices {

    private final Context mContext;
    private final TracesComponent mTracesComponent;

    @Inject
    public AndroidSystemServices(Context context, TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
        mContext = context;
    }

    @Override
    public void openUrl(String url) {
        mTracesComponent.traceIn(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android throws when startActivity is called from a non-activity context without
        // NEW_TASK, and the injected context is not known to be an activity. setFlags replaces any
        // flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles the URL's scheme, startActivity throws
        // ActivityNotFoundException, and that exception leaves this method.
        mContext.startActivity(intent);
        mTracesComponent.traceOut();
    }

    @Override
    public void openFile(String path) {
        mTracesComponent.traceIn(path);
        mTracesComponent.traceOut();
    }
}
