/*
 * Robolectric tests that drive the encrypted-file library on the main screen and in FileActivity:
 * listing, sorting, searching, opening, showing details, contacting recipients, sharing, deleting,
 * and receiving a file encrypted on another device. Each test starts from the screen that
 * enrolment returns in setUp, then fills the library through library(), which runs the application
 * component's encrypt use case and reloads the list. Robolectric does not launch activities on
 * startActivity, so the helpers pick the recorded intent with started() and build the next
 * activity from it. After each tap the helpers drain the main looper so that posted work lands
 * before the asserts. The Contacts provider answers the app's contact lookups so that a recipient
 * gets a phone number.
 */
package eu.valnobex.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import eu.valnobex.TestKeys;
import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.model.CoworkerPermission;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.di.components.ApplicationComponent;
import eu.valnobex.presentation.ui.activity.FileActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.view.PDFViewPagerZoom;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.std.OptionalDeviceConfiguration;
import renberix.agent.api.valnobex.core.model.DeviceConfiguration;

/** The encrypted-file library, each job from the app's start with files the user encrypted. */
@RunWith(RobolectricTestRunner.class)
public class JobLibraryTest {

    /**
     * The enrolled account's e-mail. The Contacts provider also matches on it, and the mail tests
     * expect it in the compose intent.
     */
    private static final String EMAIL = "alice@example.com";
    private static final String PASSWORD = "account-Passw0rd";
    /**
     * The number the Contacts provider returns for contact id 7. The dial intent must carry it
     * after "tel:".
     */
    private static final String PHONE = "+33 4 72 00 00 00";

