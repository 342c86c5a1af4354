/*
 * Drives the onboarding wizard of one activity by pushing fragments when its screens call in. The
 * screens cover login, forgot password, sign-in confirmation, biometrics setup, and P12 import
 * either from the network or through a system file chooser. start() or
 * startFromImportP12Fragment() registers on the event bus and picks the first screen, and stop()
 * unregisters. A P12 file picked in the chooser comes back through onActivityResultForChooseP12,
 * is turned into a path by RetrieveP12FilePathComponent, and is checked by IsP12File before the
 * password screen is pushed. Back handling and the footer's back button follow one rule, keyed on
 * the tags given to pushFragment.
 */
package eu.valnobex.presentation.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.Utility;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.IsP12File;
import eu.valnobex.presentation.bus.event.AbstractEvent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.RetrieveP12FilePathComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12NetFragment;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12OpenPasswordFragment;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12SelectionFragment;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityAuthenticationBiometricsInitFragment;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityConfirmationFragment;
import eu.valnobex.presentation.ui.fragment.wizard.userinformation.WizardUserInfoForgotPasswordFragment;
import eu.valnobex.presentation.ui.fragment.wizard.userinformation.WizardUserInfoLoginFragment;
import eu.valnobex.presentation.ui.utils.PathUriTransformUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

@PerActivity
public class WizardNavigator extends BaseNavigator implements Navigator {

    /**
     * Request code passed to startActivityForResult for the chooser. onActivityResultForChooseP12
     * takes no request code, so the activity's result handler has to match this value before
     * forwarding.
     */
    public static final int CHOOSE_P12_REQUEST_CODE = 42;

    private final Bus mBus;
    private final RetrieveP12FilePathComponent mRetrieveP12FilePathComponent;
    /**
     * Asynchronous check that confirms a path really names a P12 file before the password screen
     * is shown.
     */
    private final IsP12File mIsP12File;

    @Inject
    WizardNavigator(FragmentActivity activity,
                    Bus bus, ErrorRendererComponent errorRendererComponent,
                    RetrieveP12FilePathComponent RetrieveP12ComponentComponent,
                    TracesComponent tracesComponent,
                    IsP12File isP12File,
                    BaseNavigatorListener listener) {
        super(activity, R.id.fragment_layout, R.id.ph_activity_wizard_fragmentContainer,
                errorRendererComponent, tracesComponent, listener);
        mBus = bus;
        mRetrieveP12FilePathComponent = RetrieveP12ComponentComponent;
        mIsP12File = isP12File;
    }

    /**
     * Non-null only between launching the chooser and handling its result. It carries the account
     * email and password across that round trip, because the returned Intent does not carry them.
     */
    private ChooseP12FileSession mChooseP12FileSession = null;

    @Override
    public void start() {
        mBus.register(this);

        // Pushes the first screen only when no fragment is current, so calling start again while a
        // fragment is shown does not stack a second login screen.
        if (getCurrentFragmentTag() == null) {
            launchLoginFragment();
        }
    }

    /**
     * Alternative to start() that opens the wizard at the P12 selection step with the given
     * account details. Like start(), it needs a matching stop() to unregister from the bus.
     */
    public void startFromImportP12Fragment(String accountEmail, String accountPassword) {
        mBus.register(this);

        if (getCurrentFragmentTag() == null) {
            launchAuthenticationP12SelectionFragment(accountEmail, accountPassword);
        }
    }

    @Override
    public void resume() {
        // Intentionally left blank
    }

    @Override
    public void pause() {
        // Intentionally left blank
    }

    @Override
    public void stop() {
        mBus.unregister(this);
    }

    @Override
    public void destroy() {
        // Intentionally left blank
    }

    /**
     * true sends the user to the system file chooser and false to the network screen; both carry
     * the account details forward.
     */
    public void authenticationP12SelectionResult(boolean isFilePickerAuthentication, String accountEmail, String accountPassword) {
        if (isFilePickerAuthentication) {
            launchAuthenticationP12PathDialogFragment(accountEmail, accountPassword);
        } else {
            launchAuthenticationP12NetFragment(accountEmail, accountPassword);
        }
    }

    public void authenticationP12NetResult(String p12FilePath, String accountEmail, String accountPassword) {
        launchAuthenticationP12OpenPasswordFragment(p12FilePath, accountEmail, accountPassword);
    }

    public void backPressed() {
        mTracesComponent.traceIn();

        String fragmentTag = getCurrentFragmentTag();
        // A non-backable screen ignores the press entirely, and nothing else happens here, such as
        // finishing the activity. A fragment must be current, because isBackableFragment calls
        // equals on the tag.
        if (isBackableFragment(fragmentTag))
            popCurrentFragment();

        mTracesComponent.traceOut();
    }

