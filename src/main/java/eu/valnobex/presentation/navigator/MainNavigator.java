/*
 * Routes the main screen between a file list, in-app readers, file details, settings and about
 * pages, and it also launches other activities and app actions such as sharing, mail, calls, reset
 * and cache cleanup. Phones show every page in one container. Tablets place pages in left, right
 * or "above" containers, and the chosen position also sets the host's menu items and the
 * visibility of the above container. Each page request passes through fragmentTransaction, which
 * picks the container and commits. replaceFragment and recreateFragment handle moving a fragment
 * that already sits in another container. Public static flags record whether a preview, file
 * details or the photo activity was last shown, and other classes can read them.
 */
package eu.valnobex.presentation.navigator;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.main.DecryptFile.DeleteDecryptedFiles;
import eu.valnobex.phoenix.domain.model.OpenFileAttributes;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.component.navigator.ClearApplicationDataComponent;
import eu.valnobex.presentation.component.navigator.DecryptedFileOpenerComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.PhoneCallComponent;
import eu.valnobex.presentation.component.navigator.PhotoComponent;
import eu.valnobex.presentation.component.navigator.ResetAuthenticationComponent;
import eu.valnobex.presentation.component.navigator.SendEmailComponent;
import eu.valnobex.presentation.component.navigator.SendReportFileComponent;
import eu.valnobex.presentation.component.navigator.ShareFileComponent;
import eu.valnobex.presentation.component.navigator.listener.ClearApplicationDataListener;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.di.components.ApplicationComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.activity.FileActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment;
import eu.valnobex.presentation.ui.fragment.main.AboutFragment;
import eu.valnobex.presentation.ui.fragment.main.FileDetailsFragment;
import eu.valnobex.presentation.ui.fragment.main.FileListFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderPDFFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderPictureFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderTextFragment;
import eu.valnobex.presentation.ui.fragment.main.SettingsFragment;
import eu.valnobex.presentation.ui.utils.DimensionUtils;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Class in charge to show fragments on the screen.
 */
@PerActivity
public class MainNavigator extends BaseNavigator implements Navigator, FileOpenerNavigator, ClearApplicationDataListener {

    //region Constants
    private static final String FRAGMENT_TAG_READER_TEXT = "eu.valnobex.presentation.navigator.MainNavigator.reader_text_fragment";
    /**
     * Reader tags are compared in fragmentTransaction to decide which menu items appear, so any
     * new reader tag must be added to that check too.
     */
    private static final String FRAGMENT_TAG_READER_PICTURE = "eu.valnobex.presentation.navigator.MainNavigator.reader_picture_fragment";
    private static final String FRAGMENT_TAG_READER_PDF = "eu.valnobex.presentation.navigator.MainNavigator.reader_PDF_fragment";

    /**
     * Position codes that callers pass as tabletFragmentDisplay or fragmentDisplayType. They only
     * matter on tablets; on a phone every page goes to the single main container.
     */
    private static final int TABLET_FRAGMENT_DISPLAY_POSITION_LEFT = 0;
    private static final int TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT = 1;
    private static final int TABLET_FRAGMENT_DISPLAY_POSITION_ABOVE = 2;
    private static final int TABLET_FRAGMENT_DISPLAY_LIST_FILE_PORTRAIT = 3;

    //endregion

    //region Attributs

    private final ResetAuthenticationComponent resetAuthenticationComponent;
    private final ApplicationComponent mApplicationComponent;
    private final DecryptedFileOpenerComponent decryptedFileOpenerComponent;
    private final CleanCacheAlarmComponent cleanCacheAlarmComponent;
    private final ShareFileComponent shareFileComponent;
    private final ClearApplicationDataComponent clearApplicationDataComponent;
    private final SendReportFileComponent sendReportFileComponent;
    private final PhoneCallComponent phoneCallComponent;
    private final SendEmailComponent sendEmailComponent;
    private final FragmentManager mFragmentManager;
    private final PhotoComponent photoComponent;

