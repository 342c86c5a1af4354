package eu.valnobex.presentation.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.di.components.ActivityComponent;
import eu.valnobex.presentation.ui.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Fragment which warns its associated activity that it is navigated back.
 */
public abstract class BackNavigableFragment extends BaseFragment {

    /**
     * Listener for back navigation
     */
    public interface OnNavigateBackListener {
        /**
         * Triggered when the associated activity is navigated back
         */
        void onNavigateBack();

        /**
         * Triggered when a back navigable fragment has attached to the listener
         *
         * @param fragment the attached fragment
         */
        void onBackNavigableFragmentAttached(BackNavigableFragment fragment);
    }

    /**
     * Filled in during onAttach from the host activity's component. It is protected so the
     * generated injector can assign it.
     */
    @Inject
    protected TracesComponent mTracesComponent;

    /**
     * Flow navigation listener
     */
    private OnNavigateBackListener mOnNavigateBackListener = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens only for a BaseActivity host that has a component. The trace calls
        // below rely on that having happened.
        if (context instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) context;
            ActivityComponent activityComponent = activity.getActivityComponent();
            if (activityComponent != null) {
                activityComponent.inject(this);
            }
        }

        mTracesComponent.traceIn();
        mTracesComponent.traceOut();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mTracesComponent.traceIn();

        final FragmentActivity activity = getActivity();
        // The listener is resolved once the activity is created. Registering it also tells the
        // activity which fragment is current.
        if (activity instanceof OnNavigateBackListener) {
            mOnNavigateBackListener = (OnNavigateBackListener) activity;
            mOnNavigateBackListener.onBackNavigableFragmentAttached(this);
        } else {
            mTracesComponent.traceInfo("Activity does not implement OnNavigateBackListener.");
        }

        mTracesComponent.traceOut();
    }

    /**
     * Warn the associated activity that it is navigated back
     */
    public void navigateBack() {
        mTracesComponent.traceIn();

        // Needs both a registered listener and a subclass that allows going back. Otherwise
        // nothing happens.
        if (mOnNavigateBackListener != null && isBackNavigable()) {
            mOnNavigateBackListener.onNavigateBack();
        }

        mTracesComponent.traceOut();
    }

    /**
     * Whether the fragment is navigable back from
     *
     * @return true if it is back navigable
     */
    public boolean isBackNavigable() {
        // Subclasses override this to block back navigation.
        return true;
    }
}
