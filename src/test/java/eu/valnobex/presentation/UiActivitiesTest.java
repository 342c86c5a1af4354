package eu.valnobex.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.activity.FileActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.PhotoActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each activity starts and shows its layout, with the first screen its navigator puts in it. */
@RunWith(RobolectricTestRunner.class)
public class UiActivitiesTest {

    @Before
    public void setUp() {
        UiHost.phone();
    }

    @Test
    public void mainShowsTheDrawerToolbarAndFileList() {
        MainActivity main = start(MainActivity.class, null);
        assertNotNull(main.findViewById(R.id.ph_activity_main_drawer_layout));
        assertNotNull(main.findViewById(R.id.ph_activity_main_navigation_view));
        assertNotNull(main.getSupportActionBar());
        assertShown(main, R.id.ph_fragment_file_list_file_list);
        assertShown(main, R.id.ph_fragment_file_list_fab_add_menu);
    }

    @Test
    public void wizardShowsTheSignInForm() {
        WizardActivity wizard = start(WizardActivity.class, null);
        assertShown(wizard, R.id.ph_fragment_login_header);
        assertShown(wizard, R.id.ph_fragment_login_button_signup);
    }

    @Test
    public void encryptShowsTheFileToEncrypt() {
        FileToEncrypt file = new FileToEncrypt();
        file.setFileName("report.txt");
        file.setMimeType(".txt");
        file.setCreationDate(new Date());
        PhoenixApplication.app().getApplicationComponent().transientRepository().setCurrentFileToEncrypt(file);

        EncryptActivity encrypt = start(EncryptActivity.class, null);
        assertShown(encrypt, R.id.ph_fragment_encrypt_type_selection_button_for_me);
        assertEquals("report.txt",
                ((TextView) encrypt.findViewById(R.id.ph_fragment_encrypt_type_selection_text_view_file_name)).getText().toString());
    }

    @Test
    public void fileShowsTheDetailsTabs() {
        Intent details = new Intent()
                .putExtra(FileActivity.FILE_PATH_KEY, "/data/encrypted/report.txt.sdsx")
                .putExtra(FileActivity.SHOW_DETAILS_FILE, true);
        FileActivity file = start(FileActivity.class, details);
        TabLayout tabs = file.findViewById(R.id.ph_fragment_file_details_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(file.getString(R.string.file_details_tab_recipients), tabs.getTabAt(1).getText().toString());
        assertShown(file, R.id.ph_fragment_file_informations_button_open_file);
    }

    @Test
    public void photoShowsItsLayout() {
        PhotoActivity photo = start(PhotoActivity.class, null);
        assertNotNull(photo.findViewById(R.id.ph_activity_photo_coordinator_layout));
    }

    private static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        UiHost.waitUntil(() -> true);
        return activity;
    }

    private static void assertShown(Activity activity, int id) {
        assertNotNull(activity.getResources().getResourceEntryName(id), activity.findViewById(id));
        assertTrue(activity.findViewById(id).isShown());
    }
}
