package eu.valnobex.presentation.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.OpenFileAttributes;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.RetrieveP12FilePathComponent;
import eu.valnobex.presentation.di.components.ActivityComponent;
import eu.valnobex.presentation.navigator.MainNavigator;
import eu.valnobex.presentation.navigator.listener.MainNavigatorListener;
import eu.valnobex.presentation.presenter.main.ImportFileIntoAppPresenter;
import eu.valnobex.presentation.presenter.main.MainPresenter;
import eu.valnobex.presentation.ui.OnFileImportListener;
import eu.valnobex.presentation.ui.activity.listener.PhotoListener;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment;
import eu.valnobex.presentation.ui.fragment.main.FileListFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderTextFragment;
import eu.valnobex.presentation.ui.utils.PathUriTransformUtils;
import eu.valnobex.presentation.ui.view.viewinterface.main.ImportFileIntoAppView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

/**
 * Launcher activity. It shows the encrypted file list, and the settings and about screens from the
 * drawer; on tablets a right pane holds the file details or a reader. Files sent or opened from
 * other apps arrive here.
 */
public class MainActivity extends BaseActivityWithLoginHandling implements MainNavigatorListener, ImportFileIntoAppView,
        NavigationView.OnNavigationItemSelectedListener, DismissibleFragment.OnDismissViewListener {

    /**
     * Request code of FileActivity, started by DecryptedFileOpenerComponent.
     */
    private static final int FILE_ACTIVITY_REQUEST_CODE = 55;
    /**
     * Request code of the file picker opened by the "add file" button.
     */
    private static final int CHOOSE_FILE_REQUEST_CODE = 3;

    /**
     * MainNavigator's tablet positions: RIGHT opens FileActivity, ABOVE shows the file in the right
     * pane.
     */
    private static final int TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT = 1;
    private static final int TABLET_FRAGMENT_DISPLAY_POSITION_ABOVE = 2;

    @Inject
    MainNavigator mMainNavigator;
    @Inject
    MainPresenter mainPresenter;
    @Inject
    ImportFileIntoAppPresenter importFileIntoAppPresenter;
    @Inject
    RetrieveP12FilePathComponent retrieveP12FilePathComponent;
    @Inject
    TracesComponent mTracesComponent;
    @Inject
    LoginComponent mLoginComponent;

    @BindView(R.id.ph_activity_main_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.ph_activity_main_navigation_view)
    NavigationView mNavigationView;
    @BindView(R.id.ph_activity_main_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ph_activity_main_top_activity)
    View mTopActivityView;
    /**
     * Only the tablet layout has the right pane.
     */
    @Nullable
    @BindView(R.id.ph_activity_main_fragmentContainer_right)
    FrameLayout fragmentContainerRight;

    /**
     * Set by MainNavigator to the file list, which imports the files picked with openAppChooser.
     */
    public OnFileImportListener mOnFileImportListener;

    private PhotoListener mPhotoListener;
    /**
     * Built in onCreate, before the file list asks for it; the options menu shows this same view.
     */
    private SearchView mSearchView;
    private MenuItem mMoreMenuItem;
    private MenuItem mZoomInMenuItem;
    private MenuItem mZoomOutMenuItem;
    /**
     * The navigator may set these before the options menu exists; the menu applies them when built.
     */
    private boolean mMoreMenuItemVisible;
    private boolean mZoomMenuItemVisible;
    private int mFileListFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ActivityComponent component = this.getActivityComponent();
        if (component != null) {
            component.inject(this);
        }

        mTracesComponent.traceIn();

        ButterKnife.bind(this);
        // Use the BaseNavigator of the base Activity using the MainNavigator
        mBaseNavigator = mMainNavigator;

        setSupportActionBar(mToolbar);
        final ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
        mSearchView = new SearchView(mToolbar.getContext());

        importFileIntoAppPresenter.setImportFileIntoAppView(this);
        // A recreated activity has already imported the file its intent carries.
        if (savedInstanceState == null) {
            importIncomingFile(getIntent());
        }

        mTracesComponent.traceOut();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        importIncomingFile(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMainNavigator.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMainNavigator.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMainNavigator.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMainNavigator.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMainNavigator.destroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main_menu, menu);
        menu.findItem(R.id.ph_menu_main_search).setActionView(mSearchView);
        mMoreMenuItem = menu.findItem(R.id.ph_menu_main_more);
        mZoomInMenuItem = menu.findItem(R.id.ph_menu_main_zoom_in);
        mZoomOutMenuItem = menu.findItem(R.id.ph_menu_main_zoom_out);
        setMorMenuItemVisibility(mMoreMenuItemVisible);
        setZoomMenuItemVisibility(mZoomMenuItemVisible);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        mTracesComponent.traceIn();
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.ph_menu_main_sort_date:
                setFileListFilter(0);
                break;
            case R.id.ph_menu_main_sort_name:
                setFileListFilter(1);
                break;
            case R.id.ph_menu_main_sort_type:
                setFileListFilter(2);
                break;
            case R.id.ph_menu_main_zoom_in:
                mMainNavigator.setReaderTextZoom(ReaderTextFragment.FILE_TEXT_READER_ZOOM_IN);
                break;
            case R.id.ph_menu_main_zoom_out:
                mMainNavigator.setReaderTextZoom(ReaderTextFragment.FILE_TEXT_READER_ZOOM_OUT);
                break;
            case R.id.ph_menu_main_more:
                mMainNavigator.openFileFullScreen();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        mTracesComponent.traceOut();
        return handled;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        mTracesComponent.traceIn();
        switch (item.getItemId()) {
            case R.id.ph_menu_drawer_file_list:
                mMainNavigator.displayFileListFragment();
                break;
            case R.id.ph_menu_drawer_settings:
                mMainNavigator.displaySettingsFragment();
                break;
            case R.id.ph_menu_drawer_about:
                mMainNavigator.displayAboutFragment();
                break;
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
        mTracesComponent.traceOut();
        return true;
    }

    /**
     * Back closes, in this order: the drawer, the settings or about screen (back to the list), the
     * tablet's right pane. Only then does it leave.
     */
    @Override
    public void onBackPressed() {
        mTracesComponent.traceIn();
        final View aboveContainer = findViewById(R.id.ph_activity_main_fragmentContainer_above);
        final Fragment phoneFragment = getSupportFragmentManager().findFragmentById(R.id.ph_activity_main_fragmentContainer);
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if ((aboveContainer != null && aboveContainer.getVisibility() == View.VISIBLE)
                || (phoneFragment != null && !(phoneFragment instanceof FileListFragment))) {
            mMainNavigator.displayFileListFragment();
        } else if (fragmentContainerRight != null && (MainNavigator.isDetailsFileDisplayed || MainNavigator.isPreviewDisplayed)) {
            mMainNavigator.removeFileDetailFragment();
            // A reader in the pane leaves its decrypted copy in the cache: it is wiped here.
            if (MainNavigator.isPreviewDisplayed) {
                MainNavigator.isPreviewDisplayed = false;
                mMainNavigator.cleanCache();
            }
        } else {
            super.onBackPressed();
        }
        mTracesComponent.traceOut();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mTracesComponent.traceIn("requestCode: %d", requestCode);
        switch (requestCode) {
            case PhotoActivity.PHOTO_ACTIVITY_RESULT_CODE:
                if (resultCode == RESULT_OK && mPhotoListener != null) {
                    mPhotoListener.onPhotoTaken(Uri.parse(data.getStringExtra(PhotoActivity.PHOTO_ACTIVITY_DATA_RESULT_PATH_KEY)));
                }
                break;
            case FILE_ACTIVITY_REQUEST_CODE:
                mainPresenter.clearFileListItemSelected();
                break;
            case CHOOSE_FILE_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    copyChosenFileToAppFolder(data.getData());
                }
                break;
        }
        mTracesComponent.traceOut();
    }

    /* --- MAIN NAVIGATOR LISTENER --- */

    @Override
    public void requestRenderError(Throwable throwable, int mode, View anchor) {
        mTracesComponent.traceIn();
        mMainNavigator.renderError(throwable, mode, anchor);
        mTracesComponent.traceOut();
    }

    @Override
    public void requestOpenFile(OpenFileAttributes openFileAttributes) {
        mTracesComponent.traceIn();
        mMainNavigator.openFile(openFileAttributes, getTabletFragmentDisplayPosition());
        mTracesComponent.traceOut();
    }

    @Override
    public void requestOpenFileDetails(String filePath) {
        mTracesComponent.traceIn();
        mMainNavigator.openFileDetails(filePath, getTabletFragmentDisplayPosition());
        mTracesComponent.traceOut();
    }

    @Override
    public void requestLaunchShareFileIntent(String filePath) {
        mTracesComponent.traceIn();
        mMainNavigator.launchShareFileIntent(filePath);
        mTracesComponent.traceOut();
    }

    @Override
    public void openAppChooser() {
        mTracesComponent.traceIn();
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, CHOOSE_FILE_REQUEST_CODE);
        mTracesComponent.traceOut();
    }

    @Override
    public void requestSendReportFile() {
        mTracesComponent.traceIn();
        mMainNavigator.sendReportFile();
        mTracesComponent.traceOut();
    }

    @Override
    public void requestClearApplicationData() {
        mTracesComponent.traceIn();
        mMainNavigator.clearApplicationData();
        mTracesComponent.traceOut();
    }

    @Override
    public void requestResetAuthentication() {
        mTracesComponent.traceIn();
        mMainNavigator.resetAuthentication();
        mTracesComponent.traceOut();
    }

    @Override
    public void requestOpenEncryptActivity() {
        mTracesComponent.traceIn();
        mMainNavigator.openEncryptActivity();
        mTracesComponent.traceOut();
    }

    @Override
    public void requestTakePhoto(PhotoListener photoListener) {
        mTracesComponent.traceIn();
        // The listener gets the photo in onActivityResult.
        mPhotoListener = photoListener;
        mMainNavigator.launchPhotoActivity();
        mTracesComponent.traceOut();
    }

    @Override
    public void requestOpenP12BiometricsPasswordDialog(P12PasswordDialogFragment.Listener listener) {
        mTracesComponent.traceIn();
        final P12PasswordDialogFragment dialogFragment =
                P12PasswordDialogFragment.newInstance(P12PasswordDialogFragment.State.ACTIVATE_BIOMETRICS);
        dialogFragment.setListener(listener);
        dialogFragment.show(getSupportFragmentManager(), "biometricsPassword");
        mTracesComponent.traceOut();
    }

    @Override
    public void requestEmailIntent(String emailAddress) {
        mTracesComponent.traceIn();
        mMainNavigator.sendMailIntent(emailAddress);
        mTracesComponent.traceOut();
    }

    @Override
    public void requestPhoneCallIntent(List<String> phoneNumbers) {
        mTracesComponent.traceIn();
        mMainNavigator.sendPhoneCallIntent(phoneNumbers);
        mTracesComponent.traceOut();
    }

    /**
     * A details fragment in the tablet pane was dismissed (its file was deleted).
     */
    @Override
    public void dismiss() {
        mTracesComponent.traceIn();
        mMainNavigator.removeFileDetailFragment();
        mTracesComponent.traceOut();
    }

    /* --- IMPORT FILE INTO APP VIEW --- */

    @Override
    public void onImportFileIntoAppFinished() {
        mTracesComponent.traceIn();
        // Once connected, a list already on screen is reloaded, which takes the imported file in.
        // Before that, the list load that follows the login does it.
        final Fragment fileListFragment = getSupportFragmentManager().findFragmentByTag("file_list_fragment");
        if (mLoginComponent.isConnected() && fileListFragment != null && fileListFragment.isResumed()) {
            mMainNavigator.setFileEncryptedListFilter(mFileListFilter);
        }
        mTracesComponent.traceOut();
    }

    @Override
    public void onImportFileIntoAppFailed(Throwable throwable) {
        requestRenderError(throwable, ErrorRendererComponent.ERROR_DISPLAY_MODE_SNACKBAR, null);
    }

    /* --- USED BY THE NAVIGATOR AND THE FILE LIST --- */

    /**
     * Shows or hides the "full screen" item offered while a reader is in the tablet pane.
     */
    public void setMorMenuItemVisibility(boolean visible) {
        mMoreMenuItemVisible = visible;
        if (mMoreMenuItem != null) {
            mMoreMenuItem.setVisible(visible);
        }
    }

    /**
     * Shows or hides the zoom items offered while the text reader is in the tablet pane.
     */
    public void setZoomMenuItemVisibility(boolean visible) {
        mZoomMenuItemVisible = visible;
        if (mZoomInMenuItem != null) {
            mZoomInMenuItem.setVisible(visible);
            mZoomOutMenuItem.setVisible(visible);
        }
    }

    /**
     * Tablet only: the container of the settings and about screens, over the right pane.
     */
    public void setTabletAboveContainerVisibility(int visibility) {
        findViewById(R.id.ph_activity_main_fragmentContainer_above).setVisibility(visibility);
    }

    public SearchView getSearchViewAction() {
        return mSearchView;
    }

    /* --- PRIVATE METHODS --- */

    /**
     * On a tablet the file is shown in the right pane, elsewhere in FileActivity.
     */
    private int getTabletFragmentDisplayPosition() {
        return fragmentContainerRight != null ? TABLET_FRAGMENT_DISPLAY_POSITION_ABOVE : TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT;
    }

    private void setFileListFilter(int filter) {
        mFileListFilter = filter;
        mMainNavigator.setFileEncryptedListFilter(filter);
    }

    /**
     * A file opened with ("view") or shared to ("send") the app is kept for processing after the
     * login: a .sdsx is decrypted, anything else goes to the encrypt flow.
     */
    private void importIncomingFile(Intent intent) {
        Uri uri = null;
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            uri = intent.getData();
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
            uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        if (uri != null) {
            importFileIntoAppPresenter.importFile(uri.toString());
        }
    }

    /**
     * Copies the picked file into the app folder, then hands its path to the file list.
     */
    private void copyChosenFileToAppFolder(Uri uri) {
        try (InputStream inputStream = PathUriTransformUtils.getInputStreamFormURI(this, uri)) {
            retrieveP12FilePathComponent.copyFileToAppFolder(inputStream, PathUriTransformUtils.getNameFromURI(this, uri),
                    path -> mOnFileImportListener.importFile(path));
        } catch (IOException e) {
            requestRenderError(e, ErrorRendererComponent.ERROR_DISPLAY_MODE_SNACKBAR, null);
        }
    }
}
