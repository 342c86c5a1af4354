/*
 * Drives a three-step encrypt flow of type selection, recipient selection and validation, showing
 * each step as a fragment swapped into one container with slide animations. Each display method
 * records the step's tag in mCurrentState and pushes a back stack entry under that tag, unless the
 * top entry already carries it. backPressed closes the activity when one entry or none remains;
 * otherwise it pops every top entry that has the current tag and takes the new top's name as the
 * state. Calling restoreState during creation and saveState when instance state is saved keeps the
 * current step across recreation.
 */
package eu.valnobex.presentation.navigator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.ShareFileComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.fragment.main.EncryptRecipientsSelectionFragment;
import eu.valnobex.presentation.ui.fragment.main.EncryptTypeSelectionFragment;
import eu.valnobex.presentation.ui.fragment.main.EncryptValidationFragment;

import javax.inject.Inject;

@PerActivity
public class EncryptNavigator extends BaseNavigator {
    /**
     * Each tag names both a fragment and its back stack entry, so popBackStack matches steps by
     * this same string.
     */
    private static final String ENCRYPT_TYPE_TAG         = "EncryptTypeSelection";
    private static final String ENCRYPT_RECIPIENTS_TAG   = "EncryptRecipientSelection";
    private static final String ENCRYPT_VALIDATION_TAG   = "EncryptValidation";

    private static final String KEY_CURRENT_STATE = "currentState";

    private final FragmentManager mFragmentManager;
    private final ShareFileComponent mShareFileComponent;

    /**
     * Tag of the step on screen; it stays null until restoreState or a display method sets it.
     */
    private String                  mCurrentState;
    /**
     * Set when the validation step is shown or found again by tag after recreation, and cleared
     * after every pop in backPressed.
     */
    private EncryptValidationFragment mValidationFragment;

    /**
     * Hands this activity's coordinator layout and fragment container ids to the base class, and
     * keeps the support FragmentManager that every transaction and back stack read goes through.
     */
    @Inject
    EncryptNavigator(FragmentActivity activity,
                        ErrorRendererComponent errorRendererComponent,
                        ShareFileComponent shareFileComponent,
                        TracesComponent tracesComponent,
                        BaseNavigatorListener baseNavigatorListener) {
        super(activity,
                R.id.ph_activity_encrypt_coordinator_layout,
                R.id.ph_activity_encrypt_fragmentContainer,
                errorRendererComponent,
                tracesComponent,
                baseNavigatorListener);
        mFragmentManager = activity.getSupportFragmentManager();
        mShareFileComponent = shareFileComponent;
    }

    public void saveState(Bundle savedInstanceState) {
        mTracesComponent.traceIn();
        savedInstanceState.putString(KEY_CURRENT_STATE, this.mCurrentState);
        mTracesComponent.traceOut();
    }

    /**
     * A null bundle means a fresh start, so the flow begins at type selection. A restored bundle
     * that lacks the key leaves the state null, because getString returns null for a missing key.
     */
    public void restoreState(Bundle savedInstanceState) {
        mTracesComponent.traceIn();
        if (savedInstanceState != null) {
            this.mCurrentState = savedInstanceState.getString(KEY_CURRENT_STATE);

        } else {
            this.mCurrentState = ENCRYPT_TYPE_TAG;
        }
        mTracesComponent.traceOut();
    }

    public void displayEncryptRecipientSelectionFragment() {
        mTracesComponent.traceIn();
        mCurrentState = ENCRYPT_RECIPIENTS_TAG;
        fragmentTransaction(new EncryptRecipientsSelectionFragment(), ENCRYPT_RECIPIENTS_TAG);
        mTracesComponent.traceOut();
    }

    public void displayEncryptValidationFragment() {
        mTracesComponent.traceIn();
        mCurrentState = ENCRYPT_VALIDATION_TAG;
        mValidationFragment = EncryptValidationFragment.newInstance();
        fragmentTransaction(mValidationFragment, ENCRYPT_VALIDATION_TAG);
        mTracesComponent.traceOut();
    }

