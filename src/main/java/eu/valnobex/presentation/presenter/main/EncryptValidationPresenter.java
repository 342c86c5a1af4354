/*
 * Drives the last encryption step: it lists the recipients, runs the encryption and shows loading,
 * error or success. start waits for login through a WaitForLoginDispatcher, then shows the current
 * file. Unless a previous run already succeeded, it builds the recipient list from the transient
 * repository plus the signed-in coworker, who is added to that repository with modify permission.
 * encrypt works as a small state machine over currentDisplayMode: it starts nothing while loading
 * and navigates away after success. Otherwise it encrypts the file for the stored recipients,
 * deletes the source file and clears the repository. The mode and output path are kept across
 * recreation through onSaveState and onRestoreState.
 */
package eu.valnobex.presentation.presenter.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.coworker.QueryCurrentCoworker;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.DeleteFile;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.EncryptFile;
import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.model.CoworkerPermission;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.presentation.component.WaitForLoginDispatcher;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.model.CoworkerViewModel;
import eu.valnobex.presentation.ui.view.model.FileToEncryptViewModel;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;
import eu.valnobex.presentation.ui.view.model.mapper.CoworkerViewModelMapper;
import eu.valnobex.presentation.ui.view.viewinterface.main.EncryptValidationView;
import eu.valnobex.presentation.utils.ErrorUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

@PerActivity
public class EncryptValidationPresenter implements Presenter {

    /**
     * The four display states are compared only by equality and stored as an int in the
     * saved-state bundle; INITIAL is the only one that switchDisplayMode leaves unrendered.
     */
    private final int INITIAL_DISPLAY_MODE = 40;
    private final int LOADING_DISPLAY_MODE = 41;
    private final int ERROR_DISPLAY_MODE = 42;
    private final int SUCCESS_DISPLAY_MODE = 43;

    /**
     * Bundle keys written by onSaveState and read back by onRestoreState; both methods must use
     * the same strings.
     */
    private final static String KEY_CURRENT_DISPLAY_MODE = "currentDisplayMode";
    private final static String KEY_ENCRYPTED_FILE_PATH = "encryptedFilePath";


    private final FragmentActivity mActivity;
    private final TracesComponent mTracesComponent;
    private final EncryptFile mEncryptFile;
    private final QueryCurrentCoworker mQueryCurrentCoworker;
    private final CoworkerViewModelMapper mCoworkerViewModelMapper;
    private final ITransientRepository mTransientRepository;
    private final DeleteFile mDeleteFile;
    private final WaitForLoginDispatcher mWaitForLoginDispatcher;

    private int currentDisplayMode = INITIAL_DISPLAY_MODE;
    private EncryptValidationView mEncryptValidationView;
    /**
     * Set only when an encryption returns a non-null path; shareEncryptedFile needs it, and it
     * survives recreation through the bundle.
     */
    private String mEncryptedFilePath;
    private final LoginComponent mLoginComponent;
    /**
     * True after the current-coworker query has failed, and encrypt then reruns the query instead
     * of encrypting. It starts false and is reset by the next successful query.
     */
    private boolean mCurrentCoworkerMissing;

    @Inject
    EncryptValidationPresenter(FragmentActivity activity,
                               TracesComponent tracesComponent,
                               EncryptFile encryptFile,
                               QueryCurrentCoworker queryCurrentCoworker,
                               CoworkerViewModelMapper coworkerViewModelMapper,
                               ITransientRepository transientRepository,
                               DeleteFile deleteFile,
                               LoginComponent loginComponent) {
        mActivity = activity;
        mTracesComponent = tracesComponent;
        mEncryptFile = encryptFile;
        mQueryCurrentCoworker = queryCurrentCoworker;
        mCoworkerViewModelMapper = coworkerViewModelMapper;
        mTransientRepository = transientRepository;
        mDeleteFile = deleteFile;
        mLoginComponent = loginComponent;

        // Created here rather than injected, from the same login and trace components; start
        // queues its work on it and stop calls abort on it.
        mWaitForLoginDispatcher = new WaitForLoginDispatcher(mLoginComponent, mTracesComponent);
    }

