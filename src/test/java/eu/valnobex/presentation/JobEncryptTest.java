/*
 * Robolectric tests that drive the encrypt flow end to end. A plaintext file reaches
 * EncryptActivity in one of three ways: the "add" picker, a VIEW or SEND intent from another app,
 * or the photo path. Each test then checks the resulting .sdsx file, both through its library
 * database row and by decrypting it. Screens are chained by hand: next and nextIntent take the
 * intent a screen started and build its target, forResult takes a start-for-result, and
 * receiveResult on the shadow feeds the reply back. Decryption runs in a separate core instance
 * with its own temporary data dir, which imports a P12 and connects, so only a listed recipient
 * can read the file.
 */
package eu.valnobex.presentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import eu.valnobex.TestKeys;
import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.activity.FileActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.PhotoActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.std.OptionalDeviceConfiguration;
import renberix.agent.api.valnobex.core.model.DeviceConfiguration;

/** A file enters the encrypt flow and leaves it as a .sdsx in the library. */
@RunWith(RobolectricTestRunner.class)
public class JobEncryptTest {

    private static final String EMAIL = "alice@example.com";
    private static final String PASSWORD = "account-Passw0rd";
    private static final String BOB = "bob@example.com";
    /**
     * Shares UiHost.P12_PASSWORD, so the P12 files that TestKeys makes for coworkers and for
     * outsiders open with the same password as the enrolled user's key.
     */
    private static final String KEY_PASSWORD = UiHost.P12_PASSWORD;
    /**
     * The same 16 bytes are written to every plain file and compared with every decrypted result.
     */
    private static final byte[] CONTENT = "Quarterly report".getBytes(StandardCharsets.UTF_8);