    /**
     * The main screen that enrolment returns. The list, menu and started-intent helpers read from
     * it unless given another activity.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each test starts with a fresh enrolment of this account, before any files are in the
        // library.
        main = UiHost.enrol(EMAIL, PASSWORD);
    }

    @Test
    public void browseSortAndSearch() {
        // The arguments are name and content pairs. The expected list is the reverse of the
        // insertion order, newest first, under the date sort that library() selects at its end.
        library("a-photo.png", "png", "c-notes.txt", "hello", "b-paper.pdf", "%PDF-1.4");
        assertEquals(Arrays.asList("b-paper.pdf", "c-notes.txt", "a-photo.png"), titles());
        // Under that order, row 0 is b-paper.pdf, so its type icon must be the PDF drawable.
        View row = rows().get(0);
        assertTrue(((TextView) row.findViewById(R.id.ph_view_file_textview_file_info)).getText().toString()
                .startsWith(main.getString(R.string.file_list_info_format)));
        assertEquals(R.drawable.ic_file_type_pdf,
                shadowOf(((ImageView) row.findViewById(R.id.ph_view_file_imageview_file_type_icon)).getDrawable()).getCreatedFromResId());

        // The name sort gives alphabetical titles. The type sort gives pdf, png, txt, which for
        // these three is alphabetical by extension.
        shadowOf(main).clickMenuItem(R.id.ph_menu_main_sort_name);
        UiHost.waitUntil(() -> titles().equals(Arrays.asList("a-photo.png", "b-paper.pdf", "c-notes.txt")));
        shadowOf(main).clickMenuItem(R.id.ph_menu_main_sort_type);
        UiHost.waitUntil(() -> titles().equals(Arrays.asList("b-paper.pdf", "a-photo.png", "c-notes.txt")));
        // Only c-notes.txt contains "no" among the three titles. Passing false for submit filters
        // as the user types.
        main.getSearchViewAction().setQuery("no", false);
        UiHost.waitUntil(() -> titles().equals(Collections.singletonList("c-notes.txt")));
    }

    @Test
    public void openATextFileInTheReaderAndAnotherTypeInAnExternalViewer() throws Exception {
        // The list is newest first, so row 1 is notes.txt and row 0 is sheet.xlsx.
        library("notes.txt", "hello", "sheet.xlsx", "cells");
        click(rows().get(1));
        Intent reader = started(FileActivity.class.getName());
        // MIME_TYPE_KEY carries the extension with its leading dot, not a MIME type.
        assertEquals(".txt", reader.getStringExtra(FileActivity.MIME_TYPE_KEY));
        // The decrypted copy must sit directly in the cache directory and hold the original bytes.
        File plain = new File(reader.getStringExtra(FileActivity.FILE_PATH_KEY));
        assertEquals(main.getCacheDir(), plain.getParentFile());
        assertEquals("hello", new String(Files.readAllBytes(plain.toPath()), StandardCharsets.UTF_8));

        // A spreadsheet app is installed: the file goes to it through the app's FileProvider.
        ComponentName sheets = new ComponentName("org.example.sheets", "org.example.sheets.View");
        // Without an activity that has a VIEW filter for this type, nothing resolves the intent.
        // With one, the chooser's inner intent targets that package.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(sheets);
        IntentFilter viewsSheets = new IntentFilter(Intent.ACTION_VIEW);
        viewsSheets.addDataType("application/vnd.ms-excel");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(sheets, viewsSheets);
        click(rows().get(0));
        Intent chooser = started(Intent.ACTION_CHOOSER);
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.sheets", view.getPackage());
        // The viewer gets a content URI under the app's provider authority, never a raw file path.
        assertEquals(main.getString(R.string.sds_provider_id), view.getData().getAuthority());
        assertEquals("application/vnd.ms-excel", view.getType());
        // The countdown notification tells how long the plaintext copy stays.
        Notification countdown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(2080);
        // The notification text names the file that was handed to the viewer.
        assertTrue(shadowOf(countdown).getContentText().toString().contains("sheet.xlsx"));
    }

    @Test
    public void readTextPictureAndPdfThenLeaveWipesThePlaintext() throws Exception {
        // library() writes each content as ISO-8859-1 bytes, so every accented letter here is one
        // Latin-1 byte in the encrypted file.
        library("notes.txt", "Le caf\u00e9 cr\u00e8me \u00e9tait tr\u00e8s \u00e9l\u00e9gant \u00e0 c\u00f4t\u00e9 de la fen\u00eatre, pr\u00e8s du th\u00e9\u00e2tre.",
                "photo.png", png(), "paper.pdf", "%PDF-1.4\n%%EOF\n");

        ActivityController<FileActivity> text = reader("notes.txt");
        WebView page = text.get().findViewById(R.id.ph_fragment_reader_text_webview);
        // The WebView is filled asynchronously. This waits for its first loadDataWithBaseURL call
        // before reading the data.
        UiHost.waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // Latin-1 bytes are read as such: the accents come out whole, not as replacement marks.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data, shadowOf(page).getLastLoadDataWithBaseURL().data.contains("caf&#233; cr&#232;me"));
        // One zoom step is 40 points of text zoom. With a base of 100 this gives 140 after zooming
        // in, then 100 and 60 after two zoom-outs, so base minus 40.
        int zoom = page.getSettings().getTextZoom();
        shadowOf(text.get()).clickMenuItem(R.id.ph_menu_file_zoom_in);
        assertEquals(zoom + 40, page.getSettings().getTextZoom());
        shadowOf(text.get()).clickMenuItem(R.id.ph_menu_file_zoom_out);
        shadowOf(text.get()).clickMenuItem(R.id.ph_menu_file_zoom_out);
        assertEquals(zoom - 40, page.getSettings().getTextZoom());
        // The reader must finish and its plaintext copy must be gone before the next file is
        // opened.
        leave(text);

        ActivityController<FileActivity> picture = reader("photo.png");
        ImageView image = picture.get().findViewById(R.id.ph_fragment_reader_picture_imageViewTouch_reader);
        // Picasso hands decoded pictures over in batches, a moment later.
        UiHost.waitUntil(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so that work posted with a
            // delay can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return image.getDrawable() != null;
        });
        // png() draws an 8 by 8 bitmap, so the decoded drawable is 8 pixels wide.
        assertEquals(8, image.getDrawable().getIntrinsicWidth());
        leave(picture);

        ActivityController<FileActivity> pdf = reader("paper.pdf");
        // For a PDF, the fragment container's fragment has a PDFViewPagerZoom as its root view.
        assertTrue(pdf.get().getSupportFragmentManager().findFragmentById(R.id.ph_activity_file_fragmentContainer).getView()
                instanceof PDFViewPagerZoom);
        leave(pdf);
    }

    @Test
    public void detailsShowInformationAndRecipientsWithTheirPhones() {
        // The contacts permission and the registered provider let the app look up the recipient's
        // phone number.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        library("notes.txt", "hello");
        // The only row's details, opened from its popup menu as a user would.
        ActivityController<FileActivity> screen = details(0);
        FileActivity details = screen.get();

        assertEquals("notes.txt", text(details, R.id.ph_fragment_file_informations_text_view_file_name));
        assertEquals(details.getString(R.string.file_details_text_file), text(details, R.id.ph_fragment_file_informations_text_view_file_type));
        assertTrue(text(details, R.id.ph_fragment_file_informations_text_view_file_date).startsWith(details.getString(R.string.file_list_info_format)));
        assertTrue(text(details, R.id.ph_fragment_file_informations_text_view_file_modification_date)
                .startsWith(details.getString(R.string.file_details_last_modification)));
        // The "by" label is followed by the enrolled account's display name.
        assertEquals(details.getString(R.string.file_details_by) + " alice Tester",
                text(details, R.id.ph_fragment_file_informations_text_view_file_modification_user));

        // Tab 1 lists all recipients. The file was encrypted for the current user only, so that
        // user is the first row.
        assertEquals("alice Tester", text(recipient(details, 1), R.id.ph_view_recipient_text_recipient_name));
        assertEquals(EMAIL, text(recipient(details, 1), R.id.ph_view_recipient_text_recipient_mail));
        // Alice's phone number, found in the device's contacts.
        assertTrue(withPhone(screen).isShown());
        // She may modify the file: she is among its owners.
        assertEquals(EMAIL, text(recipient(details, 2), R.id.ph_view_recipient_text_recipient_mail));
    }

    @Test
    public void contactARecipientByMailOrPhone() {
        // The mail test needs the same contacts setup, plus an installed app whose SENDTO filter
        // takes mailto, so the chooser has a target.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        library("notes.txt", "hello");
        ActivityController<FileActivity> screen = details(0);
        FileActivity details = screen.get();
        // Tapping the mail icon starts a chooser that wraps a SENDTO intent with a mailto: URI for
        // the recipient.
        click(recipient(details, 1).findViewById(R.id.ph_view_recipient_ic_recipient_mail));
        Intent chooser = started(details, Intent.ACTION_CHOOSER);
        Intent compose = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, compose.getAction());
        assertEquals("mailto:" + EMAIL, compose.getDataString());

        // With a ready SIM, tapping the phone icon shows a list dialog. Picking its first entry
        // starts ACTION_DIAL with the contact's number.
        shadowOf(details.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        click(withPhone(screen));
        latestAlert().getListView().performItemClick(null, 0, 0);
        Intent dial = started(details, Intent.ACTION_DIAL);
        assertEquals("tel:" + PHONE, dial.getDataString());

        // No SIM: the app says the device cannot call.
        shadowOf(details.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        // The same taps with no SIM end in an alert whose message is the no-phone-device string,
        // not in a dial intent.
        click(recipient(details, 1).findViewById(R.id.ph_view_recipient_ic_recipient_phone));
        latestAlert().getListView().performItemClick(null, 0, 0);
        // Lets the new alert show before its message is read.
        idle();
        assertEquals(details.getString(R.string.dialog_no_phone_device),
                ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void shareSendsTheEncryptedFile() {
        library("notes.txt", "hello");
        // Share is picked from the row's popup menu, and the app answers with a chooser around a
        // SEND intent.
        rowMenu(0, R.id.file_share_menu_item);
        Intent send = started(main, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(main.getString(R.string.sds_provider_id), stream.getAuthority());
        // The shared stream is the encrypted file, which is the original name plus ".sdsx", under
        // the app's provider authority.
        assertTrue(stream.getPath(), stream.getPath().endsWith("/notes.txt.sdsx"));
        // Without the read grant flag, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteFromTheListOrFromTheDetails() {
        library("notes.txt", "hello", "paper.pdf", "%PDF-1.4");
        // Encrypted copies live in the external files directory "encrypted", named as the original
        // name plus ".sdsx".
        File encrypted = new File(main.getExternalFilesDir("encrypted"), "paper.pdf.sdsx");
        assertTrue(encrypted.exists());
        // Row 0 is paper.pdf, the newest. Confirming with the positive button must remove both the
        // row and the encrypted file on disk.
        rowMenu(0, R.id.file_delete_menu_item);
        click(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        UiHost.waitUntil(() -> titles().equals(Collections.singletonList("notes.txt")));
        assertFalse(encrypted.exists());

        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        FileActivity details = details(0).get();
        // The main screen is paused and stopped as the system would do while the details cover it.
        // It is restarted and resumed afterwards, so that it reloads and drops the row deleted
        // from the details.
        device.callActivityOnPause(main);
        device.callActivityOnStop(main);
        click(details.findViewById(R.id.ph_fragment_file_informations_button_delete_file));
        click(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        // The details activity finishes once its deletion has completed.
        UiHost.waitUntil(details::isFinishing);
        assertFalse(new File(main.getExternalFilesDir("encrypted"), "notes.txt.sdsx").exists());
        device.callActivityOnRestart(main);
        device.callActivityOnStart(main);
        device.callActivityOnResume(main);
        UiHost.waitUntil(() -> rows().isEmpty());
    }

    @Test
    public void aFileNotAddressedToTheUserShowsTheCoresError() throws Exception {
        // Bob protects a file for himself only on his device and mails it; Alice opens it with the app.
        File plain = new File(main.getCacheDir(), "salary.txt");
        // The plaintext is encrypted on a separate core for an empty coworker list, so the app's
        // account is not a recipient.
        Files.write(plain.toPath(), "secret".getBytes(StandardCharsets.UTF_8));
        File bobs = new File(main.getCacheDir(), "salary.txt.sdsx");
        otherDevice("bob@example.com").encryptFile(plain.getPath(), bobs.getPath(), new CoworkerList(), new ByteArrayVector());
        // The resolver is made to return the other device's encrypted bytes for this content URI,
        // as a mail app's attachment would.
        Uri attachment = Uri.parse("content://com.example.mail.attachments/7/salary.txt.sdsx");
        shadowOf(main.getContentResolver()).registerInputStream(attachment, new FileInputStream(bobs));
        // The attachment arrives as a VIEW intent delivered to the running main screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, attachment));

        UiHost.waitUntil(() -> main.findViewById(R.id.snackbar_text) != null);
        // The snackbar must carry the app's error string for the core's failure to open the file.
        assertEquals(main.getString(R.string.sds_exception_12_2), text(main, R.id.snackbar_text));
        // Nothing it cannot open joins the library.
        assertTrue(rows().isEmpty());
    }

    /* --- helpers --- */