    public void onSaveState(Bundle saveState) {
        mTracesComponent.traceIn();
        saveState.putInt(KEY_CURRENT_DISPLAY_MODE, currentDisplayMode);
        // mEncryptedFilePath can still be null here if no run has succeeded yet.
        saveState.putString(KEY_ENCRYPTED_FILE_PATH, mEncryptedFilePath);
        mTracesComponent.traceOut();
    }

    public void onRestoreState(Bundle savedState) {
        mTracesComponent.traceIn();
        if (savedState != null) {
            currentDisplayMode = savedState.getInt(KEY_CURRENT_DISPLAY_MODE);
            // A run in progress does not survive recreation, so the screen is left ready to encrypt.
            if (currentDisplayMode == LOADING_DISPLAY_MODE) {
                currentDisplayMode = INITIAL_DISPLAY_MODE;
            }
            mEncryptedFilePath = savedState.getString(KEY_ENCRYPTED_FILE_PATH);
        } else {
            currentDisplayMode = INITIAL_DISPLAY_MODE;
            mEncryptedFilePath = null;
        }
        mTracesComponent.traceOut();
    }

    @Override
    public void start() {
        mTracesComponent.traceIn();
        mWaitForLoginDispatcher.waitForLoginAndRun(() -> {
            mTracesComponent.traceIn();
            getCurrentFileToEncrypt();
            // A successful run clears the repository, so recipients are not reloaded in success
            // mode. Instead the success view is rendered again, which matters after recreation,
            // when only currentDisplayMode was restored.
            if (currentDisplayMode != SUCCESS_DISPLAY_MODE) {
                getSelectedCertificates();
            }

            if (currentDisplayMode == SUCCESS_DISPLAY_MODE) {
                switchDisplayMode(SUCCESS_DISPLAY_MODE);
            }
            mTracesComponent.traceOut();
        });
        mTracesComponent.traceOut();
    }

    @Override
    public void stop() {
        mTracesComponent.traceIn();
        mWaitForLoginDispatcher.abort();
        mTracesComponent.traceOut();
    }

    public void setEncryptValidationView(EncryptValidationView encryptValidationView) {
        mEncryptValidationView = encryptValidationView;
    }

