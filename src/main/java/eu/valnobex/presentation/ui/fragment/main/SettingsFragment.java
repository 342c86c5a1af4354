/*
 * Shows the app's settings screen from the R.xml.settings preference tree and passes user choices
 * to a SettingsPresenter, which calls back through the SettingsView methods to update summaries,
 * switches, visibility and toasts. Preference keys are read from string resources in onAttach, so
 * they are ready before onCreatePreferences and the click handler compare against them.
 * Dependencies are injected in onViewCreated, so the presenter and tracing component can only be
 * used from then on. onStart starts the presenter and registers this fragment as the click
 * listener, and onStop stops the presenter. Every click goes through one onPreferenceClick, which
 * picks the presenter action by key.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.main.SettingsPresenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.view.viewinterface.main.SettingsView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat implements SettingsView, Preference.OnPreferenceClickListener {

    /**
     * Fragment tag constant; it is not read inside this class.
     */
    public static final String TAG = "settings_fragment";

    /**
     * Receives this fragment as its SettingsView in onViewCreated, and every user action is
     * delegated to it.
     */
    @Inject
    SettingsPresenter mSettingsPresenter;

    /**
     * Builds the progress dialog that showProgressDialog returns.
     */
    @Inject
    DialogComponent mDialogComponent;

    /**
     * Wraps lifecycle and click handlers in traceIn/traceOut calls; it is null until onViewCreated
     * injects it.
     */
    @Inject
    TracesComponent mTracesComponent;

    //preferences keys
    private String mSettingsPreferenceEmailKey;
    /**
     * The key strings are loaded in onAttach and must match the keys declared in R.xml.settings,
     * because findPreference and the equals checks in onPreferenceClick look preferences up by
     * these values.
     */
    private String mSettingsPreferencePasswordKey;
    private String mSettingsPreferenceBiometryKey;
    private String mSettingsPreferenceResetSessionKey;
    private String mSettingsPreferenceDeleteDataKey;
    private String mSettingsPreferenceVersionKey;
    private String mSettingsPreferencePhotoFileSizeKey;
    private String mSettingsPreferenceContactSupportKey;
    private String mSettingsPreferenceTracingKey;

    /**
     * Tracing switch cached in onViewCreated; onPreferenceClick reads it and checkSendToSDS writes
     * it, so both need onViewCreated to have run first.
     */
    private SwitchPreferenceCompat mSettingsPreferenceTracingView;

    private String mSettingsPreferenceDeveloperShowProgressBarKey = null;
    private String mSettingsPreferenceDeveloperShowAlertDialogKey = null;
    private String mSettingsCategoryDeveloperKey = null;

    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    //region ::::::::::::::::::::::::::::::::::: PUBLIC METHODS  ::::::::::::::::::::::::::::::::::
    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    public static SettingsFragment newInstance() {
        // Creates a fragment without arguments; its content comes from resources and the
        // presenter.
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreate, so these keys are set by the time onCreatePreferences
        // looks up the photo size list.
        mSettingsPreferenceEmailKey = getString(R.string.settings_preference_email_key);
        mSettingsPreferencePasswordKey = getString(R.string.settings_preference_password_key);
        mSettingsPreferenceBiometryKey = getString(R.string.settings_preference_biometry_key);
        mSettingsPreferenceResetSessionKey = getString(R.string.settings_preference_reset_session_key);
        mSettingsPreferenceDeleteDataKey = getString(R.string.settings_preference_delete_data_key);
        mSettingsPreferencePhotoFileSizeKey = getString(R.string.settings_preference_photo_file_size_key);
        mSettingsPreferenceContactSupportKey = getString(R.string.settings_preference_contact_support_key);
        mSettingsPreferenceTracingKey = getString(R.string.settings_preference_tracing_key);
        mSettingsPreferenceVersionKey = getString(R.string.settings_preference_version_key);
        mSettingsPreferenceDeveloperShowProgressBarKey = getString(R.string.settings_preference_developer_show_progress_bar_key);
        mSettingsPreferenceDeveloperShowAlertDialogKey = getString(R.string.settings_preference_developer_show_alert_dialog_key);

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings);

        // On a first launch the photo size list has no value yet, so its first entry is selected
        // and getValue no longer returns null.
        ListPreference photoListPreference = (ListPreference) findPreference(mSettingsPreferencePhotoFileSizeKey);
        if (photoListPreference.getValue() == null) {
            photoListPreference.setValueIndex(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before the first use of mTracesComponent below; the presenter and
        // dialog fields are also null until this line.
        Utility.retrieveActivityComponent(this).inject(this);

        mTracesComponent.traceIn();

        // Registers this fragment as the target of the presenter's view callbacks before onStart
        // starts the presenter.
        mSettingsPresenter.setSettingsView(this);

        mSettingsPreferenceTracingView = (SwitchPreferenceCompat) findPreference(mSettingsPreferenceTracingKey);

        mTracesComponent.traceOut();
    }

    @Override
    public void onStart() {

        // onStart runs after onViewCreated, so the injected fields are set here.
        mTracesComponent.traceIn();

        super.onStart();

        mSettingsPresenter.start();

        // This runs on every start; setOnPreferenceClickListener replaces the previous listener,
        // so repeated starts do not stack registrations.
        setPreferencesOnClickListener();

        mTracesComponent.traceOut();
    }

    @Override
    public void onStop() {

        mTracesComponent.traceIn();

        super.onStop();

        // Stops the presenter while the screen is not visible; the next onStart starts it again.
        mSettingsPresenter.stop();

        mTracesComponent.traceOut();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        mTracesComponent.traceIn();

        // Keys with no branch below, such as email, version or photo size, cause no action; no
        // click listener is set on them anyway.
        String key = preference.getKey();

        if (key.equals(mSettingsPreferencePasswordKey)) {
            mSettingsPresenter.requestChangePassword();
        } else if (key.equals(mSettingsPreferenceBiometryKey)) {
            // The biometry preference may be absent from the tree, hence the null check; its
            // checked state decides whether authentication changes to biometrics or back to
            // password.
            SwitchPreferenceCompat biometricsPrefs = (SwitchPreferenceCompat) findPreference(mSettingsPreferenceBiometryKey);

            if(biometricsPrefs != null) {
                if (biometricsPrefs.isChecked()) {
                    mSettingsPresenter.updateAuthenticationToBiometrics();
                } else {
                    mSettingsPresenter.updateAuthenticationTypeToPassword();
                }
            }
        } else if (key.equals(mSettingsPreferenceResetSessionKey)) {
            mSettingsPresenter.resetAuthentication();
        } else if (key.equals(mSettingsPreferenceDeleteDataKey)) {
            mSettingsPresenter.clearApplicationData();
        } else if (key.equals(mSettingsPreferenceContactSupportKey)) {
            mSettingsPresenter.sendTraceReport();
        } else if (key.equals(mSettingsPreferenceTracingKey)) {

            // The switch state read at click time picks the action: checked starts a trace
            // session, unchecked stops it.
            if (mSettingsPreferenceTracingView.isChecked()) {
                mSettingsPresenter.startTraceSession();
            } else {
                mSettingsPresenter.stopTraceSession();
            }
        } else if (key.equals(mSettingsPreferenceDeveloperShowProgressBarKey)) {
            mSettingsPresenter.showDeveloperProgressBar();
        }
        else if (key.equals(mSettingsPreferenceDeveloperShowAlertDialogKey)) {
            mSettingsPresenter.showDeveloperAlertDialog();
        }

        mTracesComponent.traceOut();

        // Returning false reports the click as unhandled, so the preference library goes on with
        // its default click handling, such as launching an intent attached to the preference.
        return false;
    }
    //endregion

    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    //region :::::::::::::::::::::::::::::::::::: PUBLIC METHODS ::::::::::::::::::::::::::::::::::
    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    @Override
    public void showTracingEnabled() {
        Toast.makeText(getActivity(), R.string.send_to_SDS_enable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTracingDisabled() {
        Toast.makeText(getActivity(), R.string.send_to_SDS_disable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVersion(String version) {
        // Looks the version preference up again on each call and expects it to be present.
        findPreference(mSettingsPreferenceVersionKey).setSummary(version);
    }

    @Override
    public void showEmail(String email) {
        findPreference(mSettingsPreferenceEmailKey).setSummary(email);
    }

    @Override
    public void switchChangeBiometrySetting(boolean isBiometryUsed) {

        mTracesComponent.traceIn();

        Preference biometryPreference = findPreference(mSettingsPreferenceBiometryKey);
        if (biometryPreference != null) {
            // Hides the biometry entry entirely when biometrics are not in use, instead of only
            // unchecking it.
            biometryPreference.setVisible(isBiometryUsed);
        }

        mTracesComponent.traceOut();
    }

    @Override
    public void checkBiometricsPreference(boolean isBiometryEnable) {

        // setChecked changes the switch without firing the click listener, so this update does not
        // reach onPreferenceClick.
        if(findPreference(mSettingsPreferenceBiometryKey) != null) {
            ((SwitchPreferenceCompat) findPreference(mSettingsPreferenceBiometryKey)).setChecked(isBiometryEnable);
        }
    }

    @Override
    public void checkSendToSDS(boolean enable) {
        // Uses the switch cached in onViewCreated and sets it to the state the presenter passes
        // in.
        mSettingsPreferenceTracingView.setChecked(enable);
    }

    @Override
    public void showBiometryNotAllowedByPolicy() {

        mTracesComponent.traceIn();

        // getContext() is null once the fragment is detached, and then no toast is shown.
        Context context = getContext();
        if (context != null) {
            Toast.makeText(getActivity(), context.getString(R.string.error_message_authentification_type_not_allow), Toast.LENGTH_SHORT)
                    .show();
        }
        mTracesComponent.traceOut();
    }

    @Override
    public ProgressDialog showProgressDialog() {

        mTracesComponent.traceIn();

        // The dialog is shown here and returned so the caller can dismiss it when its work ends.
        ProgressDialog progressDialog = mDialogComponent.makeProgressDialog();
        progressDialog.show();

        mTracesComponent.traceOut();

        return progressDialog;
    }
    //endregion

    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    //region :::::::::::::::::::::::::::::::::::: PRIVATE METHODS ::::::::::::::::::::::::::::::::::
    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    private void setPreferencesOnClickListener() {

        //Password and biometry preferences may be absent
        if(findPreference(mSettingsPreferencePasswordKey) != null) {
            findPreference(mSettingsPreferencePasswordKey).setOnPreferenceClickListener(this);
        }

        if(findPreference(mSettingsPreferenceBiometryKey) != null) {
            findPreference(mSettingsPreferenceBiometryKey).setOnPreferenceClickListener(this);
        }

        // These preferences, including both developer entries, must be declared in R.xml.settings,
        // because the results of findPreference are used here without a null check.
        findPreference(mSettingsPreferenceResetSessionKey).setOnPreferenceClickListener(this);
        findPreference(mSettingsPreferenceDeleteDataKey).setOnPreferenceClickListener(this);
        findPreference(mSettingsPreferenceContactSupportKey).setOnPreferenceClickListener(this);
        findPreference(mSettingsPreferenceTracingKey).setOnPreferenceClickListener(this);

        findPreference(mSettingsPreferenceDeveloperShowProgressBarKey).setOnPreferenceClickListener(this);
        findPreference(mSettingsPreferenceDeveloperShowAlertDialogKey).setOnPreferenceClickListener(this);

    }
    //endregion

}
