/*
 * Moves a file-viewing activity between reader and detail fragments, and hands outward actions to
 * helper components. Reader and detail screens replace each other in one container without back
 * stack entries or animations. Only the text reader is remembered, so that zoom changes can reach
 * it. Opening a file and sending e-mail are delegated to components that report unsupported
 * intents back through handleErrorIntentNotSupported. cleanCache runs a use case that deletes
 * decrypted files on the application's executors and reports only failures, through renderError.
 * The Navigator lifecycle hooks do nothing.
 */
package eu.valnobex.presentation.navigator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.main.DecryptFile.DeleteDecryptedFiles;
import eu.valnobex.phoenix.domain.model.OpenFileAttributes;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.component.navigator.DecryptedFileOpenerComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.PhoneCallComponent;
import eu.valnobex.presentation.component.navigator.SendEmailComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.di.components.ApplicationComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.ui.fragment.main.FileDetailsFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderPDFFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderPictureFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderTextFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class FileNavigator extends BaseNavigator implements Navigator, FileOpenerNavigator {
    private final FragmentManager           mFragmentManager;
    private final ApplicationComponent      mApplicationComponent;
    private final DecryptedFileOpenerComponent mDecryptedFileOpenerComponent;
    private final PhoneCallComponent         phoneCallComponent;
    private final CleanCacheAlarmComponent cleanCacheAlarmComponent;
    private final SendEmailComponent sendEmailComponent;

    /**
     * Set only by displayReaderTextFragment; setReaderTextZoom does nothing while this is null.
     */
    private ReaderTextFragment currentReaderTextFragment ;

    /**
     * Gives the base class this activity's coordinator layout and fragment container ids, and
     * keeps the support FragmentManager together with the components that each action is delegated
     * to.
     */
    @Inject
    FileNavigator(FragmentActivity activity,
                     ErrorRendererComponent errorRendererComponent,
                     ApplicationComponent applicationComponent,
                     DecryptedFileOpenerComponent decryptedFileOpenerComponent,
                     PhoneCallComponent phoneCallComponent,
                     CleanCacheAlarmComponent cleanCacheAlarmComponent,
                     SendEmailComponent sendEmailComponent,
                     TracesComponent tracesComponent,
                     BaseNavigatorListener baseNavigatorListener) {
        super(activity,
                R.id.ph_activity_file_coordinator_layout,
                R.id.ph_activity_file_fragmentContainer,
                errorRendererComponent,
                tracesComponent,
                baseNavigatorListener);
        mFragmentManager = activity.getSupportFragmentManager();
        mApplicationComponent = applicationComponent;
        mDecryptedFileOpenerComponent = decryptedFileOpenerComponent;
        this.phoneCallComponent = phoneCallComponent;
        this.cleanCacheAlarmComponent = cleanCacheAlarmComponent;
        this.sendEmailComponent = sendEmailComponent;
    }

    /**
     * None of the Navigator lifecycle hooks does any work in this class.
     */
    @Override
    public void start() {}

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    @Override
    public void destroy() {}

    @Override
    public void openFile(OpenFileAttributes attributes, int action) {
        // Passes the activity and this navigator to the opener component, which receives
        // handleErrorIntentNotSupported through the FileOpenerNavigator type.
        mDecryptedFileOpenerComponent.actionOpenFile(attributes, mActivity, this);
    }

    @Override
    public void handleErrorIntentNotSupported(Throwable error) {
        // Passes error code 2 and a null third argument to the base renderError; cleanCache uses
        // code 1 for its failures.
        renderError(error, 2, null);
    }

    public void cleanCache() {
        // A new use case is built on every call from the application component's thread executor,
        // post-execution thread and file repository.
        final DeleteDecryptedFiles deleteDecryptedFilesUseCase = new DeleteDecryptedFiles(mApplicationComponent.threadExecutor(),
                mApplicationComponent.postExecutionThread(),
                mApplicationComponent.fileRepository());

        // Only onError acts: subscription, emitted values and completion are ignored, and a
        // failure is shown through renderError with code 1.
        deleteDecryptedFilesUseCase.execute(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean b) {
            }

            @Override
            public void onError(Throwable e) {
                renderError(e, 1, null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void clearCountdownNotification (){
        cleanCacheAlarmComponent.clearCountdownNotification(mActivity);
    }

    public void setReaderTextZoom(int zoom) {
        if (currentReaderTextFragment != null) {
            currentReaderTextFragment.setZoom(zoom);
        }
    }

    public void displayReaderTextFragment(String fileId) {
        currentReaderTextFragment = ReaderTextFragment.newInstance(fileId);
        fragmentTransaction(currentReaderTextFragment, "reader_text_fragment");
    }

    public void displayReaderPictureFragment(String fileId) {
        fragmentTransaction(ReaderPictureFragment.newInstance(fileId), "reader_picture_fragment");
    }

    public void displayReaderPDFFragment(String fileId) {
        fragmentTransaction(ReaderPDFFragment.newInstance(fileId), "reader_PDF_fragment");

    }

    public void displayFileDetailsFragment(String fileId) {
        fragmentTransaction(FileDetailsFragment.newInstance(fileId), "file_detail_fragment");
    }

    /**
     * Public alias of cleanCache with the same behaviour.
     */
    public void cleanCacheRequest() {
        cleanCache();
    }

    public void sendMailIntent(String autoMail) {
        // An e-mail intent that cannot be handled is reported through
        // handleErrorIntentNotSupported, the same path used when opening a file fails.
        sendEmailComponent.sendEmailTo(autoMail, this::handleErrorIntentNotSupported);
    }

    public void sendPhoneCallIntent(List<String> phoneNumbers) {
        phoneCallComponent.showPhoneNumbersDialog(phoneNumbers);
    }

    /* ************************************************************************************************
     * Private methods
     */

    private void fragmentTransaction(Fragment key, String tag) {
        // Unlike the encrypt flow's transactions, this adds no animation and no back stack entry,
        // so each display simply replaces what the container shows.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.ph_activity_file_fragmentContainer, key, tag);
        transaction.commit();
    }
}
