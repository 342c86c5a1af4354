/*
 * Maps an error module and code pair to a localized string resource by building a resource name,
 * with trace lines written on entry and exit.
 */
package eu.valnobex.phoenix.data.utils;

import android.content.Context;

import eu.valnobex.phoenix.domain.component.ExceptionTranslator;
import eu.valnobex.phoenix.domain.component.TracesComponent;

public class ExceptionTranslatorImpl implements ExceptionTranslator {

    private final Context context;
    private final TracesComponent tracesComponent;

    public ExceptionTranslatorImpl(Context context, TracesComponent tracesComponent) {
        this.context = context;
        this.tracesComponent = tracesComponent;
    }

    @Override
    public String getExceptionMessage(int errorModule, int errorCode) {
        tracesComponent.traceIn("errorModule: %d, errorCode: %d", errorModule, errorCode);

        // Both numbers go into the name, so module 101 with code 146 looks up the string resource
        // sds_exception_101_146.
        String key = "sds_exception_" + errorModule + "_" + errorCode;
        int messageId = context.getResources().getIdentifier(key, "string", context.getPackageName());
        // getIdentifier returns 0 when no string resource has that name, so the generic
        // unknown-error string is looked up instead.
        if (messageId == 0) {
            messageId = context.getResources().getIdentifier("sds_exception_unknown", "string", context.getPackageName());
        }

        String message = context.getResources().getString(messageId);
        tracesComponent.traceOut("errorMessage: %s", message);
        return message;
    }
}
