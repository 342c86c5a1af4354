/*
 * Reads the path, extension, title and details flag from its launching intent, shows the matching
 * fragment through FileNavigator, and forwards every lifecycle step and listener request to that
 * navigator. Injection in onCreate must come before any use of mTracesComponent or mFileNavigator.
 * The extension kept in mMimeType decides both which reader opens and whether the options menu
 * appears.
 */
package eu.valnobex.presentation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.OpenFileAttributes;
import eu.valnobex.presentation.di.components.ActivityComponent;
import eu.valnobex.presentation.navigator.FileNavigator;
import eu.valnobex.presentation.navigator.listener.FileNavigatorListener;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderTextFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows one file: the details of an encrypted file, or a decrypted file in the text, picture or PDF
 * reader. The readers wipe the decrypted copy and finish this activity when they stop.
 */
public class FileActivity extends BaseActivityWithLoginHandling implements FileNavigatorListener, DismissibleFragment.OnDismissViewListener {

    /**
     * Extras, as MainNavigator and DecryptedFileOpenerComponent write them. MIME_TYPE_KEY holds
     * the file extension, e.g. ".txt".
     */
    public static final String FILE_PATH_KEY = "eu.valnobex.presentation.ui.activity.FileActivity.FILE_PATH_KEY";
    public static final String MIME_TYPE_KEY = "eu.valnobex.presentation.ui.activity.FileActivity.MIME_TYPE_KEY";
    public static final String FILE_NAME_KEY = "eu.valnobex.presentation.ui.activity.FileActivity.FILE_NAME_KEY";
    /**
     * Boolean extra; when it is absent or false, a reader is shown instead of the details.
     */
    public static final String SHOW_DETAILS_FILE = "eu.valnobex.presentation.ui.activity.FileActivity.SHOW_DETAILS_FILE";

    /**
     * Matched exactly, so a ".TXT" file gets neither the text reader nor the zoom menu.
     */
    private static final String TEXT_FILE = ".txt";

    @Inject
    FileNavigator mFileNavigator;
    @Inject
    TracesComponent mTracesComponent;

    /**
     * Read once in onCreate from MIME_TYPE_KEY and reused by the menu and by displayFile.
     */
    private String mMimeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);

        // Both injected fields are null until this runs, so it precedes the first trace call.
        final ActivityComponent component = this.getActivityComponent();
        if (component != null) {
            component.inject(this);
        }

        mTracesComponent.traceIn();

        setSupportActionBar((Toolbar) findViewById(R.id.ph_activity_file_toolbar));
        setNoActionBarShadow();
        // Use the BaseNavigator of the base Activity using the FileNavigator
        mBaseNavigator = mFileNavigator;

        final Intent intent = getIntent();
        mMimeType = intent.getStringExtra(MIME_TYPE_KEY);
        // Without this extra, the title stays the activity's default label.
        if (intent.hasExtra(FILE_NAME_KEY)) {
            setTitle(intent.getStringExtra(FILE_NAME_KEY));
        }
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            displayFile(intent.getStringExtra(FILE_PATH_KEY), intent.getBooleanExtra(SHOW_DETAILS_FILE, false));
        }

        mTracesComponent.traceOut();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback calls super first, then the matching navigator step.
        mFileNavigator.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFileNavigator.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFileNavigator.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFileNavigator.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFileNavigator.destroy();
    }

    /**
     * The zoom menu is offered for the text reader only.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_file_menu, menu);
        // Returning false keeps the inflated menu off screen, so a ".pdf" or ".png" file shows no
        // zoom items.
        return TEXT_FILE.equals(mMimeType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        mTracesComponent.traceIn();
        // Starts true so the handled cases need no assignment; only the default branch changes it.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.ph_menu_file_zoom_in:
                mFileNavigator.setReaderTextZoom(ReaderTextFragment.FILE_TEXT_READER_ZOOM_IN);
                break;
            case R.id.ph_menu_file_zoom_out:
                mFileNavigator.setReaderTextZoom(ReaderTextFragment.FILE_TEXT_READER_ZOOM_OUT);
                break;
            // The toolbar's Up arrow just closes this screen.
            case android.R.id.home:
                finish();
                break;
            default:
                // Unlisted items go to the base activity, whose answer is returned.
                handled = super.onOptionsItemSelected(item);
        }
        mTracesComponent.traceOut();
        return handled;
    }

    /* --- FILE NAVIGATOR LISTENER --- */

    @Override
    public void requestCleanCache() {
        mTracesComponent.traceIn();
        // The cached files are cleaned before the countdown notification is cleared.
        mFileNavigator.cleanCacheRequest();
        mFileNavigator.clearCountdownNotification();
        mTracesComponent.traceOut();
    }

    @Override
    public void requestOpenFile(OpenFileAttributes openFileAttributes) {
        mTracesComponent.traceIn();
        // Position 0 matches neither of MainActivity's tablet positions, 1 and 2; this screen has
        // no right pane.
        mFileNavigator.openFile(openFileAttributes, 0);
        mTracesComponent.traceOut();
    }

    @Override
    public void requestEmailIntent(String emailAddress) {
        mTracesComponent.traceIn();
        mFileNavigator.sendMailIntent(emailAddress);
        mTracesComponent.traceOut();
    }

    @Override
    public void requestPhoneCallIntent(List<String> phoneNumbers) {
        mTracesComponent.traceIn();
        mFileNavigator.sendPhoneCallIntent(phoneNumbers);
        mTracesComponent.traceOut();
    }

    @Override
    public void requestRenderError(Throwable throwable, int mode, View anchor) {
        mTracesComponent.traceIn();
        // The mode and anchor pass through unchanged to the navigator's error rendering.
        mFileNavigator.renderError(throwable, mode, anchor);
        mTracesComponent.traceOut();
    }

    /**
     * The details fragment was dismissed (its file was deleted): nothing is left to show.
     */
    @Override
    public void dismiss() {
        mTracesComponent.traceIn();
        finish();
        mTracesComponent.traceOut();
    }

    /* --- PRIVATE METHODS --- */

    /**
     * The details get the encrypted file's path; the readers get the decrypted copy's path. A file
     * type without a reader shows nothing.
     */
    private void displayFile(String filePath, boolean showDetails) {
        if (showDetails) {
            // Details win: with the flag set, the extension is never read.
            mFileNavigator.displayFileDetailsFragment(filePath);
            return;
        }
        // For example, ".jpg", ".png" and ".img" all open the picture reader, while ".docx"
        // matches no case and leaves the container empty.
        switch (mMimeType) {
            case TEXT_FILE:
                mFileNavigator.displayReaderTextFragment(filePath);
                break;
            case ".pdf":
                mFileNavigator.displayReaderPDFFragment(filePath);
                break;
            case ".jpg":
            case ".png":
            case ".img":
                mFileNavigator.displayReaderPictureFragment(filePath);
                break;
            default:
                break;
        }
    }
}