    private void retrieveP12File(Uri fileUri, String accountEmail, String accountPassword) {
        try {
            // The stream is closed inside the callback, after the password step has been started,
            // so it stays open until the component reports a path. Any IOException that leaves the
            // try block goes to renderError instead of being thrown, whether it comes from opening
            // the URI or is propagated out of the component call.
            InputStream inputStream = PathUriTransformUtils.getInputStreamFormURI(mActivity, fileUri);
            mRetrieveP12FilePathComponent.retrieveP12PathFromInpuStream(inputStream, p12FilePathRetrieved -> {
                launchAuthenticationP12OpenPasswordFragment(p12FilePathRetrieved, accountEmail, accountPassword);
                inputStream.close();
            });
        } catch (IOException e) {
            renderError(e,1, null);
        }
    }

    public boolean isFooterABackButton() {
        mTracesComponent.traceIn();

        String fragmentTag = getCurrentFragmentTag();
        // Uses the same rule as backPressed, so the footer shows a back button exactly when
        // pressing back would pop a fragment.
        boolean result = isBackableFragment(fragmentTag);

        mTracesComponent.traceOut("result: %b", result);
        return result;
    }

    public void postEventBus(AbstractEvent event) {
        mBus.post(event);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Navigation specific to this activity                                       //
    ////////////////////////////////////////////////////////////////////////////////

    public void launchMainActivity() {
        mTracesComponent.traceIn();

        mTracesComponent.traceInfo("Start MainActivity");
        // Starts MainActivity and then finishes this activity, so pressing back from MainActivity
        // does not return into the wizard.
        Intent mainActivityIntent = new Intent(mActivity, MainActivity.class);
        mActivity.startActivity(mainActivityIntent);

        mTracesComponent.traceInfo("Finish current activity");
        mActivity.finish();
        mTracesComponent.traceOut();
    }

    private void launchLoginFragment() {
        mTracesComponent.traceIn();
        Fragment loginFragment = WizardUserInfoLoginFragment.newInstance();
        // The tags passed to pushFragment are the strings isBackableFragment compares against;
        // renaming one without the other changes back behaviour.
        pushFragment(loginFragment, "WizardUserInfoLoginFragment");
        mTracesComponent.traceOut();
    }

    private void launchAuthenticationP12OpenPasswordFragment(String p12FilePath, String accountEmail, String accountPassword) {
        mTracesComponent.traceIn();

        // The subscription's Disposable is ignored, so the check cannot be cancelled from here.
        // traceOut below runs as soon as subscribe returns, which may be before onSuccess or
        // onError if makeSingle completes on another scheduler.
        mIsP12File.makeSingle(p12FilePath).subscribe(new SingleObserver<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean isP12) {
                mTracesComponent.traceIn();

                if (isP12) {
                    Fragment fragment = WizardP12OpenPasswordFragment.newInstance(p12FilePath, accountEmail, accountPassword);
                    pushFragment(fragment, "WizardP12OpenPasswordFragment");
                } else {
                    errorRendererComponent.displayError(R.string.authentication_p12_import_wrong_file_type,mActivity,R.id.fragment_layout);
                    // After the error, a file of the wrong type pushes a fresh selection screen
                    // instead of popping back to the existing one.
                    launchAuthenticationP12SelectionFragment(accountEmail,accountPassword);
                }

                mTracesComponent.traceOut();
            }

            @Override
            public void onError(Throwable e) {
                // A failure of the check itself is only displayed, and the user stays on the
                // current screen.
                errorRendererComponent.displayError(e, mActivity, R.id.fragment_layout);
            }
        });