    /** Another user's device: the core with that user's account, made from a personal key, connected. */
    private static ValnobexApplication otherDevice(String email) throws Exception {
        // A second core with its own temporary data directory, so it shares no account or keys
        // with the app's core.
        ValnobexApplication core = new ValnobexApplication("test", Files.createTempDirectory("device").toString(), "");
        // A generated PKCS#12 file for the e-mail, protected by "p12", is imported as the
        // account's keys. The account password then serves for connecting.
        core.getUseCaseFactory().createImportKeysFromFile().importKeysFromFile(email, ValnobexApplication.toSecureWstring(PASSWORD),
                TestKeys.p12(Files.createTempDirectory("keys").toFile(), email, "p12").getPath(), ValnobexApplication.toSecureWstring("p12"), false);
        // Connects with biometry disabled, country "FR" and location available.
        core.getUseCaseFactory().createConnectUser().connect(email, ValnobexApplication.toSecureWstring(PASSWORD),
                new OptionalDeviceConfiguration(new DeviceConfiguration(DeviceConfiguration.BiometryAuthenticationStatus.DISABLED,
                        "FR", DeviceConfiguration.LocationStatus.AVAILABLE)));
        return core;
    }

    /** Taps the row of this file and opens the reader the app starts for it. */
    private ActivityController<FileActivity> reader(String name) {
        // The row is found by its title, so callers do not depend on the sort order.
        click(rows().get(titles().indexOf(name)));
        Intent intent = started(FileActivity.class.getName());
        // The decrypted copy must already exist when the reader starts.
        assertTrue(new File(intent.getStringExtra(FileActivity.FILE_PATH_KEY)).exists());
        ActivityController<FileActivity> reader = Robolectric.buildActivity(FileActivity.class, intent).setup();
        // Drains the reader's posted start-up work before the caller inspects it.
        idle();
        return reader;
    }