    /**
     * Tag of the last committed page. It stays null until the first fragmentTransaction, so
     * start() shows the file list only the first time it runs.
     */
    private String mCurrentFragmentTag = null;
    /**
     * Kept so that openFileFullScreen can reopen the same file later. It is overwritten on every
     * openFile call, even when the argument is null.
     */
    private OpenFileAttributes lastOpenFileAttributes;
    /**
     * The latest reader instances. Each new display stops the previous one, and the text reader
     * also receives zoom changes.
     */
    private ReaderTextFragment mReaderTextFragment;
    private ReaderPictureFragment mReaderPictureFragment;
    private ReaderPDFFragment mReaderPDFFragment;
    /**
     * Set by displayFileListFragment and used by openFile and setFileEncryptedListFilter. It is
     * null until the list has been displayed once.
     */
    private FileListFragment mFileListFragment;
    /**
     * These static flags are shared by every instance and by other classes. openFile,
     * openFileDetails, removeFileDetailFragment and launchPhotoActivity set them, and nothing in
     * this class resets isPhotoActivity.
     */
    public static boolean isDetailsFileDisplayed;
    public static boolean isPreviewDisplayed;
    public static boolean isPhotoActivity;
    //endregion

    //region Constructor

    /**
     * Navigator constructor
     * @param activity activity
     * @param errorRendererComponent errorRendererComponent
     */
    @Inject
    public MainNavigator(FragmentActivity activity, ErrorRendererComponent errorRendererComponent, DecryptedFileOpenerComponent decryptedFileOpenerComponent,
                         ResetAuthenticationComponent resetAuthenticationComponent, ApplicationComponent applicationComponent,
                         ClearApplicationDataComponent clearApplicationDataComponent, SendReportFileComponent sendReportFileComponent,
                         CleanCacheAlarmComponent cleanCacheAlarmComponent, PhoneCallComponent phoneCallComponent,
                         ShareFileComponent shareFileComponent, SendEmailComponent sendEmailComponent,
                         TracesComponent tracesComponent, PhotoComponent photoComponent, BaseNavigatorListener baseNavigatorListener) {
        // The base class receives two container ids along with the error renderer, tracer and
        // listener. renderError and mTracesComponent come from it.
        super(activity, R.id.fragment_layout, R.id.ph_activity_main_fragmentContainer,
                errorRendererComponent, tracesComponent, baseNavigatorListener);
        this.decryptedFileOpenerComponent = decryptedFileOpenerComponent;
        this.resetAuthenticationComponent = resetAuthenticationComponent;
        this.mApplicationComponent = applicationComponent;
        // The support fragment manager of the host activity, used for every transaction below.
        // Later casts also require the host to be a MainActivity.
        this.mFragmentManager = activity.getSupportFragmentManager();
        this.clearApplicationDataComponent = clearApplicationDataComponent;
        this.sendReportFileComponent = sendReportFileComponent;
        this.cleanCacheAlarmComponent = cleanCacheAlarmComponent;
        this.phoneCallComponent = phoneCallComponent;
        this.shareFileComponent = shareFileComponent;
        this.sendEmailComponent = sendEmailComponent;
        this.photoComponent = photoComponent;
    }

    //endregion

    //region BaseNavigator

    /**
     * Method of start of the activity
     */
    @Override
    public void start() {
        mTracesComponent.traceIn();
        // A later start() on the same navigator keeps whatever page is already committed instead
        // of resetting to the list.
        if (mCurrentFragmentTag == null) {
            displayFileListFragment();
        }
        mTracesComponent.traceOut();
    }

    /**
     * Method of resume of the activity
     */
    @Override
    public void resume() {
        mTracesComponent.traceIn();

        mTracesComponent.traceOut();
    }

    /**
     * Method of pause of the activity
     */
    @Override
    public void pause() {

    }

    /**
     * Method of stop of the activity
     */
    @Override
    public void stop() {
        mTracesComponent.traceIn();

        mTracesComponent.traceOut();
    }