    /**
     * A file picked with "add" is protected for a coworker of the directory, found by a
     * search, allowed to modify; only the chosen ones can read it.
     */
    @Test
    public void aPickedFileIsProtectedForAChosenCoworker() throws Exception {
        // BOB's P12 is kept so the file can be decrypted as BOB later. The second coworker only
        // exists so the search filter has a row to hide.
        File bob = coworker(BOB);
        coworker("carol@example.com");
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        // The plain file sits in the cache dir and is served to the app through a registered
        // content Uri in pick.
        File plain = plainFile(main, "report.txt");
        UiHost.forgetStartedActivities(main);
        pick(main, plain);
        EncryptActivity encrypt = next(main, EncryptActivity.class);

        // "To share" leads to recipient selection, where the directory's coworkers are listed as
        // candidates.
        UiHost.tap(encrypt, R.id.ph_fragment_encrypt_type_selection_button_to_share);
        int candidates = R.id.ph_fragment_encrypt_recipient_selection_recyclerview_all;
        // Rows appear only once the list has bound them, so the test waits until both coworkers
        // are shown before using either row.
        UiHost.waitUntil(() -> row(encrypt, candidates, BOB) != null && row(encrypt, candidates, "carol@example.com") != null);
        // The certificate state icon tells what is wrong with Bob's certificate.
        assertTrue(row(encrypt, candidates, BOB).findViewById(R.id.ph_view_recipient_encrypt_icon_state).performClick());
        // The snackbar view exists only after the click is handled, so its text is read only once
        // the view is found.
        UiHost.waitUntil(() -> encrypt.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(encrypt.getString(R.string.certificate_msg_self_certified),
                ((TextView) encrypt.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        SearchView search = encrypt.findViewById(R.id.ph_fragment_encrypt_recipient_selection_searchview);
        search.setIconified(false);
        // The query "bo" must drop the other coworker's row while keeping BOB's, which shows the
        // list is filtered by the search.
        search.setQuery("bo", false);
        UiHost.waitUntil(() -> row(encrypt, candidates, "carol@example.com") == null && row(encrypt, candidates, BOB) != null);
        // Tapping a candidate row moves that coworker into the selected list, which the wait below
        // checks.
        clickRow(encrypt, candidates, BOB);
        // The query is cleared and the search view closed before moving on.
        search.setQuery("", false);
        search.setIconified(true);
        int selected = R.id.ph_fragment_encrypt_recipient_selection_recyclerview_selected;
        UiHost.waitUntil(() -> row(encrypt, selected, BOB) != null);
        ((Switch) row(encrypt, selected, BOB).findViewById(R.id.ph_view_recipeint_encrypt_switch_writing)).setChecked(true);
        UiHost.tap(encrypt, R.id.ph_fragment_encrypt_recipient_selection_next);
        // The directory's certificates are self-signed (a warning): "next" asks to confirm.
        UiHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation dialog must be accepted first, otherwise the validation screen that
        // encryptAndWait taps is never reached.
        File sdsx = encryptAndWait(encrypt);

        // Sharing keeps the user among the recipients: the set is exactly the user and BOB.
        assertEquals(new HashSet<>(Arrays.asList(EMAIL, BOB)), recipients(sdsx));
        assertEquals(2, row(sdsx).getOwnerKeyList().size());
        // Decrypting with BOB's own key in a separate core must give back CONTENT unchanged.
        assertArrayEquals(CONTENT, decryptAs(bob, BOB, sdsx));
        try {
            // A freshly made key for an address outside the recipient set must make decryption
            // throw ValnobexException; reaching fail means it did not.
            decryptAs(TestKeys.p12(main.getCacheDir(), "eve@example.com", KEY_PASSWORD), "eve@example.com", sdsx);
            fail("Eve is no recipient");
        } catch (ValnobexException expected) {
            // not a recipient
        }
    }

    /** A picked .sdsx protected for the user elsewhere joins the library and opens. */
    @Test
    public void aPickedProtectedFileJoinsTheLibraryAndOpens() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        File sdsx = new File(main.getCacheDir(), "memo.txt.sdsx");
        // The .sdsx is made outside the app by a second core holding the user's own key, with an
        // empty coworker list and an empty vector, so only the user is a recipient.
        core(alice(main), EMAIL).encryptFile(plainFile(main, "memo.txt").getPath(), sdsx.getPath(), new CoworkerList(), new ByteArrayVector());
        UiHost.forgetStartedActivities(main);
        pick(main, sdsx);

        // Picking a .sdsx opens FileActivity rather than the encrypt flow. Its FILE_PATH_KEY extra
        // names a file holding the decrypted plaintext.
        Intent open = nextIntent(main);
        assertEquals(FileActivity.class.getName(), open.getComponent().getClassName());
        assertArrayEquals(CONTENT, Files.readAllBytes(new File(open.getStringExtra(FileActivity.FILE_PATH_KEY)).toPath()));
        // The library is the "encrypted" folder of the external files dir; it must hold exactly
        // the picked file, under its original name.
        File[] library = new File(main.getExternalFilesDir(null), "encrypted").listFiles();
        assertEquals(1, library.length);
        assertEquals("memo.txt.sdsx", row(library[0]).getFileName());
    }

    /** A file opened with the app from another app goes, once the list is loaded, to the encrypt flow: "For me". */
    @Test
    public void aFileFromAnotherAppIsProtectedForMe() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        Uri uri = Uri.parse("content://com.example.mail.attachments/42/notes.txt");
        // The shadow content resolver serves the plain file's bytes for this Uri, standing in for
        // the other app's provider.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new FileInputStream(plainFile(main, "notes.txt")));
        UiHost.forgetStartedActivities(main);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/plain");
        // Checks that the manifest routes a text/plain VIEW to MainActivity before the intent is
        // delivered.
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // MainActivity is singleTask: the running one gets the intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, view);

        EncryptActivity encrypt = next(main, EncryptActivity.class);
        UiHost.tap(encrypt, R.id.ph_fragment_encrypt_type_selection_button_for_me);
        File sdsx = encryptAndWait(encrypt);
        // "For me" makes the user the only recipient.
        assertEquals(Collections.singleton(EMAIL), recipients(sdsx));
        assertArrayEquals(CONTENT, decryptAs(alice(main), EMAIL, sdsx));
    }

    /** A file shared to the app whose stream comes in parts (available() counts only the first) is protected whole. */
    @Test
    public void aFileSharedInPartsIsProtectedWhole() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        Uri uri = Uri.parse("content://com.example.mail.attachments/43/notes.txt");
        // The stream is 4 bytes then 12 bytes. SequenceInputStream.available() reports only the
        // current part, here 4, so reading just available() bytes would keep 4 of the 16.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new SequenceInputStream(
                new ByteArrayInputStream(CONTENT, 0, 4), new ByteArrayInputStream(CONTENT, 4, CONTENT.length - 4)));
        UiHost.forgetStartedActivities(main);
        // SEND carries the Uri in EXTRA_STREAM rather than in the intent data, as VIEW does.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri).setType("text/plain"));

        EncryptActivity encrypt = next(main, EncryptActivity.class);
        UiHost.tap(encrypt, R.id.ph_fragment_encrypt_type_selection_button_for_me);
        assertArrayEquals(CONTENT, decryptAs(alice(main), EMAIL, encryptAndWait(encrypt)));
    }

    /** "Photo" with the camera allowed: the camera app's picture is cropped, named, then protected. */
    @Test
    public void aPhotoIsCroppedNamedAndProtected() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        // With CAMERA granted and one resolver registered for IMAGE_CAPTURE, the photo path can
        // start a camera app instead of asking for permission.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        UiHost.forgetStartedActivities(main);

        ((FloatingActionsMenu) main.findViewById(R.id.ph_fragment_file_list_fab_add_menu)).expand();
        UiHost.tap(main, R.id.ph_fragment_file_list_fab_take_photo);
        // Main starts PhotoActivity for a result; the test builds it from that same intent, so its
        // reply can be routed back to main at the end.
        ShadowActivity.IntentForResult photoRequest = forResult(main);
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, photoRequest.intent).setup().get();
        ShadowActivity.IntentForResult capture = forResult(photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera app writes its picture where the app's FileProvider Uri ("temp/<time>.jpg") points.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 64×48 JPEG is written where the capture Uri points: the external "temp" dir, under the
        // Uri's last path segment.
        try (OutputStream out = new FileOutputStream(new File(main.getExternalFilesDir("temp"), output.getLastPathSegment()))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with null data: the picture is read from the EXTRA_OUTPUT location, not from
        // the result intent.
        shadowOf(photo).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult cropRequest = forResult(photo);
        // The cropper is built from the crop request, and its OK button is found by its label
        // text.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();
        clickButton(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok));
        // The crop result is relayed to PhotoActivity, which must then be finishing; its own
        // result is then relayed to main.
        shadowOf(photo).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(photo.isFinishing());
        shadowOf(main).receiveResult(photoRequest.intent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());

        UiHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pending main-thread work runs first, so the dialog's input field is ready before text is
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) name.findViewById(R.id.dialog_input_text_value)).setText("holiday");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EncryptActivity encrypt = next(main, EncryptActivity.class);
        UiHost.tap(encrypt, R.id.ph_fragment_encrypt_type_selection_button_for_me);
        File sdsx = encryptAndWait(encrypt);
        // The typed name gets ".jpg" and then ".sdsx": "holiday" becomes "holiday.jpg.sdsx".
        assertEquals("holiday.jpg.sdsx", row(sdsx).getFileName());
        byte[] picture = decryptAs(alice(main), EMAIL, sdsx);
        // The decrypted bytes must decode back into a bitmap, which shows the picture survived
        // cropping and encryption.
        assertNotNull(BitmapFactory.decodeByteArray(picture, 0, picture.length));
    }

    /** "Encrypt", then the success screen, the file in the library, the plaintext temp copy gone; "OK" closes the flow. */
    private static File encryptAndWait(EncryptActivity encrypt) {
        // The plaintext temp copies live here; once encryption is done, the folder must be empty
        // or absent.
        File temp = new File(encrypt.getExternalFilesDir(null), "temp");
        UiHost.tap(encrypt, R.id.ph_fragment_encrypt_validation_button_encrypt);
        File library = new File(encrypt.getExternalFilesDir(null), "encrypted");
        // list() returns null until the folder exists. Each test starts with an empty library, so
        // exactly one entry means this encryption finished.
        UiHost.waitUntil(() -> library.list() != null && library.list().length == 1);
        UiHost.waitUntil(() -> temp.list() == null || temp.list().length == 0);
        TextView done = encrypt.findViewById(R.id.ph_fragment_encrypt_validation_button_encrypt_text);
        // The encrypt button's label switches to the success text, and the same button id then
        // acts as "OK".
        assertEquals(encrypt.getString(R.string.encrypt__validation_ok), done.getText().toString());
        // "OK" goes back to the file list.
        UiHost.tap(encrypt, R.id.ph_fragment_encrypt_validation_button_encrypt);
        assertEquals(MainActivity.class.getName(), nextIntent(encrypt).getComponent().getClassName());
        assertTrue(encrypt.isFinishing());
        // The single library file is the .sdsx this flow produced.
        return library.listFiles()[0];
    }

    /** The library's DB row of {@code sdsx}. */
    private static FileEncrypted row(File sdsx) {
        // blockingFirst waits for the repository's first emission for this path and returns it.
        return PhoenixApplication.app().getApplicationComponent().fileRepository().retrieveFileEncrypted(sdsx.getPath()).blockingFirst();
    }

    /**
     * A set, so assertions ignore the recipient order and any duplicate rows.
     */
    private static Set<String> recipients(File sdsx) {
        Set<String> emails = new HashSet<>();
        for (Recipient recipient : row(sdsx).getRecipientList()) {
            emails.add(recipient.getEmail());
        }
        return emails;
    }

    /** The P12 file the user enrolled with. */
    private static File alice(Activity activity) {
        return new File(activity.getCacheDir(), EMAIL + ".p12");
    }

    /** The user picks {@code file} in the documents app that "add" opened. */
    private static void pick(MainActivity main, File file) throws Exception {
        ((FloatingActionsMenu) main.findViewById(R.id.ph_fragment_file_list_fab_add_menu)).expand();
        // "Add path" must open a GET_CONTENT chooser, whose result is fed back below.
        UiHost.tap(main, R.id.ph_fragment_file_list_fab_add_path);
        ShadowActivity.IntentForResult chooser = forResult(main);
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        // A documents-provider Uri whose last segment is percent-encoded "primary:Download/" plus
        // the file name, so the app can take the name from it.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F" + file.getName());
        shadowOf(main.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        // The reply carries the Uri as data, as a documents app would.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The activity {@code activity} started for a result, taken off both of the host's lists. */
    private static ShadowActivity.IntentForResult forResult(Activity activity) {
        // A start-for-result is also queued as a plain start. Taking it off both lists keeps a
        // later nextIntent from returning it.
        UiHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void clickButton(View view, String text) {
        // A depth-first walk that clicks every button with that label, not just the first, and
        // asserts that each click was handled.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            assertTrue(view.performClick());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickButton(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** A coworker with a key: its P12 in the cache, its certificate in the directory folder of the data dir. */
    private static File coworker(String email) throws Exception {
        Application app = UiHost.phone();
        // The coworker's key is a new P12 from TestKeys, opened with KEY_PASSWORD.
        File p12 = TestKeys.p12(app.getCacheDir(), email, KEY_PASSWORD);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(p12)) {
            store.load(in, KEY_PASSWORD.toCharArray());
        }
        File directory = new File(app.getApplicationInfo().dataDir, "Directory");
        directory.mkdirs();
        // The certificate under alias "key" is written, encoded, as "<email>.cer" in the data
        // dir's Directory folder, where the app lists coworkers.
        Files.write(new File(directory, email + ".cer").toPath(), store.getCertificate("key").getEncoded());
        return p12;
    }

    /** Opens the file as its recipient would: the core with that recipient's account and keys, in a data dir of its own. */
    private static byte[] decryptAs(File p12, String email, File sdsx) throws Exception {
        File out = File.createTempFile("plain", null);
        // The plaintext goes to a new temporary file; the last two arguments are passed as null.
        core(p12, email).decryptToFile(sdsx.getPath(), out.getPath(), null, null);
        return Files.readAllBytes(out.toPath());
    }

    /** The core of another device with the account of {@code email} made from its P12, connected. */
    private static ValnobexApplication core(File p12, String email) throws Exception {
        // A fresh temporary home keeps this core's state apart from the app's and from other
        // cores.
        File home = Files.createTempDirectory("device").toFile();
        ValnobexApplication core = new ValnobexApplication("test", home.getPath(), "");
        // The P12 is imported under the account password with the key password, then the account
        // connects with a device configuration: biometry disabled, "FR", location available.
        core.getUseCaseFactory().createImportKeysFromFile().importKeysFromFile(email, ValnobexApplication.toSecureWstring(PASSWORD),
                p12.getPath(), ValnobexApplication.toSecureWstring(KEY_PASSWORD), false);
        core.getUseCaseFactory().createConnectUser().connect(email, ValnobexApplication.toSecureWstring(PASSWORD),
                new OptionalDeviceConfiguration(new DeviceConfiguration(DeviceConfiguration.BiometryAuthenticationStatus.DISABLED,
                        "FR", DeviceConfiguration.LocationStatus.AVAILABLE)));
        return core;
    }

    private static File plainFile(Activity activity, String name) throws Exception {
        // Writes CONTENT to the cache dir, overwriting any file of the same name.
        File file = new File(activity.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(CONTENT);
        }
        return file;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails unless the next start targets the expected class, then builds that activity from
        // the intent and takes it through setup.
        Intent intent = nextIntent(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent nextIntent(Activity from) {
        // Waits until some start is queued, then takes it off the queue.
        UiHost.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static void clickRow(Activity activity, int listId, String email) {
        UiHost.waitUntil(() -> row(activity, listId, email) != null);
        // The click goes to the row's main layout, which selects the recipient.
        assertTrue(row(activity, listId, email).findViewById(R.id.ph_view_recipient_encrypt_main_layout).performClick());
    }

    /** The row of the list {@code listId} that shows {@code email}, or null. */
    private static View row(Activity activity, int listId, String email) {
        // Returns null while the list is not yet inflated. Only rows currently laid out as
        // children are searched, and the mail text must match exactly.
        ViewGroup list = activity.findViewById(listId);
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView mail = list.getChildAt(i).findViewById(R.id.ph_view_recipient_encrypt_text_recipient_mail);
            if (mail != null && email.equals(mail.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
