package eu.valnobex.presentation.ui.fragment;

import android.content.Context;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.ui.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Fragment which can be dismissed from an external context.
 */
public abstract class DismissibleFragment extends BaseFragment {

    /**
     * Listener for view dismissal
     */
    public interface OnDismissViewListener {
        /**
         * Triggered when a view has been dismissed.
         */
        void dismiss();
    }

    /**
     * Package-private so the generated injector in this package can assign it.
     */
    @Inject
    TracesComponent mTracesComponent;

    /**
     * View dismissal listener
     */
    private OnDismissViewListener mOnDismissViewListener = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection goes through the host activity, which is cast to BaseActivity.
        BaseActivity baseActivity = ((BaseActivity) getActivity());
        if (baseActivity != null) {
            baseActivity.getActivityComponent().inject(this);
        }

        mTracesComponent.traceIn();

        // The listener comes from the attach context. When the context does not implement it, the
        // listener stays null.
        if (context != null && context instanceof OnDismissViewListener) {
            mOnDismissViewListener = (OnDismissViewListener) context;
        } else {
            mTracesComponent.traceInfo("Context does not implement OnDismissViewListener.");
        }

        mTracesComponent.traceOut();
    }

    /**
     * Warn the associated context which it has been dismissed.
     */
    protected void dismiss() {
        mTracesComponent.traceIn();

        // Without a listener, dismissing does nothing beyond tracing.
        if (mOnDismissViewListener != null) {
            mOnDismissViewListener.dismiss();
        }

        mTracesComponent.traceOut();
    }

    /**
     * Returns the Component linked to the activity
     *
     * @return Traces Component
     */
    TracesComponent getTracesComponent() {
        // Lets classes in this package reuse the injected traces component.
        return mTracesComponent;
    }
}
