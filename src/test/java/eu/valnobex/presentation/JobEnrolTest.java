/*
 * Robolectric tests of the enrolment wizard, reached from MainActivity's launch intent. They cover
 * the sign-in form's own checks, sign-up opening the portal in a browser, personal-key import from
 * a file or from a URL, failures on a bad file or a wrong password, recreation in the middle of a
 * pick, and a setup finished with a fingerprint. Screen steps go through UiHost helpers, and each
 * step is checked by waiting for the next screen's views to appear. Snackbar messages are found by
 * walking the decor view tree for the Material snackbar text id.
 */
package eu.valnobex.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import eu.valnobex.TestKeys;
import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Enrolling this device through the wizard, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class JobEnrolTest {

    private static final String EMAIL = "alice@example.com";
    private static final String PASSWORD = "account-Passw0rd";

    @Test
    public void signInOnANewDeviceAsksForThePersonalKey() {
        WizardActivity wizard = wizard();
        // The form's own checks: no email, no "Sign in"; a malformed one, its message.
        assertFalse(wizard.findViewById(R.id.ph_fragment_login_button_signin).isEnabled());
        // An address without "@" is refused with the format message.
        UiHost.signIn(wizard, "alice.example.com", PASSWORD);
        assertSnackbar(wizard, R.string.wrong_address_format);

        UiHost.signIn(wizard, EMAIL, PASSWORD);
        // A valid sign-in on a device with no key leads to the key selection screen, which offers
        // both a file and a URL.
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_authentication_p12_selection_button_path) != null);
        assertTrue(wizard.findViewById(R.id.ph_fragment_authentication_p12_selection_button_net).isShown());
    }

    @Test
    public void signUpOpensThePortalsCreateAccountPage() {
        WizardActivity wizard = wizard();
        // The email is typed first because the portal address carries it as a query parameter.
        UiHost.type(wizard, R.id.fragment_wizard_user_info_login_edit_email, EMAIL);
        UiHost.tap(wizard, R.id.ph_fragment_login_button_signup);
        Application app = RuntimeEnvironment.getApplication();
        Intent[] browser = new Intent[1];
        // Starts are read from the application's shadow and drained until a VIEW intent turns up;
        // the one-element array lets the lambda keep it.
        UiHost.waitUntil(() -> {
            // Passes over the wizard's storage permission request.
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                browser[0] = next;
            }
            return browser[0] != null;
        });
        // The portal's address comes from Settings.json.
        assertEquals("https://portal.valnobex.example/account/create?email=alice%40example.com", browser[0].getDataString());
    }

    @Test
    public void personalKeyFromAFile() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        assertTrue(main.findViewById(R.id.ph_fragment_file_list_file_list).isShown());
    }

    @Test
    public void finishSetupWithAFingerprint() throws Exception {
        // Hardware reported as present with one enrolled fingerprint lets the wizard offer
        // biometry. The true flag passed to enrol takes that path, and afterwards the biometry
        // service must hold a secret key.
        ShadowFingerprintManager reader = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD, true);
        assertTrue(main.findViewById(R.id.ph_fragment_file_list_file_list).isShown());
        assertTrue(PhoenixApplication.app().getApplicationComponent().biometryService().hasSecretKey());
    }

    @Test
    public void personalKeyFileErrors() throws Exception {
        WizardActivity wizard = wizard();
        UiHost.signIn(wizard, EMAIL, PASSWORD);
        UiHost.tap(wizard, R.id.ph_fragment_authentication_p12_selection_button_path);
        File notes = new File(wizard.getCacheDir(), "notes.p12");
        // The name ends in .p12, but the content is plain text, which must give the
        // wrong-file-type message.
        Files.write(notes.toPath(), "not a key".getBytes(StandardCharsets.UTF_8));
        UiHost.pickFile(wizard, notes);
        assertSnackbar(wizard, R.string.authentication_p12_import_wrong_file_type);

        UiHost.tap(wizard, R.id.ph_fragment_authentication_p12_selection_button_path);
        UiHost.pickFile(wizard, TestKeys.p12(wizard.getCacheDir(), EMAIL, UiHost.P12_PASSWORD));
        // A real P12 opened with a password other than the one it was made with must give the
        // wrong-password message.
        UiHost.type(wizard, R.id.ph_fragment_authentication_p12_open_password_edittext_password, "not-the-p12-password");
        UiHost.tap(wizard, R.id.ph_fragment_authentication_p12_open_password_button_confirm);
        assertSnackbar(wizard, R.string.import_key_wrong_password);
    }

    /** A key picked after the system recreated the wizard behind the file picker: the wizard starts over, then a new pick goes on. */
    @Test
    public void personalKeyPickedAfterTheWizardWasRecreated() throws Exception {
        Application app = UiHost.phone();
        ActivityController<WizardActivity> controller = UiHost.wizard(Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup());
        UiHost.signIn(controller.get(), EMAIL, PASSWORD);
        UiHost.tap(controller.get(), R.id.ph_fragment_authentication_p12_selection_button_path);
        // The wizard is recreated while the file picker is open. The pick then reaches a new
        // instance, which starts over at sign-in.
        WizardActivity wizard = controller.recreate().get();
        File key = TestKeys.p12(wizard.getCacheDir(), EMAIL, UiHost.P12_PASSWORD);
        UiHost.pickFile(wizard, key);
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_login_button_signin) != null);

        // A second sign-in and pick on the recreated wizard must go on to the password screen.
        UiHost.signIn(wizard, EMAIL, PASSWORD);
        UiHost.tap(wizard, R.id.ph_fragment_authentication_p12_selection_button_path);
        UiHost.pickFile(wizard, key);
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_authentication_p12_open_password_edittext_password) != null);
    }

    @Test
    public void personalKeyFromAUrl() throws Exception {
        WizardActivity wizard = wizard();
        byte[] p12 = Files.readAllBytes(TestKeys.p12(wizard.getCacheDir(), EMAIL, UiHost.P12_PASSWORD).toPath());
        // Port 0 lets the system choose a free loopback port. The handler sends the P12 with its
        // exact length and closes the exchange.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/keys/alice.p12", exchange -> {
            exchange.sendResponseHeaders(200, p12.length);
            exchange.getResponseBody().write(p12);
            exchange.close();
        });
        server.start();
        try {
            UiHost.signIn(wizard, EMAIL, PASSWORD);
            UiHost.tap(wizard, R.id.ph_fragment_authentication_p12_selection_button_net);
            UiHost.type(wizard, R.id.ph_fragment_authentication_p12_net_edittext_url,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/keys/alice.p12");
            UiHost.tap(wizard, R.id.ph_fragment_authentication_p12_net_button_confirm);
            // The server stops before confirm, so confirming must work from the key that was
            // already downloaded.
            UiHost.type(wizard, R.id.ph_fragment_authentication_p12_open_password_edittext_password, UiHost.P12_PASSWORD);
        } finally {
            server.stop(0);
        }
        UiHost.tap(wizard, R.id.ph_fragment_authentication_p12_open_password_button_confirm);
        // The end of sign-up confirmation shows once the downloaded key has been opened with its
        // password.
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_sign_up_confirmation_end) != null);
    }

    private static WizardActivity wizard() {
        // Builds MainActivity from the package's launch intent and lets UiHost.wizard hand back
        // the wizard it leads to.
        Application app = UiHost.phone();
        return UiHost.wizard(Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup()).get();
    }

    private static void assertSnackbar(Activity activity, int message) {
        String expected = activity.getString(message);
        // Waits until the snackbar text found anywhere in the window equals the expected message;
        // any other message showing does not satisfy it.
        UiHost.waitUntil(() -> expected.equals(snackbarText(activity.getWindow().getDecorView())));
    }

    private static String snackbarText(View view) {
        // Depth first; the first snackbar text found is returned, or null when there is none.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = snackbarText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