    public void launchShareFileIntent(String filePath){
        mTracesComponent.traceIn();
        mShareFileComponent.launchShareFileIntent(mActivity, filePath);
        mTracesComponent.traceOut();
    }

    public void displayEncryptTypeSelection() {
        mTracesComponent.traceIn();
        mCurrentState = ENCRYPT_TYPE_TAG;
        fragmentTransaction(new EncryptTypeSelectionFragment(), ENCRYPT_TYPE_TAG);
        mTracesComponent.traceOut();
    }

    public void backPressed() {
        mTracesComponent.traceIn();
        // After recreation this field is null while the restored state may still be validation, so
        // the fragment is looked up by its tag to let it block the back press.
        if (mValidationFragment == null && ENCRYPT_VALIDATION_TAG.equals(mCurrentState)) {
            mValidationFragment = (EncryptValidationFragment) mFragmentManager.findFragmentByTag(ENCRYPT_VALIDATION_TAG);
        }
        // With one entry or none there is no earlier step to go back to, so back closes the
        // activity instead of popping.
        if (mFragmentManager.getBackStackEntryCount() <= 1) {
            mTracesComponent.traceInfo("Activity has %d fragments; finish activity.", mFragmentManager.getBackStackEntryCount());
            ((EncryptActivity) mActivity).close();

        } else if (mValidationFragment == null || mValidationFragment.isBackNavigable()) {
            // This runs when the validation step is absent or reports that it can be left;
            // otherwise the press is ignored. For example, a stack of Type, Recipients and
            // Validation with state Validation pops one entry, and the state becomes Recipients.
            mTracesComponent.traceInfo("Pop back stack to %s", mCurrentState);
            popBackStack(mCurrentState);
            // Cleared so that a later press does not ask a fragment that has just been popped.
            mValidationFragment = null;
        }
        mTracesComponent.traceOut();
    }

    public String getCurrentState() {
        mTracesComponent.traceIn();
        mTracesComponent.traceOut("result: %s", this.mCurrentState);
        return this.mCurrentState;
    }

    /* ************************************************************************************************
     * Private methods
     */
    
    private void popBackStack(String tag) {
        mTracesComponent.traceIn();

        // popBackStack() only schedules the pop, so the entry count does not change during this
        // loop. The index is therefore moved down by hand to read the entry below each one that
        // was scheduled.
        int index = mFragmentManager.getBackStackEntryCount() - 1;
        while (mFragmentManager.getBackStackEntryAt(index).getName().equals(tag)) {
            mFragmentManager.popBackStack();
            index--;
        }
        // The first entry whose name differs from the popped tag becomes the new step. For
        // example, walking down from EncryptValidation stops at EncryptRecipientSelection.
        mCurrentState = mFragmentManager.getBackStackEntryAt(index).getName();

        mTracesComponent.traceOut();
    }

    private void fragmentTransaction(Fragment key, String tag) {
        mTracesComponent.traceIn();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // The first two slides play when moving forward, and the reverse pair plays when the back
        // stack is popped.
        transaction.setCustomAnimations(R.animator.slide_in_right,
                R.animator.slide_out_left,
                R.animator.slide_in_left,
                R.animator.slide_out_right);

        transaction.replace(R.id.ph_activity_encrypt_fragmentContainer, key, tag);

        // No entry is added when the top already has this tag, so showing the same step twice
        // still replaces the fragment but leaves the entry count unchanged. For example, showing
        // recipients again while EncryptRecipientSelection is on top adds nothing, and one back
        // press leaves that step.
        boolean addToBackStack = true;
        int fragmentBackStacksCount = mFragmentManager.getBackStackEntryCount();
        if (fragmentBackStacksCount > 0 && mFragmentManager.getBackStackEntryAt(fragmentBackStacksCount - 1).getName().equals(tag)) {
            addToBackStack = false;
        }

        if (addToBackStack) {
            mTracesComponent.traceInfo("Add fragment's tag %s to the back stack.", tag);
            transaction.addToBackStack(tag);
        } else {
            mTracesComponent.traceInfo("Last entry in fragments' back stack is already '%s' (do not add to back stack).", tag);
        }
        transaction.commit();
        mTracesComponent.traceOut();
    }

}
