package eu.valnobex.presentation.ui.fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.ui.view.viewinterface.ConnectionView;

/**
 * Dialog fragment of a connection view, rendering its errors through the navigator
 */
public abstract class ConnectionDialogFragment extends DialogFragment implements ConnectionView {

    @Override
    public void showError(Throwable th) {
        // Assumes the host activity implements BaseNavigatorListener. The result is null once the
        // fragment is detached.
        BaseNavigatorListener navigatorListener = (BaseNavigatorListener) getActivity();
        if (navigatorListener != null) {
            // The view to show the error on is supplied by the subclass.
            navigatorListener.requestRenderError(th, 2, getErrorView());
        }
    }

    /**
     * View to show an error on
     *
     * @return View
     */
    protected abstract View getErrorView();
}