    /**
     * Method of destroy of the activity
     */
    @Override
    public void destroy() {

    }

    //endregion

    //region FileOpenerNavigator

    /**
     * Open selected file.
     *
     * @param openFileAttributes attributes of the file
     */
    @Override
    public void openFile(OpenFileAttributes openFileAttributes, int tabletFragmentDisplay) {
        // The attributes are stored before the null check, so a null argument clears what
        // openFileFullScreen would reopen.
        lastOpenFileAttributes = openFileAttributes;
        if (openFileAttributes != null) {
            boolean isPreviewFile = false;
            // Tablet, compatible file and displayFullScreen = false => new fragment
            if (DimensionUtils.isTablet(mActivity) && openFileAttributes.isCompatibleFile() && !openFileAttributes.isShowFullscreen()) {
                // On a tablet with a compatible, non-fullscreen file, only the RIGHT and ABOVE
                // positions act. LEFT and portrait do nothing, and the flags stay unchanged.
                if (tabletFragmentDisplay == TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT) {
                    isPreviewFile = decryptedFileOpenerComponent.actionOpenFile(openFileAttributes, mActivity, this);
                } else if (tabletFragmentDisplay == TABLET_FRAGMENT_DISPLAY_POSITION_ABOVE){
                    // The file is shown in an in-app reader chosen by its type, and the matching
                    // row is highlighted in the list. This needs mFileListFragment to be set
                    // already. This branch leaves isPreviewFile false.
                    launchProperFragmentFileReaderType(openFileAttributes.getMimeType(), openFileAttributes.getPath());
                    mFileListFragment.setItemSelected(openFileAttributes.getOriginalFileName());
                }
                // Tablet and file not readable => third party application. We need to close file Details fragment
            } else if (DimensionUtils.isTablet(mActivity) && !openFileAttributes.isCompatibleFile()) {
                // An incompatible file on a tablet goes to the opener component. The right-hand
                // pane is cleared only when that component reports it handled the file.
                if (decryptedFileOpenerComponent.actionOpenFile(openFileAttributes, mActivity, this)) {
                    isPreviewFile = true;
                    removeFileDetailFragment();
                }
            } else {
                // Phones, and tablets opening a compatible file in fullscreen, always go through
                // the opener component.
                isPreviewFile = decryptedFileOpenerComponent.actionOpenFile(openFileAttributes, mActivity, this);
            }
            // The flags switch to "preview" only when the opener returned true. For example, a
            // phone open that returns false leaves the earlier state in place.
            if (isPreviewFile) {
                isPreviewDisplayed = true;
                isDetailsFileDisplayed = false;
            }
        }

    }

    /**
     * Handle error when there is no app to open the file.
     *
     * @param throwable error
     */
    @Override
    public void handleErrorIntentNotSupported(Throwable throwable) {
        // The same path serves as the error callback that sendMailIntent passes to the mail
        // component.
        renderError(throwable, 2, null);
    }

    //endregion

    //region ClearApplicationDataListener

    /**
     * Called once the application data clearing succeeded.
     */
    @Override
    public void clearApplicationDataSucceed() {
        // Clearing all app data
        ActivityManager activityManager = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        // clearApplicationUserData wipes the app's data and ends the process, so nothing after it
        // can be relied on.
        if (activityManager != null) {
            activityManager.clearApplicationUserData();
        }
    }

    //endregion

    //region Public methods

