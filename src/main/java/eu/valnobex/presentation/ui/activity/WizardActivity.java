/*
 * Hosts the wizard screens of the sign-in flow and passes nearly all work to WizardNavigator:
 * lifecycle calls, back presses, file chooser results and error rendering. onCreate requests
 * storage permissions, blocks screenshots, injects the dependencies and binds the views. onStart
 * then starts the navigator either normally or at the certificate import screen, depending on the
 * launch intent. A global layout listener tracks whether the soft keyboard is open, posts keyboard
 * events through the navigator and hides the footer while the keyboard is up. The footer acts
 * either as a back button or as a way to the main activity, depending on the navigator.
 */
package eu.valnobex.presentation.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.CryptographyException;
import eu.valnobex.presentation.bus.event.KeyBoardEvent;
import eu.valnobex.presentation.di.components.ActivityComponent;
import eu.valnobex.presentation.navigator.WizardNavigator;
import eu.valnobex.presentation.navigator.listener.WizardNavigatorListener;
import eu.valnobex.presentation.ui.utils.DimensionUtils;
import eu.valnobex.presentation.ui.view.FooterView;

import javax.inject.Inject;

/**
 * Activity with a wizard navigator which handle the connection flow (biometrics init, security confirmation)
 */
public class WizardActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener,
        WizardNavigatorListener {

    /**
     * Request code of the storage permission prompt; both checks below use it.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String INTENT_EXTRA_START_FRAGMENT_KEY = "WizardActivity.start.fragment.key";
    public static final String INTENT_EXTRA_START_FRAGMENT_IMPORT_P12 = "WizardActivity.start.fragment.import.p12";
    /**
     * These extras are read only on the import path: the account email as a string and the account
     * password as encrypted bytes.
     */
    public static final String INTENT_EXTRA_ACCOUNT_EMAIL_TAG =
            "eu.valnobex.sds4c.intent.extra.account.email";
    public static final String INTENT_EXTRA_ACCOUNT_WRAPPED_PASSWORD_TAG =
            "eu.valnobex.sds4c.intent.extra.account.wrapped.password";


    @Inject
    public WizardNavigator wizardNavigator;

    @Inject
    public SessionSecurityService sessionSecurityService;

    @Inject
    public TracesComponent tracesComponent;

    @BindView(R.id.fragment_layout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.ph_activity_wizard_footer)
    FooterView mFooterView;

    /**
     * True from a detected keyboard opening until its closing, which limits each KeyBoardEvent to
     * one per change.
     */
    private boolean mKeyboardOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each check requests both storage permissions when its own permission is missing, so with
        // neither granted two requests are made back to back.
        verifyStoragePermissions(this);
        verifyReadStoragePermissions(this);

        // Disable screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setOrientationScreen();

        setContentView(R.layout.activity_wizard);

        ActivityComponent activityComponent = getActivityComponent();

        // Injection is skipped when there is no activity component, and the injected fields then
        // stay null.
        if (activityComponent != null) {
            activityComponent.inject(this);
        }

        ButterKnife.bind(this);

        // Points the inherited navigator field at the wizard navigator, so both fields refer to
        // the same instance.
        mBaseNavigator = wizardNavigator;

        // Registered on the coordinator layout so onGlobalLayout runs on every layout pass, which
        // is how keyboard changes are detected.
        mCoordinatorLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, so whichever navigator start method is
        // chosen here is called again each time.
        Intent intent = getIntent();
        // Check intent is for launching the import certificate fragment specifically
        if (intent.hasExtra(INTENT_EXTRA_START_FRAGMENT_KEY)
                && intent.getStringExtra(INTENT_EXTRA_START_FRAGMENT_KEY)
                    .equals(INTENT_EXTRA_START_FRAGMENT_IMPORT_P12)) {
            String accountEmail =
                    intent.getExtras().getString(INTENT_EXTRA_ACCOUNT_EMAIL_TAG);
            String wrappedAccountPassword =
                    null;
            byte[] wrappedAccountPasswordBytes =
                    intent.getExtras().getByteArray(INTENT_EXTRA_ACCOUNT_WRAPPED_PASSWORD_TAG);
            // The password arrives encrypted and is decrypted by the session security service; if
            // decryption fails it stays null.
            if (wrappedAccountPasswordBytes != null) {
                try {
                    wrappedAccountPassword = sessionSecurityService
                            .decryptString(wrappedAccountPasswordBytes);
                } catch (CryptographyException e) {
                    // Should never happen normally
                    tracesComponent.traceError("This should never happen :/");
                }
            }

            // Both values must be present to open the import screen. Otherwise only an error trace
            // is written and the navigator is not started.
            if (accountEmail != null && wrappedAccountPassword != null) {
                wizardNavigator.startFromImportP12Fragment(accountEmail, wrappedAccountPassword);
            } else {
                tracesComponent.traceError("One argument is null, This should never happen :/");
            }
        } else {
            wizardNavigator.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigator gets each lifecycle step right after the matching super call, in the
        // activity's own order.
        wizardNavigator.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wizardNavigator.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        wizardNavigator.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wizardNavigator.destroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so only the navigator decides whether to go back a screen or leave.
        wizardNavigator.backPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 42: request code of the P12 file chooser
        switch (requestCode) {
            // Any other request code is passed only to super.
            case 42: {
                wizardNavigator.onActivityResultForChooseP12(resultCode, data);
                break;
            }
        }
    }

    @Override
    public void onGlobalLayout() {

        Rect visibleBounds = new Rect();
        mCoordinatorLayout.getWindowVisibleDisplayFrame(visibleBounds);
        // diff is the part of the root height outside the visible frame. With a 2000 px root and a
        // visible frame 1100 px tall, diff = 900, above the 2000 / 4 = 500 threshold, so the
        // keyboard counts as open. A frame 1900 px tall gives 100 and counts as closed.
        int diff = mCoordinatorLayout.getRootView().getHeight() - (visibleBounds.bottom - visibleBounds.top);
        final int size = getKeyBoardSize();

        if (diff > size) {
            setFooterViewVisibility(false);
            // KeyBoardEvent(1) is posted only on the change from closed to open, since this
            // callback fires on every layout pass.
            if (!mKeyboardOpen) {
                wizardNavigator.postEventBus(new KeyBoardEvent(1));
            }
            mKeyboardOpen = true;
        } else {
            Handler handler = new Handler(Looper.getMainLooper());

            // This branch acts once per closing: it posts KeyBoardEvent(2) and brings the footer
            // back after a delay.
            if (mKeyboardOpen) {
                mKeyboardOpen = false;
                wizardNavigator.postEventBus(new KeyBoardEvent(2));
                // After 120 ms the footer returns, which gives the close animation time to run.
                handler.postDelayed(() -> {
                    // Checked again when the delayed task runs, so if the keyboard reopened within
                    // the 120 ms the footer stays hidden.
                    if (!mKeyboardOpen) {
                        setFooterViewVisibility(true);
                    }
                }, 120);

            }
        }
    }

    @Override
    public void requestRenderError(Throwable throwable, int errorId, View anchor) {
        wizardNavigator.renderError(throwable, errorId, anchor);
    }

    @Override
    public void onCurrentFragmentChanged() {
        // The footer is shown only while the navigator says it works as a back button.
        if (wizardNavigator.isFooterABackButton()) {
            mFooterView.setVisibility(View.VISIBLE);
            mFooterView.setTextSize(18);
            // On the security confirmation screen the footer gets icon 0 and a back-to-login
            // title; every other screen gets the back arrow and a go-back title.
            if (wizardNavigator.getCurrentFragmentTag().equals("WizardSecurityConfirmationFragment")) {
                mFooterView.setIcon(0);
                mFooterView.setTitle(R.string.login_back_to_login);
                mFooterView.setTextStyleBold();
            } else {
                mFooterView.setIcon(R.drawable.ic_back);
                mFooterView.setTitle(R.string.forgot_password_go_back);
                mFooterView.setTextStyleBold();
            }
        } else {
            mFooterView.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestBiometricsInitFinish(String password) {
        wizardNavigator.launchSignInConfirmationFragment(password);
    }

    @Override
    public void requestAuthenticationP12NetResult(String name, String password, String p12Path) {
        wizardNavigator.authenticationP12NetResult(name, password, p12Path);
    }

    @OnClick(R.id.ph_activity_wizard_footer)
    public void footer() {
        // The same footer either behaves like the back key or, when it is not a back button, opens
        // the main activity through the navigator.
        if (wizardNavigator.isFooterABackButton()) {
            onBackPressed();
        } else {
            wizardNavigator.launchMainActivity();
        }
    }

    @Override
    public void requestAuthenticationP12SelectionResult(boolean isP12Imported, String selectedP12Path, String sdsP12Path) {
        wizardNavigator.authenticationP12SelectionResult(isP12Imported, selectedP12Path, sdsP12Path);
    }

    private static void verifyStoragePermissions(Activity activity) {
        int permissionWrt = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionWrt != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    private static void verifyReadStoragePermissions(Activity activity) {
        int permissionRd = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionRd != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    private void setFooterViewVisibility(boolean visibility) {
        // Only changes the footer when it is a back button; otherwise the footer keeps the
        // visibility onCurrentFragmentChanged gave it, so closing the keyboard cannot reveal a
        // hidden footer.
        if (wizardNavigator.isFooterABackButton()) {
            mFooterView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    private int getKeyBoardSize() {
        // Threshold of a quarter of the root view's height; hidden height above it counts as an
        // open keyboard.
        return mCoordinatorLayout.getRootView().getHeight() / 4;
    }

    private void setOrientationScreen() {
        // Tablets follow the user's rotation setting; other devices are held in portrait.
        if (DimensionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