    /** The user leaves the reader (home): it closes and the decrypted copy is gone. */
    private static void leave(ActivityController<FileActivity> reader) {
        // The path is read from the intent before the reader stops, so the wait can check that the
        // file has been deleted.
        File plain = new File(reader.get().getIntent().getStringExtra(FileActivity.FILE_PATH_KEY));
        // Pausing and then stopping is what leaving for the home screen does. The app reacts by
        // finishing the reader and wiping the plaintext.
        reader.pause().stop();
        UiHost.waitUntil(() -> reader.get().isFinishing() && !plain.exists());
    }

    private static String png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality argument of 100 makes no difference to PNG, which is lossless.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // Decoding as ISO-8859-1 maps each byte to one char. The ISO-8859-1 getBytes in library()
        // therefore restores exactly these PNG bytes.
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** Puts files in the library as the user's encrypt flow does: copied into the app, then encrypted for the user. */
    private void library(String... namesAndContents) {
        ApplicationComponent app = PhoenixApplication.app().getApplicationComponent();
        FileRepository files = app.fileRepository();
        AtomicReference<Coworker> me = new AtomicReference<>();
        // The current coworker is fetched once. It becomes the only recipient of every file
        // encrypted below.
        app.queryCurrentCoworker().makeSingle().subscribe(me::set);
        UiHost.waitUntil(() -> me.get() != null);
        // Even indexes are names and odd indexes are contents. An odd-length argument list makes
        // the content access throw inside the try, so it surfaces as an AssertionError.
        for (int i = 0; i < namesAndContents.length; i += 2) {
            AtomicReference<String> done = new AtomicReference<>();
            try {
                String path = files.copyInputStreamFileToAppFolder(
                        new ByteArrayInputStream(namesAndContents[i + 1].getBytes(StandardCharsets.ISO_8859_1)), namesAndContents[i]);
                // The first emission of retrieveFileUri for the copied path is cast to the file to
                // encrypt.
                FileToEncrypt file = (FileToEncrypt) files.retrieveFileUri(path, false).blockingFirst();
                // MODIFY permission puts the user among the owners as well, which the details test
                // relies on for tab 2.
                app.encryptFile().makeSingle(file, Collections.singleton(new SelectedCoworker(me.get(), CoworkerPermission.MODIFY)))
                        .subscribe(done::set);
                UiHost.waitUntil(() -> done.get() != null);
                // As the encrypt screen does once done: the plaintext copy goes.
                files.deleteFile(new File(path));
            } catch (Exception e) {
                // Any checked or runtime failure turns into a test failure with its cause
                // attached.
                throw new AssertionError(e);
            }
        }
        // The list shows what the library holds once it reloads (sort by date, as at start).
        shadowOf(main).clickMenuItem(R.id.ph_menu_main_sort_date);
        // One row is expected per pair. rows() counts only views attached to the RecyclerView, so
        // this relies on all rows fitting on screen.
        int count = namesAndContents.length / 2;
        UiHost.waitUntil(() -> rows().size() == count);
    }