        mTracesComponent.traceOut();
    }

    public void launchSignInConfirmationFragment(String email) {
        Fragment confirmationFragment = WizardSecurityConfirmationFragment.newInstance(email);
        pushFragment(confirmationFragment, "WizardSecurityConfirmationFragment");
    }

    public void launchForgotPasswordFragment() {
        Fragment forgotPasswordFragment = WizardUserInfoForgotPasswordFragment.newInstance();
        pushFragment(forgotPasswordFragment, "WizardUserInfoForgotPasswordFragment");
    }

    void launchBiometricsInitFragment(String email) {
        Fragment enableBiometricsFragment = WizardSecurityAuthenticationBiometricsInitFragment.newInstance(email);
        pushFragment(enableBiometricsFragment, "WizardSecurityAuthenticationBiometricsInitFragment");
    }

    void launchAuthenticationP12SelectionFragment(String accountEmail, String accountPassword) {
        mTracesComponent.traceIn();

        Fragment authenticationFragment = WizardP12SelectionFragment.newInstance(accountEmail, accountPassword);
        pushFragment(authenticationFragment, "WizardP12SelectionFragment");

        mTracesComponent.traceOut();
    }

    private void launchAuthenticationP12NetFragment(String accountEmail, String accountPassword) {
        mTracesComponent.traceIn();

        Fragment fragment = WizardP12NetFragment.newInstance(accountEmail, accountPassword);
        pushFragment(fragment, "WizardP12NetFragment");

        mTracesComponent.traceOut();
    }

    private void launchAuthenticationP12PathDialogFragment(String accountEmail, String accountPassword) {
        mTracesComponent.traceIn();

        // Refuses to open a second chooser while a result is still pending; otherwise the single
        // session field would be overwritten with different account details.
        if (mChooseP12FileSession != null)
            throw new RuntimeException("Current session has not been handled yet !");

        final String[] mimeTypes = {
                Intent.normalizeMimeType("application/x-pkcs12"),
                Intent.normalizeMimeType("application/keychain_access"),
                Intent.normalizeMimeType("application/pkcs-12"),
                Intent.normalizeMimeType("application/octet-stream")
        };
        final String[] extentionsTypes = {
                "p12",
                "pfx"
        };
        // The four explicit types are merged with whatever types the platform maps from the p12
        // and pfx extensions. The HashSet drops duplicates, so a mapped type that is already
        // listed is sent once. An extension with no mapping returns null and is skipped.
        Set<String> mimeTypesList = new HashSet<>(Arrays.asList(mimeTypes));
        for (String extension : extentionsTypes) {
            String mime = Utility.getMIMETypeFromExtension(extension);
            if (mime != null)
                mimeTypesList.add(Intent.normalizeMimeType(mime));
        }

        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type lets ACTION_GET_CONTENT resolve, while EXTRA_MIME_TYPES narrows what
        // the picker offers to the collected set.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesList.toArray(new String[0]));
        String chooserTitle = mActivity.getString(R.string.authentication_type_selection_chooser_title);
        // The session is stored before the chooser starts, so it already exists when
        // onActivityResultForChooseP12 runs.
        mChooseP12FileSession = new ChooseP12FileSession(accountEmail, accountPassword);
        mActivity.startActivityForResult(Intent.createChooser(intent, chooserTitle), CHOOSE_P12_REQUEST_CODE);

        mTracesComponent.traceOut();
    }

    public void onActivityResultForChooseP12(int resultCode, Intent data) {
        mTracesComponent.traceIn();

        // A result without a session comes from a chooser opened before the activity was
        // recreated: this navigator has started the wizard over, so the pick is only traced.
        // A cancelled pick or a null URI ends the session without showing any error.
        if (mChooseP12FileSession == null) {
            mTracesComponent.traceError("No ChooseP12FileSession: the activity was recreated after the chooser opened");
        } else if (resultCode == Activity.RESULT_OK) {
            // With RESULT_OK, data is assumed non-null; only its URI is checked.
            Uri uri = data.getData();
            if (uri != null)
                retrieveP12File(uri, mChooseP12FileSession.getEmail(), mChooseP12FileSession.getPassword());
        }
        // Cleared on every path, so a new chooser can be launched afterwards.
        mChooseP12FileSession = null;

        mTracesComponent.traceOut();
    }

    //////////////////////////////////
    // Private helper class methods //
    //////////////////////////////////

    private boolean isBackableFragment(String fragmentTag) {
        mTracesComponent.traceIn();

        // Four tags block back navigation: the login and P12 selection screens that start the two
        // entry flows, plus the confirmation and biometrics setup screens. For example,
        // "WizardP12NetFragment" gives true and is popped, while "WizardUserInfoLoginFragment"
        // gives false. Any tag not listed counts as backable, including tags this class never
        // pushes.
        boolean result = !(fragmentTag.equals("WizardSecurityConfirmationFragment")
                || fragmentTag.equals("WizardSecurityAuthenticationBiometricsInitFragment")
                || fragmentTag.equals("WizardUserInfoLoginFragment")
                || fragmentTag.equals("WizardP12SelectionFragment"));

        mTracesComponent.traceOut("result: %b", result);
        return result;
    }


    ////////////////////////////////////////
    // Helper class for chooseP12 command //
    ////////////////////////////////////////

    static class ChooseP12FileSession {
        /**
         * Immutable holder: its email and password cannot change after creation, so the values
         * used after the chooser are the ones given when it opened.
         */
        private final String mEmail;
        private final String mPassword;

        ChooseP12FileSession(String email, String password) {
            mEmail = email;
            mPassword = password;
        }

        String getEmail() {
            return mEmail;
        }

        String getPassword() {
            return mPassword;
        }
    }
}