    /**
     * Show Details of File fragment
     *
     * @param pathFile Path of file
     */
    public void openFileDetails(String pathFile, int tabletFragmentDisplay) {
        // Both flags are set before the position check, so they change even when the tablet
        // position is LEFT or portrait and nothing is shown.
        isDetailsFileDisplayed = true;
        isPreviewDisplayed = false;
        // On a phone, and for the RIGHT position on a tablet, the details open in a separate
        // FileActivity. For the ABOVE position, a FileDetailsFragment goes into the right-hand
        // container instead.
        if (DimensionUtils.isTablet(mActivity)) {
            if (tabletFragmentDisplay == TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT) {
                final Intent intent = new Intent(mActivity, FileActivity.class);
                intent.putExtra("eu.valnobex.presentation.ui.activity.FileActivity.FILE_PATH_KEY", pathFile);
                intent.putExtra("eu.valnobex.presentation.ui.activity.FileActivity.SHOW_DETAILS_FILE", true);
                mActivity.startActivity(intent);
            } else if (tabletFragmentDisplay == TABLET_FRAGMENT_DISPLAY_POSITION_ABOVE){
                FileDetailsFragment fileDetails = FileDetailsFragment.newInstance(pathFile);
                // The fragment is placed with the RIGHT code, not ABOVE. fragmentTransaction then
                // hides the above container and the "Mor" menu item, since this tag is not a
                // reader tag.
                fragmentTransaction(fileDetails, TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT, "file_detail_fragment");
            }
        } else {
            final Intent intent = new Intent(mActivity, FileActivity.class);
            intent.putExtra("eu.valnobex.presentation.ui.activity.FileActivity.FILE_PATH_KEY", pathFile);
            intent.putExtra("eu.valnobex.presentation.ui.activity.FileActivity.SHOW_DETAILS_FILE", true);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Reset authentication
     */
    public void resetAuthentication() {
        // The subscription keeps its own Disposable and releases it in both terminal callbacks,
        // because a Single delivers exactly one of them.
        resetAuthenticationComponent.resetAuthentication().subscribe(new SingleObserver<Boolean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable disposable) {
                this.disposable = disposable;
            }

            @Override
            public void onSuccess(Boolean resetAuthentication) {
                // On a false result, nothing happens except the dispose.
                if (resetAuthentication) {
                    // Call the main activity
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    mActivity.startActivity(intent);

                    // Close current activity
                    mActivity.finish();
                }

                // This runs after finish(), which only schedules the activity's end, so the
                // disposable is still reachable here.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable throwable) {
                MainNavigator.this.renderError(throwable, 1, null);
                disposable.dispose();
            }
        });
    }

    /**
     * Clear application data
     */
    public void clearApplicationData() {
        clearApplicationDataComponent.clearApplicationData(this);
    }

    /**
     * Send report file
     */
    public void sendReportFile() {
        sendReportFileComponent.sendReportFile();
    }

    /**
     * Activate biometric
     */
    public void openActivateBiometricsDialog() {
        mTracesComponent.traceIn();
        final FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        final P12PasswordDialogFragment newFragment =
                P12PasswordDialogFragment.newInstance(P12PasswordDialogFragment.State.ACTIVATE_BIOMETRICS);
        newFragment.show(fragmentManager, "biometricsPassword");
        mTracesComponent.traceOut();
    }

    /**
     * Remove file details fragment
     */
    public void removeFileDetailFragment() {
        mTracesComponent.traceIn();
        // The fragment is looked up twice. Whatever occupies the right-hand container is removed,
        // whether it is the details page or a reader, and the commit is asynchronous.
        if (mFragmentManager != null && mFragmentManager.findFragmentById(R.id.ph_activity_main_fragmentContainer_right) != null) {
            mFragmentManager.beginTransaction().remove(mFragmentManager.findFragmentById(R.id.ph_activity_main_fragmentContainer_right)).commit();
            ((MainActivity)mActivity).setMorMenuItemVisibility(false);
            isDetailsFileDisplayed = false;
        }
        mTracesComponent.traceOut();
    }

    /**
     * Send email to
     */
    public void sendMailIntent(String mail) {
        // The method reference routes a mail failure into handleErrorIntentNotSupported.
        sendEmailComponent.sendEmailTo(mail,this::handleErrorIntentNotSupported);
    }

    /**
     * Open dialog with phone number
     */
    public void sendPhoneCallIntent(List<String> listPhoneNumber) {
        phoneCallComponent.showPhoneNumbersDialog(listPhoneNumber);
    }

