package eu.valnobex.presentation.component.navigator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.CertificateSpecificStatus;
import eu.valnobex.phoenix.domain.model.CertificateState;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.utils.CertificateStatusMapper;
import eu.valnobex.presentation.utils.ErrorUtils;

import javax.inject.Inject;

/**
 * An Component that is responsible for rendering error on a given Activity.
 *
 * <p>Multiple way of displaying error exists:</p>
 * <ul>
 * <li>using a Activity (Will find the view with the given id in this Activity).</li>
 * <li>using a View (Will display a snackbar on the view).</li>
 * </ul>
 */
@PerActivity
public class ErrorRendererComponent {

    /**
     * The error is not displayed.
     */
    public static final int ERROR_DISPLAY_MODE_NONE = 1;

    /**
     * The error is displayed in a snackbar.
     */
    public static final int ERROR_DISPLAY_MODE_SNACKBAR = 2;

    /**
     * Max line for a Snackbar, in case of multi-line displaying.
     */
    private static final int SNACKBAR_MAX_LINES = 4;

    /**
     * Maps a CertificateSpecificStatus to the message text; only displayCertificateValidityMessage
     * uses it.
     */
    private final CertificateStatusMapper mCertificateStatusMapper;

    @Inject
    public ErrorRendererComponent(CertificateStatusMapper certificateStatusMapper) {
        mCertificateStatusMapper = certificateStatusMapper;
    }

    /**
     * Display an error by using a RootView on the given activity.
     *
     * @param exception The exception to display.
     * @param context   A valid Context.
     * @param rootView  The root View where the error is displayed.
     */
    public void displayErrorInFragmentView(Throwable exception, Context context, View rootView) {
        // A null root view shows nothing, but the stack trace below is still printed.
        if (rootView != null) {
            Snackbar snackbar = Snackbar.make(
                    rootView,
                    ErrorUtils.translateException(context.getApplicationContext(), exception),
                    Snackbar.LENGTH_LONG
            );
            snackbar.setActionTextColor(Color.WHITE);

            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
            // The snackbar's parent must give it CoordinatorLayout params, otherwise this cast
            // throws ClassCastException. Setting MATCH_PARENT and bottom-centre gravity makes the
            // red bar span the width of the screen.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
            params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            snackbarView.setLayoutParams(params);

            TextView completeSnackbar = snackbarView.findViewById(R.id.snackbar_text);
            // Capped at three lines here, one fewer than the SNACKBAR_MAX_LINES limit (4) used by
            // showSnackbar.
            completeSnackbar.setMaxLines(3);
            snackbar.show();
        }

        exception.printStackTrace();
    }

    /**
     * Display an error by using the view with the given viewId in the current activity.
     *
     * @param exception The exception to display.
     * @param activity  The Activity where the error is displayed.
     * @param viewId    The id of the View to display this error on.
     */
    public void displayError(Throwable exception, Activity activity, int viewId) {
        // The id must resolve to a view in the activity's current layout; the snackbar is attached
        // to whatever findViewById returns.
        final View view = activity.findViewById(viewId);
        showSnackbar(view, activity,
                ErrorUtils.translateException(activity.getApplicationContext(), exception));
        exception.printStackTrace();
    }

    /**
     * Display an error on the given view.
     *
     * @param exception The exception to display.
     * @param activity  The Activity where the error is displayed.
     * @param viewSnack The View used to display this error.
     */
    public void displayError(Throwable exception, Activity activity, View viewSnack) {
        showSnackbar(viewSnack, activity,
                ErrorUtils.translateException(activity.getApplicationContext(), exception));
        exception.printStackTrace();
    }

    /**
     * Display an error on the given view.
     *
     * @param idRessourceErrorString Id of the string ressource to display.
     * @param activity               The Activity where the error is displayed.
     * @param viewId                 The id of the View to display this error on.
     */
    public void displayError(int idRessourceErrorString, Activity activity, int viewId) {
        // No stack trace is printed by the string-resource overloads, since there is no exception
        // to log.
        final View view = activity.findViewById(viewId);
        showSnackbar(view, activity, activity.getString(idRessourceErrorString));
    }

    /**
     * Display an error on the given view.
     *
     * @param errorId   Id of the string ressource to display.
     * @param context   A valid Android Context.
     * @param viewSnack The View used to display this error.
     */
    public void displayError(int errorId, Context context, View viewSnack) {
        showSnackbar(viewSnack, context, context.getString(errorId));
    }

    /**
     * Display an information about the certificate validity.
     *
     * @param certificateState          The current state of the certificate.
     * @param specificCertificateStatus The message to display.
     * @param activityView              The current view where this snackbar is displayed.
     * @param context                   A valid Android Context.
     */
    public void displayCertificateValidityMessage(CertificateState certificateState, CertificateSpecificStatus specificCertificateStatus,
                                                  View activityView, Context context) {
        // ERROR is red and WARNING uses the app's yellow; every other state falls through to
        // green. A null state makes the switch throw NullPointerException.
        int color;
        switch (certificateState) {
            case ERROR:
                color = ContextCompat.getColor(context, android.R.color.holo_red_light);
                break;
            case WARNING:
                color = ContextCompat.getColor(context, R.color.snackbar_yellow_color);
                break;
            default:
                color = ContextCompat.getColor(context, android.R.color.holo_green_light);
                break;
        }
        // Short duration and no line cap, unlike the error snackbars, which stay up for the long
        // duration and are limited in lines.
        Snackbar snackbar = Snackbar.make(activityView, mCertificateStatusMapper.transform(specificCertificateStatus), Snackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        snackbar.show();
    }

    /**
     * Show a snackbar with the given message.
     *
     * @param definitiveView The View where the error is displayed.
     * @param context        A valid Context.
     * @param message        The message to display into the snackbar.
     */
    private void showSnackbar(View definitiveView, Context context, String message) {
        // Shared by the displayError overloads: long duration, red background, and text allowed to
        // wrap onto up to SNACKBAR_MAX_LINES lines (4) for longer translated messages.
        Snackbar snackbar = Snackbar.make(
                definitiveView,
                message,
                Snackbar.LENGTH_LONG
        );
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_light));

        TextView completeSnackbar = snackbarView.findViewById(R.id.snackbar_text);
        completeSnackbar.setMaxLines(SNACKBAR_MAX_LINES);
        snackbar.show();
    }
}
