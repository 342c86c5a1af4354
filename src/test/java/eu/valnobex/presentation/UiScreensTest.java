/*
 * Starts each activity of the app under Robolectric and checks the views its screens inflate. Each
 * test opens an activity through start, which takes it to the resumed state. Later screens are
 * reached through menu actions, activity request methods or fragment transactions, and their views
 * are awaited with UiHost.waitUntil because they appear only after the first frame. The helpers
 * look fragments up by container id or tag, and assert that views exist and are shown. setUp calls
 * UiHost.phone before every test.
 */
package eu.valnobex.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import eu.valnobex.TestKeys;
import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.activity.FileActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.PhotoActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;
import eu.valnobex.presentation.ui.fragment.dialog.BiometricsDialogFragment;
import eu.valnobex.presentation.ui.fragment.main.SettingsFragment;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityAuthenticationBiometricsInitFragment;
import eu.valnobex.presentation.ui.view.PDFViewPagerZoom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each activity starts on its layout and first screen, and each fragment screen, reached through
 * its activity, inflates with its resources.
 */
@RunWith(RobolectricTestRunner.class)
public class UiScreensTest {

    /**
     * Fed to the wizard's p12 steps and to the import intent; the p12 file built in wizardScreens
     * is also made out to EMAIL.
     */
    private static final String EMAIL = "alice@example.com";
    private static final String PASSWORD = "account-Passw0rd";

    @Before
    public void setUp() {
        // The returned Application is unused; the call is made only for its effect before each
        // test.
        UiHost.phone();
    }

    @Test
    public void mainScreensAndDialogs() {
        MainActivity main = start(MainActivity.class, null);
        NavigationView drawer = main.findViewById(R.id.ph_activity_main_navigation_view);
        assertNotNull(main.getSupportActionBar());
        assertShown(main, R.id.ph_activity_main_drawer_layout);
        assertShown(main, R.id.ph_fragment_file_list_file_list);
        assertShown(main, R.id.ph_fragment_file_list_fab_add_menu);

        // Runs the drawer's Settings item as a tap would; the fragment swap that follows is not
        // immediate, so the container is polled.
        drawer.getMenu().performIdentifierAction(R.id.ph_menu_drawer_settings, 0);
        UiHost.waitUntil(() -> fragmentIn(main, R.id.ph_activity_main_fragmentContainer) instanceof SettingsFragment);
        SettingsFragment settings = (SettingsFragment) fragmentIn(main, R.id.ph_activity_main_fragmentContainer);
        // A non-zero item count shows that the preference screen was inflated, not just attached.
        assertTrue(settings.getListView().getAdapter().getItemCount() > 0);
        // findPreference gives null for an unknown key, so a missing tracing preference fails here
        // with a NullPointerException.
        assertNotNull(settings.findPreference(main.getString(R.string.settings_preference_tracing_key)).getTitle());

        drawer.getMenu().performIdentifierAction(R.id.ph_menu_drawer_about, 0);
        UiHost.waitUntil(() -> main.findViewById(R.id.fragment_about_web) != null);

        // Back is expected to leave About and return to the file list, which the wait below
        // checks.
        main.onBackPressed();
        UiHost.waitUntil(() -> main.findViewById(R.id.ph_fragment_file_list_file_list) != null);

        main.requestOpenP12BiometricsPasswordDialog(null);
        // dialogView stays null until a fragment with this tag is attached and has created its
        // view, so the poll cannot throw while the dialog is still pending.
        UiHost.waitUntil(() -> dialogView(main, "biometricsPassword", R.id.ph_fragment_dialog_p12_password_button_confirm) != null);
        BiometricsDialogFragment.newInstance().show(main.getSupportFragmentManager(), "biometrics");
        UiHost.waitUntil(() -> dialogView(main, "biometrics", R.id.fragment_dialog_biometrics_button_password) != null);
    }