    /** The row's menu ("more" button), then the item {@code itemId} tapped in the popup. */
    private void rowMenu(int row, int itemId) {
        // The popup opens as its own window. The last view registered with the window manager is
        // taken as that popup.
        click(rows().get(row).findViewById(R.id.ph_view_file_imageview_file_option));
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ListView items = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Every item with a matching id is clicked. This relies on item ids in the popup being
            // unique.
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        // Runs the work that the item click posted, such as starting an activity or showing a
        // dialog.
        idle();
    }

    /** The details of row {@code row}, from its menu, as the app opens them. */
    private ActivityController<FileActivity> details(int row) {
        rowMenu(row, R.id.file_detail_menu_item);
        Intent intent = started(main, FileActivity.class.getName());
        // Details use the same FileActivity as the reader. The SHOW_DETAILS_FILE extra tells the
        // two apart.
        assertTrue(intent.getBooleanExtra(FileActivity.SHOW_DETAILS_FILE, false));
        ActivityController<FileActivity> details = Robolectric.buildActivity(FileActivity.class, intent).setup();
        // text() returns "" while the view is missing, so this waits until the file name has been
        // filled in.
        UiHost.waitUntil(() -> text(details.get(), R.id.ph_fragment_file_informations_text_view_file_name).length() > 0);
        return details;
    }