    /**
     * Launch share file intent
     */
    public void launchShareFileIntent(String filePath) {
        shareFileComponent.launchShareFileIntent(mActivity, filePath);
    }

    /**
     * Open encrypt activity
     */
    public void openEncryptActivity() {
        Intent intent = new Intent(mActivity, EncryptActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Open file full screen
     */
    public void openFileFullScreen() {
        // The stored attributes are handed to the opener component unchanged. Nothing happens
        // until openFile has received non-null attributes.
        if (lastOpenFileAttributes != null) {
            decryptedFileOpenerComponent.actionOpenFile(lastOpenFileAttributes, mActivity, this);
        }
    }

    /**
     * Show encrypted file list
     */
    public void displayFileListFragment() {
        mTracesComponent.traceIn();
        // The list fragment is reused when the manager already holds it under this tag, for
        // example after the activity is recreated.
        final Fragment currentFragment = mFragmentManager.findFragmentByTag("file_list_fragment");
        if (currentFragment == null) {
            // Only a newly created list is registered as the activity's import listener. A reused
            // instance keeps whatever registration it already had.
            mFileListFragment = new FileListFragment();
            ((MainActivity)mActivity).mOnFileImportListener = mFileListFragment;
        } else {
            mFileListFragment = (FileListFragment) currentFragment;
        }
        fragmentTransaction(mFileListFragment, TABLET_FRAGMENT_DISPLAY_POSITION_LEFT, "file_list_fragment");
        mTracesComponent.traceOut();
    }

    /**
     * Show Settings fragment
     */
    public void displaySettingsFragment() {
        mTracesComponent.traceIn();
        final FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        final Fragment currentFragment = fragmentManager.findFragmentByTag("settings_fragment");
        // This uses the activity's support manager, the same one stored in mFragmentManager, and
        // reuses any existing settings fragment by tag.
        SettingsFragment mSettingsFragment = currentFragment == null ? (new SettingsFragment()) : (SettingsFragment) currentFragment;
        fragmentTransaction(mSettingsFragment, TABLET_FRAGMENT_DISPLAY_POSITION_ABOVE, "settings_fragment");
        mTracesComponent.traceOut();
    }

    /**
     * Show About fragment
     */
    public void displayAboutFragment() {
        mTracesComponent.traceIn();
        final Fragment currentFragment = mFragmentManager.findFragmentByTag("about_fragment");
        AboutFragment mAboutFragment = currentFragment == null ? (AboutFragment.newInstance()) : (AboutFragment) currentFragment;
        fragmentTransaction(mAboutFragment, TABLET_FRAGMENT_DISPLAY_POSITION_ABOVE, "about_fragment");
        mTracesComponent.traceOut();
    }

    /**
     * Set lock state for list filter
     *
     * @param isLock - Indicate lock state
     */
    public void setFileEncryptedListFilter(int isLock) {
        mTracesComponent.traceIn();
        // If the list has not been displayed yet, the filter request is dropped.
        if (mFileListFragment != null) {
            mFileListFragment.setFileListFilter(isLock);
        }
        mTracesComponent.traceOut();
    }

    /**
     * Display the reader fragment matching the file type
     *
     * @param mimeType - mimeType
     * @param filePath - filePath
     */
    private void launchProperFragmentFileReaderType(String mimeType, String filePath) {
        int fileReaderType;
        // The value is matched as a dotted extension string, and a null value throws because
        // switch on a String needs a non-null value. For example, ".jpg" maps to 2 and then to the
        // picture reader. An unlisted value such as ".doc" maps to -1 and opens nothing.
        switch (mimeType) {
            case ".png":
                fileReaderType = 3;
                break;
            case ".pdf":
                fileReaderType = 4;
                break;
            case ".jpg":
                fileReaderType = 2;
                break;
            case ".img":
                fileReaderType = 1;
                break;
            case ".txt":
                fileReaderType = 0;
                break;
            default:
                fileReaderType = -1;
        }
        // Codes 1, 2 and 3 all share the picture reader, 0 is text and 4 is PDF.
        switch (fileReaderType) {
            case 0:
                displayReaderTextFragment(filePath);
                break;
            case 2:
            case 3:
            case 1:
                displayReaderPictureFragment(filePath);
                break;
            case 4:
                displayReaderPDFFragment(filePath);
                break;
            default:
                break;
        }
    }

    /**
     * Delete decrypted files to clean cache
     */
    public void cleanCache() {
        // A new use-case instance is built on every call from the application component's
        // executors and file repository.
        final DeleteDecryptedFiles deleteDecryptedFiles = new DeleteDecryptedFiles(
                mApplicationComponent.threadExecutor(),
                mApplicationComponent.postExecutionThread(),
                mApplicationComponent.fileRepository());

        // Delete decrypted files
        deleteDecryptedFiles.execute(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

            }

            // Only errors are reported. Progress and completion are ignored.
            @Override
            public void onError(Throwable throwable) {
                MainNavigator.this.renderError(throwable, 1, null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Handle the clear countdown notification
     */
    public void clearCountdownNotification() {
        cleanCacheAlarmComponent.clearCountdownNotification(mActivity);
    }

    /**
     * Method to set Zoom in TextReaderFragment
     * @param intType zoom level
     */
    public void setReaderTextZoom(int intType) {
        if (mReaderTextFragment != null) {
            mReaderTextFragment.setZoom(intType);
        }
    }

    /**
     * Method to launch PhotoActivity
     */
    public void launchPhotoActivity() {
        photoComponent.launchPhotoActivity();
        // The flag is set after the launch request is made, not when the photo activity actually
        // appears.
        isPhotoActivity = true;
    }

    //endregion

    //region Private methods

    /**
     * Method to use fragment transaction
     *
     * @param fragment            - Fragment
     * @param fragmentDisplayType - Kind of fragment
     * @param fragmentTag         - Fragment for current fragment
     */
    private void fragmentTransaction(Fragment fragment, int fragmentDisplayType, String fragmentTag) {
        final FragmentManager fragmentManager = mFragmentManager;
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // On a phone, the position code is ignored and every page replaces the single main
        // container.
        if (DimensionUtils.isTablet(mActivity)) {
            switch (fragmentDisplayType) {
                case TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT:
                    // Reader tags show the "Mor" menu item, and the zoom item appears only for the
                    // text reader. Any other right-hand page hides "Mor".
                    if (fragmentTag.equals(FRAGMENT_TAG_READER_TEXT) || fragmentTag.equals(FRAGMENT_TAG_READER_PICTURE) || fragmentTag.equals(FRAGMENT_TAG_READER_PDF)) {
                        ((MainActivity)mActivity).setMorMenuItemVisibility(true);
                        if (fragmentTag.equals(FRAGMENT_TAG_READER_TEXT)) {
                            ((MainActivity) mActivity).setZoomMenuItemVisibility(true);
                        } else {
                            ((MainActivity)mActivity).setZoomMenuItemVisibility(false);
                        }
                    } else {
                        ((MainActivity)mActivity).setMorMenuItemVisibility(false);
                    }
                    ((MainActivity)mActivity).setTabletAboveContainerVisibility(View.GONE);
                    replaceFragment(fragmentTransaction, R.id.ph_activity_main_fragmentContainer_right, fragment, fragmentTag);
                    break;
                case TABLET_FRAGMENT_DISPLAY_POSITION_LEFT:
                    ((MainActivity)mActivity).setTabletAboveContainerVisibility(View.GONE);
                    replaceFragment(fragmentTransaction, R.id.ph_activity_main_fragmentContainer_left, fragment, fragmentTag);
                    break;
                case TABLET_FRAGMENT_DISPLAY_POSITION_ABOVE:
                    ((MainActivity)mActivity).setTabletAboveContainerVisibility(View.VISIBLE);
                    ((MainActivity)mActivity).setMorMenuItemVisibility(false);
                    replaceFragment(fragmentTransaction, R.id.ph_activity_main_fragmentContainer_above, fragment, fragmentTag);
                    break;
                // The portrait list uses the left container but leaves the above container and the
                // menu items as they are. An unknown code matches no case, yet the tag is still
                // recorded and an empty transaction is committed.
                case TABLET_FRAGMENT_DISPLAY_LIST_FILE_PORTRAIT:
                    replaceFragment(fragmentTransaction, R.id.ph_activity_main_fragmentContainer_left, fragment, fragmentTag);
                    break;
            }
        } else {
            replaceFragment(fragmentTransaction, R.id.ph_activity_main_fragmentContainer, fragment, fragmentTag);
        }
        // The tag is recorded before the commit, and commit() itself runs asynchronously.
        mCurrentFragmentTag = fragmentTag;
        fragmentTransaction.commit();
    }

    /**
     * Fragment.getId() is the container id once a fragment has been added, and 0 before that. A
     * fragment already living in a different container cannot simply be replaced into a new one,
     * so it is removed and a copy built by recreateFragment is added. For example, a list in the
     * left pane being moved to the main container takes that path, while a fresh fragment takes
     * the plain replace with its tag.
     */
    private void replaceFragment(FragmentTransaction fragmentTransaction, int fragmentResId, Fragment fragment, String fragmentTag) {
        // A fragment already attached to another container must be recreated before being moved
        if ((fragment.getId() != 0) && (fragmentResId != fragment.getId())) {
            // The removal and the add run in the same transaction, so the old container empties as
            // the copy appears.
            fragmentTransaction.remove(fragment);
            fragmentTransaction.add(fragmentResId, recreateFragment(fragment));
        } else {
            fragmentTransaction.replace(fragmentResId, fragment, fragmentTag);
        }
    }

    /**
     * The fragment must currently belong to mFragmentManager, or saving its state throws. The copy
     * keeps that saved state, and its class needs a public no-argument constructor.
     */
    private Fragment recreateFragment(Fragment f) {
        try {
            Fragment.SavedState savedState = mFragmentManager.saveFragmentInstanceState(f);
            Fragment newInstance = f.getClass().newInstance();
            newInstance.setInitialSavedState(savedState);
            return newInstance;
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked exception, so it propagates out of the
            // page request that caused it.
            throw new RuntimeException("Cannot reinstantiate fragment " + f.getClass().getName(), e);
        }
    }

    private void displayReaderTextFragment(String filePath) {
        // The previous reader's onStop() is called directly before it is replaced, and then a new
        // instance is created for every file.
        if (mReaderTextFragment != null) {
            mReaderTextFragment.onStop();
        }
        // The text reader goes to the right-hand pane with its own tag, which makes
        // fragmentTransaction show both the "Mor" and zoom menu items.
        mReaderTextFragment = ReaderTextFragment.newInstance(filePath);
        fragmentTransaction(mReaderTextFragment, TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT, FRAGMENT_TAG_READER_TEXT);
    }

    private void displayReaderPictureFragment(String filePath) {
        if (mReaderPictureFragment != null) {
            mReaderPictureFragment.onStop();
        }
        mReaderPictureFragment = ReaderPictureFragment.newInstance(filePath);
        fragmentTransaction(mReaderPictureFragment, TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT, FRAGMENT_TAG_READER_PICTURE);
    }

    private void displayReaderPDFFragment(String filePath) {
        if (mReaderPDFFragment != null) {
            mReaderPDFFragment.onStop();
        }
        mReaderPDFFragment = ReaderPDFFragment.newInstance(filePath);
        fragmentTransaction(mReaderPDFFragment, TABLET_FRAGMENT_DISPLAY_POSITION_RIGHT, FRAGMENT_TAG_READER_PDF);
    }

    //endregion

}