    private void getSelectedCertificates() {
        // Recipients chosen earlier in the flow are mapped to view models, and each is tagged with
        // whether it has modify permission.
        Set<SelectedCoworker> selectedCoworkers = mTransientRepository.retrieveSelectedCoworkers();

        Set<SelectedCoworkerViewModel> selectedCoworkerViewModelSet = new HashSet<>();
        for (SelectedCoworker selectedCoworker : selectedCoworkers) {
            SelectedCoworkerViewModel selectedCoworkerViewModel = mCoworkerViewModelMapper.transform(selectedCoworker);
            selectedCoworkerViewModelSet.add(new SelectedCoworkerViewModel(selectedCoworkerViewModel, selectedCoworker.hasModifyPermission()));
        }

        mQueryCurrentCoworker.makeSingle()
                .subscribe(new SingleObserver<Coworker>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Coworker currentCoworker) {
                        // On a successful query the signed-in coworker is stored as a recipient
                        // with MODIFY permission, so encrypt finds them among the recipients it
                        // reads back from the repository.
                        SelectedCoworker selectedCoworker = new SelectedCoworker(currentCoworker, CoworkerPermission.MODIFY);
                        mTransientRepository.addSelectedCoworker(selectedCoworker);
                        mCurrentCoworkerMissing = false;

                        CoworkerViewModel currentCoworkerViewModel = mCoworkerViewModelMapper.transform(currentCoworker);
                        SelectedCoworkerViewModel currentSelectedCoworkerViewModel = new SelectedCoworkerViewModel(currentCoworkerViewModel, true);
                        // Equality is decided by SelectedCoworkerViewModel; a duplicate is traced
                        // as an error and not added twice, and the list is displayed either way.
                        if (selectedCoworkerViewModelSet.contains(currentSelectedCoworkerViewModel)) {
                            mTracesComponent.traceError("Current coworker found in set of selected coworkers.");
                        } else {
                            selectedCoworkerViewModelSet.add(currentSelectedCoworkerViewModel);
                        }
                        mEncryptValidationView.displayRecipients(selectedCoworkerViewModelSet);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No recipients are displayed in this case, and the flag makes the next
                        // encrypt call rerun this query.
                        mCurrentCoworkerMissing = true;
                    }
                });
    }

    public void encrypt() {
        mTracesComponent.traceIn();
        // In LOADING mode neither branch matches, so repeated taps while a run is in flight start
        // nothing.
        if (currentDisplayMode == SUCCESS_DISPLAY_MODE) {
            mEncryptValidationView.navigateToMainView();
        } else if (currentDisplayMode == INITIAL_DISPLAY_MODE || currentDisplayMode == ERROR_DISPLAY_MODE) {
            // Nothing is encrypted while the current user failed to be added as a recipient; the
            // query is run again.
            if (mCurrentCoworkerMissing) {
                getSelectedCertificates();
                mTracesComponent.traceOut();
                return;
            }
            // The mode is switched before the asynchronous call, so the view shows progress and
            // further encrypt calls fall through while the run is in flight.
            switchDisplayMode(LOADING_DISPLAY_MODE);

            // Once getSelectedCertificates has stored the current coworker, it is part of this
            // set.
            Set<SelectedCoworker> recipients = mTransientRepository.retrieveSelectedCoworkers();
            FileToEncrypt fileToEncrypt = mTransientRepository.getCurrentFileToEncrypt();

            mEncryptFile.makeSingle(fileToEncrypt, recipients)
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String encryptedFilePath) {
                            // A null path counts as failure without an exception, so the screen
                            // goes to error mode but no error message is shown.
                            if (encryptedFilePath != null) {
                                mEncryptedFilePath = encryptedFilePath;
                                switchDisplayMode(SUCCESS_DISPLAY_MODE);
                                // The source path comes from the fileToEncrypt captured before the
                                // call, not from the repository, which is cleared right after this
                                // subscription.
                                mDeleteFile.makeCompletable(new File(fileToEncrypt.getFilePath())).subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onComplete() {
                                        mTransientRepository.setCurrentFileToEncrypt(null);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                                mTransientRepository.clear();
                            } else {
                                switchDisplayMode(ERROR_DISPLAY_MODE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A lost session starts the login flow before the error is shown; the
                            // mode still moves to ERROR, so the user can retry through encrypt.
                            if (ErrorUtils.isErrorOfKindLostSession(e)) {
                                mLoginComponent.loginIfNeeded(mActivity);
                            }
                            mEncryptValidationView.displayError(e);
                            switchDisplayMode(ERROR_DISPLAY_MODE);
                        }
                    });
        }
        mTracesComponent.traceOut();
    }

    public void shareEncryptedFile() {
        // Does nothing until a run has produced a path or one has been restored from the bundle.
        if (mEncryptedFilePath != null) {
            mEncryptValidationView.navigateToShareFileView(mEncryptedFilePath);
        }
    }

    private void getCurrentFileToEncrypt() {
        FileToEncrypt currentFileToEncrypt = mTransientRepository.getCurrentFileToEncrypt();
        if (currentFileToEncrypt != null) {
            FileToEncryptViewModel fileToEncryptViewModel = new FileToEncryptViewModel(mActivity);
            fileToEncryptViewModel.setFileToEncrypt(currentFileToEncrypt);

            mEncryptValidationView.displayFileToEncryptInformation(fileToEncryptViewModel);
        }
    }

    /**
     * Stores the new mode and renders it. Back navigation is allowed while loading or after an
     * error and is turned off after success; INITIAL falls to the default branch, so only the
     * field changes.
     */
    private void switchDisplayMode(int displayMode) {
        currentDisplayMode = displayMode;
        switch (currentDisplayMode) {
            case LOADING_DISPLAY_MODE:
                mEncryptValidationView.setIsBackNavigable(true);
                mEncryptValidationView.displayLoadingMode();
                break;

            case ERROR_DISPLAY_MODE:
                mEncryptValidationView.setIsBackNavigable(true);
                mEncryptValidationView.displayErrorMode();
                break;

            case SUCCESS_DISPLAY_MODE:
                mEncryptValidationView.setIsBackNavigable(false);
                mEncryptValidationView.displaySuccessMode();
                break;

            default:
                break;
        }
    }

}