    @Test
    public void fileDetailsAndReaders() throws Exception {
        Intent details = new Intent()
                .putExtra(FileActivity.FILE_PATH_KEY, "/data/encrypted/report.txt.sdsx")
                .putExtra(FileActivity.SHOW_DETAILS_FILE, true);
        FileActivity file = start(FileActivity.class, details);
        TabLayout tabs = file.findViewById(R.id.ph_fragment_file_details_tabs);
        // Three tabs are expected, with recipients at index 1; selecting that tab is what brings
        // the recipient list into the view tree.
        assertEquals(3, tabs.getTabCount());
        assertEquals(file.getString(R.string.file_details_tab_recipients), tabs.getTabAt(1).getText().toString());
        assertShown(file, R.id.ph_fragment_file_informations_button_open_file);
        tabs.getTabAt(1).select();
        UiHost.waitUntil(() -> file.findViewById(R.id.ph_fragment_recipient_list_recipient_list) != null);

        File dir = PhoenixApplication.app().getCacheDir();
        File text = new File(dir, "notes.txt");
        Files.write(text.toPath(), "Hello".getBytes(StandardCharsets.UTF_8));
        File picture = new File(dir, "photo.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // An 8×8 bitmap is enough for the picture reader to have a real PNG; the quality
            // argument of 100 is ignored for PNG, which is lossless.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // open starts a separate FileActivity per file, so each reader is checked in its own
        // activity.
        assertNotNull(open(text, ".txt").findViewById(R.id.ph_fragment_reader_text_webview));
        assertNotNull(open(picture, ".png").findViewById(R.id.ph_fragment_reader_picture_imageViewTouch_reader));
        // No PDF renderer runs under the host: the pager shows no page, but the reader is there.
        FileActivity pdf = open(new File(dir, "paper.pdf"), ".pdf");
        // paper.pdf is never written, so only the fragment's root view type is checked, not any
        // page.
        assertTrue(fragmentIn(pdf, R.id.ph_activity_file_fragmentContainer).getView() instanceof PDFViewPagerZoom);
    }

    @Test
    public void wizardScreens() throws Exception {
        // With no intent extras the wizard opens on the login screen.
        WizardActivity wizard = start(WizardActivity.class, null);
        assertShown(wizard, R.id.ph_fragment_login_header);
        assertShown(wizard, R.id.ph_fragment_login_button_signup);

        wizard.wizardNavigator.launchForgotPasswordFragment();
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_forgot_password_button_confirm) != null);
        // Each request call is followed by a wait for a view unique to the screen it should bring
        // up, so the steps run strictly in order: selection, net, open password, confirmation.
        wizard.requestAuthenticationP12SelectionResult(false, EMAIL, PASSWORD);
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_authentication_p12_net_button_confirm) != null);
        // TestKeys.p12 writes a p12 file for EMAIL under the wizard's cache directory; only its
        // path is passed on.
        wizard.requestAuthenticationP12NetResult(TestKeys.p12(wizard.getCacheDir(), EMAIL, "p12-secret").getPath(), EMAIL, PASSWORD);
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_authentication_p12_open_password_button_confirm) != null);
        wizard.requestBiometricsInitFinish(PASSWORD);
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_sign_up_confirmation_end) != null);
        // The biometrics init screen is put in the container by a plain replace transaction, not
        // through a request method.
        show(wizard, R.id.ph_activity_wizard_fragmentContainer, WizardSecurityAuthenticationBiometricsInitFragment.newInstance(PASSWORD));
        UiHost.waitUntil(() -> wizard.findViewById(R.id.ph_fragment_authentication_biometrics_init_switch) != null);

        // A second wizard is started straight on the p12 import screen; the wrapped password is
        // produced by the first wizard's session security service.
        Intent importP12 = new Intent()
                .putExtra(WizardActivity.INTENT_EXTRA_START_FRAGMENT_KEY, WizardActivity.INTENT_EXTRA_START_FRAGMENT_IMPORT_P12)
                .putExtra(WizardActivity.INTENT_EXTRA_ACCOUNT_EMAIL_TAG, EMAIL)
                .putExtra(WizardActivity.INTENT_EXTRA_ACCOUNT_WRAPPED_PASSWORD_TAG,
                        wizard.sessionSecurityService.encryptString(PASSWORD));
        WizardActivity p12 = start(WizardActivity.class, importP12);
        UiHost.waitUntil(() -> p12.findViewById(R.id.ph_fragment_authentication_p12_selection_button_path) != null);
    }

    @Test
    public void encryptScreens() {
        FileToEncrypt file = new FileToEncrypt();
        file.setFileName("report.txt");
        file.setMimeType(".txt");
        file.setCreationDate(new Date());
        // EncryptActivity is handed no intent, so the file must be placed in the transient
        // repository first; its name is then expected on the first screen.
        PhoenixApplication.app().getApplicationComponent().transientRepository().setCurrentFileToEncrypt(file);
        EncryptActivity encrypt = start(EncryptActivity.class, null);
        assertShown(encrypt, R.id.ph_fragment_encrypt_type_selection_button_for_me);
        assertEquals("report.txt",
                ((TextView) encrypt.findViewById(R.id.ph_fragment_encrypt_type_selection_text_view_file_name)).getText().toString());

        encrypt.requestDisplayEncryptRecipientSelectionFragment();
        UiHost.waitUntil(() -> encrypt.findViewById(R.id.ph_fragment_encrypt_recipient_selection_next) != null);
        encrypt.requestDisplayEncryptValidationFragment();
        UiHost.waitUntil(() -> encrypt.findViewById(R.id.ph_fragment_encrypt_validation_button_encrypt) != null);
        // The toolbar must be VISIBLE itself, not merely present in the layout.
        assertEquals(View.VISIBLE, encrypt.findViewById(R.id.ph_fragment_encrypt_validation_toolbar).getVisibility());
    }

    @Test
    public void photoLayout() {
        // No camera app answers under the host, so the activity stays on its own layout.
        PhotoActivity photo = start(PhotoActivity.class, null);
        assertShown(photo, R.id.ph_activity_photo_coordinator_layout);
    }

    private static FileActivity open(File file, String extension) {
        Intent intent = new Intent()
                .putExtra(FileActivity.FILE_PATH_KEY, file.getPath())
                .putExtra(FileActivity.MIME_TYPE_KEY, extension)
                .putExtra(FileActivity.FILE_NAME_KEY, file.getName());
        return start(FileActivity.class, intent);
    }

    private static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // layout is attached when start returns.
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        UiHost.waitUntil(() -> true);
        return activity;
    }

    private static void show(FragmentActivity activity, int containerId, Fragment fragment) {
        // commit() is not immediate, so callers wait for the fragment's views instead of reading
        // them at once.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    private static Fragment fragmentIn(FragmentActivity activity, int containerId) {
        // Gives the fragment currently in that container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    private static void assertShown(Activity activity, int id) {
        // The failure message uses the resource entry name of the id, so a missing view is
        // reported by name rather than by number.
        assertNotNull(activity.getResources().getResourceEntryName(id), activity.findViewById(id));
        assertTrue(activity.findViewById(id).isShown());
    }

    private static View dialogView(FragmentActivity activity, String tag, int id) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(id);
    }
}
