/*
 * Hosts the encryption flow. An injected navigator decides which step is shown (type selection,
 * recipient selection, validation, sharing, errors), and this activity forwards fragment requests
 * to it. Fragments that handle back themselves register when they attach and are stored under the
 * navigator's current state. onBackPressed asks the fragment stored for that state and otherwise
 * falls back to the navigator. Navigator state is saved and restored with the instance bundle, and
 * close clears the presenter's current file before finishing.
 */
package eu.valnobex.presentation.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.di.components.ActivityComponent;
import eu.valnobex.presentation.navigator.EncryptNavigator;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.presenter.main.EncryptPresenter;
import eu.valnobex.presentation.ui.fragment.BackNavigableFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.EncryptView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EncryptActivity extends BaseActivityWithLoginHandling implements BaseNavigatorListener, EncryptView, BackNavigableFragment.OnNavigateBackListener {

    /**
     * Keyed by the navigator state at attach time, so a second fragment attaching in the same
     * state replaces the first. The map is not written to the saved bundle.
     */
    final private Map<String, BackNavigableFragment> mIDToBackNavigableFragmentMap = new HashMap<>();
    @Inject
    EncryptPresenter mEncryptPresenter;
    /**
     * Hides the superclass field of the same name; methods declared here use this one, and
     * inherited methods use the other.
     */
    @Inject
    TracesComponent mTracesComponent;
    @Inject
    EncryptNavigator mEncryptNavigator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encrypt);

        // mTracesComponent is used only after this call, so injection must stay before the first
        // traceIn.
        final ActivityComponent component = this.getActivityComponent();
        if(component != null) {
            component.inject(this);
        }

        mTracesComponent.traceIn();

        ButterKnife.bind(this);
        // Use the BaseNavigator of the base Activity using the EncryptNavigator
        mBaseNavigator = mEncryptNavigator;

        // Runs only on first creation; after recreation the navigator's state comes back through
        // onRestoreInstanceState, which the platform calls after onStart.
        if(savedInstanceState == null) {
            mEncryptNavigator.displayEncryptTypeSelection();
        }

        mTracesComponent.traceOut();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mTracesComponent.traceIn();
        super.onSaveInstanceState(outState);

        mEncryptNavigator.saveState(outState);

        mTracesComponent.traceOut();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        mTracesComponent.traceIn();
        super.onRestoreInstanceState(savedInstanceState);

        mEncryptNavigator.restoreState(savedInstanceState);

        mTracesComponent.traceOut();
    }

    @Override
    public void close() {
        mTracesComponent.traceIn();

        mEncryptPresenter.resetCurrentFileToEncrypt();
        finish();

        mTracesComponent.traceOut();
    }

    @Override
    public void onBackPressed() {
        mTracesComponent.traceIn();

        // If a fragment registered while the navigator was in its current state, back is handed to
        // that fragment; otherwise the navigator's backPressed runs through onNavigateBack.
        final BackNavigableFragment backNavigableFragment = mIDToBackNavigableFragmentMap.get(mEncryptNavigator.getCurrentState());
        if(backNavigableFragment != null) {
            backNavigableFragment.navigateBack();
        } else {
            onNavigateBack();
        }

        mTracesComponent.traceOut();
    }

    public void requestLaunchShareFileIntent(String filePath) {
        mTracesComponent.traceIn();
        mEncryptNavigator.launchShareFileIntent(filePath);
        mTracesComponent.traceOut();
    }

    public void requestDisplayEncryptRecipientSelectionFragment() {
        mTracesComponent.traceIn();
        mEncryptNavigator.displayEncryptRecipientSelectionFragment();
        mTracesComponent.traceOut();
    }

    public void requestDisplayEncryptValidationFragment() {
        mTracesComponent.traceIn();
        mEncryptNavigator.displayEncryptValidationFragment();
        mTracesComponent.traceOut();
    }

    @Override
    public void requestRenderError(Throwable throwable, @StringRes int id, View v) {
        mTracesComponent.traceIn();
        mEncryptNavigator.renderError(throwable, id, v);
        mTracesComponent.traceOut();
    }

    @Override
    public void onNavigateBack() {
        mTracesComponent.traceIn();
        mEncryptNavigator.backPressed();
        mTracesComponent.traceOut();
    }

    @Override
    public void onBackNavigableFragmentAttached(BackNavigableFragment backNavigableFragment) {
        mTracesComponent.traceIn();
        // Must be called after the navigator has switched to the fragment's state, or the fragment
        // is filed under the previous state.
        mIDToBackNavigableFragmentMap.put(mEncryptNavigator.getCurrentState(), backNavigableFragment);
        mTracesComponent.traceOut();
    }

}