    /** The first recipient of the details' tab {@code tab} (1: all, 2: owners). */
    private static View recipient(FileActivity details, int tab) {
        TabLayout tabs = details.findViewById(R.id.ph_fragment_file_details_tabs);
        tabs.getTabAt(tab).select();
        ViewPager pager = details.findViewById(R.id.ph_fragment_file_details_pager);
        AtomicReference<View> row = new AtomicReference<>();
        UiHost.waitUntil(() -> {
            // The adapter's getItem may build a fresh fragment. The shown page is therefore
            // matched by class and by its arguments' string, not by identity.
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
            // The pages belong to the details fragment's own manager.
            for (Fragment host : details.getSupportFragmentManager().getFragments()) {
                for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                    if (shown.getClass() == page.getClass() && shown.getArguments().toString().equals(page.getArguments().toString())
                            && shown.getView() != null) {
                        RecyclerView list = ((SuperRecyclerView) shown.getView().findViewById(R.id.ph_fragment_recipient_list_recipient_list))
                                .getRecyclerView();
                        // A null row while the list is still empty makes the wait poll again.
                        row.set(list.getChildCount() > 0 ? list.getChildAt(0) : null);
                    }
                }
            }
            return row.get() != null;
        });
        return row.get();
    }

    /** The alert dialog the app shows last (progress dialogs aside). */
    private static AlertDialog latestAlert() {
        AlertDialog latest = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                // Later entries in the shown order replace earlier ones, so the last alert still
                // showing wins. Dismissed alerts are skipped.
                latest = (AlertDialog) shown;
            }
        }
        assertNotNull(latest);
        return latest;
    }

    /** A tap, then the main thread's pending work (as after a real tap; ButterKnife re-arms clicks there). */
    private static void click(View view) {
        // performClick returns false when no listener is set, which would mean a dead button.
        assertTrue(view.performClick());
        idle();
    }

    private static void idle() {
        // Runs every main-looper task that is due now, without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The phone button of the first of all recipients. That page loads the file on its own, and
     * under the host this load can land after the phone numbers' update and hide them; the user
     * leaving the screen and coming back gets the update again.
     */
    private static View withPhone(ActivityController<FileActivity> details) {
        // Pausing and resuming makes the screen deliver the phone numbers again, after the page's
        // own load.
        details.pause().resume();
        // The recipient row is fetched anew on each poll, because the list may rebind its views.
        UiHost.waitUntil(() -> recipient(details.get(), 1).findViewById(R.id.ph_view_recipient_ic_recipient_phone).isShown());
        return recipient(details.get(), 1).findViewById(R.id.ph_view_recipient_ic_recipient_phone);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // A missing view yields "" rather than a NullPointerException. A view that is not a
        // TextView would fail on the cast.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /**
     * A depth-first search that checks the root first, then the children in order. It returns the
     * first match, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's contacts: Alice, with one phone number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // E-mail lookups return contact ids and addresses, with a row only when the first
            // selection argument is the account's e-mail.
            if (uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI)) {
                MatrixCursor emails = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Email.DATA});
                if (EMAIL.equals(args[0])) {
                    // Contact id 7 is what links this e-mail to the phone query below.
                    emails.addRow(new Object[] {7L, EMAIL});
                }
                return emails;
            }
            // Any other URI is answered as a phone lookup, with one number only for contact id
            // "7".
            MatrixCursor phones = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
            if ("7".equals(args[0])) {
                phones.addRow(new Object[] {PHONE});
            }
            return phones;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations are stubs: no type, no insert, and nothing deleted or
            // updated.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The next activity the app starts that is the given class or action. */
    private Intent started(String classOrAction) {
        // Searches the main screen's started activities.
        return started(main, classOrAction);
    }

    private static Intent started(Activity from, String classOrAction) {
        AtomicReference<Intent> found = new AtomicReference<>();
        UiHost.waitUntil(() -> {
            // Started intents are drained in order until one matches the action or the component's
            // class name. Those skipped are consumed, so a later call cannot find them.
            for (Intent next; found.get() == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (classOrAction.equals(next.getAction())
                        || next.getComponent() != null && classOrAction.equals(next.getComponent().getClassName())) {
                    found.set(next);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    private List<View> rows() {
        // Only child views currently attached to the RecyclerView are returned, which are the
        // laid-out rows.
        RecyclerView list = fileList();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (View row : rows()) {
            // Each row's title text, in list order.
            titles.add(((TextView) row.findViewById(R.id.ph_view_file_textview_file_title)).getText().toString());
        }
        return titles;
    }

    private RecyclerView fileList() {
        // The RecyclerView sits inside the SuperRecyclerView.
        return ((SuperRecyclerView) main.findViewById(R.id.ph_fragment_file_list_file_list)).getRecyclerView();
    }
}
