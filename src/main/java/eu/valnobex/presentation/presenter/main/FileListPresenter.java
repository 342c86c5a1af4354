/*
 * Drives the main screen's list of encrypted files. It loads the list, optionally filtered or
 * searched, through repository use cases; opens a file after decrypting it; deletes a file after
 * confirmation; and routes imported files and taken photos either to decryption or to the
 * encryption screen. Each operation shows a progress dialog from the attached FileListView and
 * dismisses it in its observer. start() registers on the Otto bus and, after login, loads the
 * list; a completed load then checks for a pending file URI and processes it. setFileListView must
 * be called before start() or any action, since these paths dereference the view.
 */
package eu.valnobex.presentation.presenter.main;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.DecryptFile.CheckNextFileUri;
import eu.valnobex.phoenix.domain.interactor.main.DecryptFile.DecryptFileUri;
import eu.valnobex.phoenix.domain.interactor.main.DecryptFile.ProcessNextFileUri;
import eu.valnobex.phoenix.domain.interactor.main.DecryptFile.RetrieveUriPath;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.DeleteFileEncrypted;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.RetrieveFileEncryptedList;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.RetrieveFileEncryptedListLike;
import eu.valnobex.phoenix.domain.interactor.main.photo.PreparePhotoToEncrypt;
import eu.valnobex.phoenix.domain.model.File;
import eu.valnobex.phoenix.domain.model.FileDecrypted;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.OpenFileAttributes;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.bus.event.AbstractEvent;
import eu.valnobex.presentation.bus.event.file.ClearFileListItemSelectedEvent;
import eu.valnobex.presentation.bus.event.file.RefreshFileListEvent;
import eu.valnobex.presentation.bus.event.main.DecryptFileEvent;
import eu.valnobex.presentation.component.WaitForLoginDispatcher;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.AlertDialogListener;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.presenter.MimeTypeValidatorComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.MainNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.AlertDialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.utils.DimensionUtils;
import eu.valnobex.presentation.ui.view.viewinterface.main.FileListView;
import eu.valnobex.presentation.utils.ErrorUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class FileListPresenter implements Presenter, AlertDialogListener {

    /**
     * Every reload call site passes this constant, so list reloads from this class always hand
     * true to setFileList.
     */
    private final static boolean FORCE_REFRESH = true;

    final private FileRepository mFileRepository;
    final private PostExecutionThread mPostExecutionThread;
    final private ThreadExecutor mThreadExecutor;
    final private Bus mBus;
    final private MimeTypeValidatorComponent mMimeTypeValidatorComponent;
    final private FragmentActivity mActivity;
    final private TracesComponent mTracesComponent;
    final private DialogComponent mDialogComponent;
    final private PreparePhotoToEncrypt mPreparePhotoToEncrypt;
    final private LoginComponent mLoginComponent;
    /**
     * Two separate dispatchers let stop() abort the deferred start-up load while leaving a pending
     * import, which also waits for login, untouched.
     */
    final private WaitForLoginDispatcher mOnStartDispatcher;
    final private WaitForLoginDispatcher mOnImportDispatcher;

    /**
     * Assigned only when the injected listener is a MainNavigatorListener; otherwise it stays
     * null. Every navigation, error and open request in this class goes through it.
     */
    private MainNavigatorListener mMainNavigatorListener;
    /**
     * Supplied by setFileListView. It provides the progress dialogs and receives list updates in
     * almost every operation.
     */
    private FileListView mSelectionView;
    /**
     * Every decrypt subscription started by openFile(), cleared by stop().
     */
    private final CompositeDisposable mDecryptDisposables = new CompositeDisposable();

    /**
     * Passed to both the full reload and the search use case. It is set by
     * getAllDecryptedFilesWithFilter and kept for all later reloads.
     */
    private int mFilter = 0;

    /**
     * Holds the event of the decryption in progress so dialogAnswer can re-post it. It is cleared
     * when that decryption completes or fails, and when an import yields a decrypted file.
     */
    private AbstractEvent mEventAction;

    @Inject
    FileListPresenter(BaseNavigatorListener baseNavigatorListener,
                      PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor,
                      FileRepository fileRepository, Bus bus, MimeTypeValidatorComponent
                              mimeTypeValidatorComponent, FragmentActivity activity,
                      TracesComponent tracesComponent, DialogComponent dialogComponent,
                      PreparePhotoToEncrypt preparePhotoToEncrypt,
                      LoginComponent loginComponent) {
        mFileRepository = fileRepository;
        mPostExecutionThread = postExecutionThread;
        mThreadExecutor = threadExecutor;
        mBus = bus;
        mMimeTypeValidatorComponent = mimeTypeValidatorComponent;
        mActivity = activity;
        if (baseNavigatorListener instanceof MainNavigatorListener)
            mMainNavigatorListener = (MainNavigatorListener) baseNavigatorListener;
        mTracesComponent = tracesComponent;
        mDialogComponent = dialogComponent;
        mPreparePhotoToEncrypt = preparePhotoToEncrypt;
        mLoginComponent = loginComponent;
        mOnStartDispatcher = new WaitForLoginDispatcher(mLoginComponent, mTracesComponent);
        mOnImportDispatcher = new WaitForLoginDispatcher(mLoginComponent, mTracesComponent);
    }


    @Override
    public void start() {
        mTracesComponent.traceIn();
        // Registration comes first so the @Subscribe handlers are live as soon as the presenter
        // starts, even while the initial load waits for login.
        mBus.register(this);
        // The load runs only once login is done. Its true second argument makes a successful load
        // chain into the pending-file check.
        mOnStartDispatcher.waitForLoginAndRun(() -> {
            getAllDecryptedFiles(FORCE_REFRESH, true);
        });
        mTracesComponent.traceOut();
    }

    @Override
    public void stop() {
        mTracesComponent.traceIn();
        // Cancels the deferred start-up load through its dispatcher; the import dispatcher is not
        // aborted here.
        mOnStartDispatcher.abort();
        mBus.unregister(this);
        // clear() disposes the tracked decrypt subscriptions but leaves the container usable, so a
        // later start() and openFile() can add to it again.
        mDecryptDisposables.clear();
        mTracesComponent.traceOut();
    }

    @Override
    public void dialogAnswer() {
        // Posts the stored event back on the bus. A DecryptFileEvent stored by openFile therefore
        // reaches openFile again and repeats the decryption for the same file.
        mBus.post(mEventAction);
    }

    /**
     * Asks the repository whether a file URI is waiting to be processed and, if so, hands off to
     * decryptNextProcessingFileEncrypted. It is reached from a list load's onComplete when that
     * load was asked to check.
     */
    private void checkNextProcessingFileEncrypted() {
        new CheckNextFileUri(mThreadExecutor, mPostExecutionThread, mFileRepository,
                mTracesComponent).execute(new Observer<Boolean>()
        {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Boolean hasNext) {
                if(hasNext)
                    decryptNextProcessingFileEncrypted();
            }

            @Override
            public void onError(Throwable e) {
                // Lost-session errors are not shown here; every other error is rendered.
                if (!ErrorUtils.isErrorOfKindLostSession(e))
                    mMainNavigatorListener.requestRenderError(e, 2, null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The filter is stored before reloading, so this reload and every later reload or search use
     * it.
     */
    public void getAllDecryptedFilesWithFilter(int filter) {
        mFilter = filter;
        getAllDecryptedFiles(FORCE_REFRESH, true);
    }

    @Subscribe
    public void openFile(final DecryptFileEvent event) {
        // Only events of type 1 start a decryption; events of any other type are ignored by this
        // handler.
        if (event.getType() == 1) {
            // Stored so dialogAnswer can replay this event while the decryption runs.
            mEventAction = event;
            final ProgressDialog progressDialog = mSelectionView.showProgressDialog();
            // The use case receives the encrypted file's path together with whether the device is
            // a tablet.
            new DecryptFileUri(mThreadExecutor, mPostExecutionThread,
                    mFileRepository, event.getFileEncrypted().getFilePath(),
                    DimensionUtils.isTablet(mActivity), mTracesComponent)
                    .execute(new Observer<FileDecrypted>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Only decrypt subscriptions are added to the container, which is what
                            // lets stop() cancel an in-flight decryption.
                            mDecryptDisposables.add(disposable);
                        }

                        @Override
                        public void onNext(FileDecrypted fileDecrypted) {
                            // The file is opened before the dialog is dismissed. mEventAction
                            // stays set until onComplete clears it.
                            handleResultFile(fileDecrypted);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A lost session triggers a login prompt, and the error is still
                            // rendered right after it.
                            checkUserSessionStatus(e);
                            handleError(e);
                            progressDialog.dismiss();
                            mEventAction = null;
                        }

                        @Override
                        public void onComplete() {
                            mEventAction = null;
                        }
                    });
        }
    }

    @Subscribe
    public void refreshFileList(final RefreshFileListEvent event) {
        // Reloads with the pending-file check enabled, exactly as start() does.
        getAllDecryptedFiles(FORCE_REFRESH, true);
    }

    @Subscribe
    public void clearFileListItemSelected(final ClearFileListItemSelectedEvent event) {
        mSelectionView.clearItemSelected();
    }

    /**
     * Reloads the encrypted file list with the current filter. When checkNextProcessingFile is
     * true, a successful completion chains into the pending-URI check. An error skips that check,
     * because onError ends the stream without onComplete being called.
     */
    private void getAllDecryptedFiles(final boolean forceRefresh,
                                    final boolean checkNextProcessingFile)
    {
        final ProgressDialog progressDialog = mSelectionView.showProgressDialog();
        new RetrieveFileEncryptedList(mThreadExecutor, mPostExecutionThread, mFileRepository,
                mFilter, mTracesComponent).execute(
                        new Observer<List<FileEncrypted>>()
        {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(List<FileEncrypted> files) {
                String nofile = files.size() == 0 ? "No files" : "";
                for(FileEncrypted file : files) {
                    nofile+=file.toString();
                }
                mSelectionView.setFileList(files, forceRefresh);
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mMainNavigatorListener.requestRenderError(e, 2, null);
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
                // Example: start() loads with true, so onComplete checks for a pending URI.
                // decryptNextProcessingFileEncrypted then reloads with false, so that second
                // load's completion does not check again and the chain stops after one item.
                if (checkNextProcessingFile)
                    checkNextProcessingFileEncrypted();
            }
        });
    }

    public void chooseExternalFile() {
        mMainNavigatorListener.openAppChooser();
    }

    public void takePhoto() {
        // The navigator calls back with the path of the taken photo, and the view shows it in a
        // dialog.
        mMainNavigatorListener.requestTakePhoto(photoPath ->
                mSelectionView.displayDialog(photoPath)
        );
    }

    /**
     * Searches with the query and the current filter. Results always replace the list with
     * forceRefresh true, and unlike a full reload, a search never checks for pending files.
     */
    public void searchQueryTextChange(String query) {
        final ProgressDialog progressDialog = mSelectionView.showProgressDialog();
        new RetrieveFileEncryptedListLike(mThreadExecutor, mPostExecutionThread, mFileRepository,
                query, mFilter, mTracesComponent).execute(new Observer<List<FileEncrypted>>()
        {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(List<FileEncrypted> files) {
                String nofile = files.size() == 0 ? "No files" : "";
                for(FileEncrypted file : files) {
                    nofile+=file.toString();
                }
                mSelectionView.setFileList(files, true);
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mMainNavigatorListener.requestRenderError(e, 2, null);
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void setFileListView(final FileListView fileListView) {
        mSelectionView = fileListView;
    }

    public void importTakenPhoto(String photoPath, String requestedPhotoName) {
        mTracesComponent.traceIn("photoPath: %s, requestedPhotoName: %s", photoPath,
                requestedPhotoName);
        // Prepare the captured photo so it can be encrypted by the EncryptActivity
        final ProgressDialog progressDialog = mSelectionView.showProgressDialog();
        // The encryption screen opens only after preparation completes. On error, the dialog
        // closes and the error is rendered instead of opening the screen.
        mPreparePhotoToEncrypt.makeCompletable(photoPath, requestedPhotoName, true)
                .subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
                launchEncryptActivity();
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                handleError(e);
            }
        });
        mTracesComponent.traceOut();
    }

    public void cancelImportTakenPhoto() {
        // Starts a new instance of the current activity class and then finishes this one,
        // restarting the screen without importing the photo.
        Intent intent = new Intent();
        intent.setClass(mActivity, mActivity.getClass());
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    public void deleteFile(final String filePath) {
        mTracesComponent.traceIn();
        // Nothing is deleted until the user answers. Only the POSITIVE button calls
        // performDeleteFile; any other answer does nothing.
        mDialogComponent
          .makeCancelableAlertDialog(R.string.dialog_default_content,
                  R.string.dialog_default_yes, R.string.dialog_default_no, (dialog, button) -> {
                    if (button == AlertDialog.Button.POSITIVE)
                        performDeleteFile(filePath);
                  })
          .show();
        mTracesComponent.traceOut();
    }

    public void onFileImported(final String uri) {
        mTracesComponent.traceIn();
        // The import is deferred until login completes, using the dispatcher that stop() does not
        // abort.
        mOnImportDispatcher.waitForLoginAndRun(() -> {
            mTracesComponent.traceIn();
            importAndDecryptFile(uri);
            mTracesComponent.traceOut();
        });
        mTracesComponent.traceOut();
    }

    private void checkUserSessionStatus(Throwable e) {
        // Only lost-session errors trigger loginIfNeeded; the callers still render the error
        // themselves.
        if (ErrorUtils.isErrorOfKindLostSession(e))
            mLoginComponent.loginIfNeeded(mActivity);
    }

    private void importAndDecryptFile(String uri) {
        // A null URI is ignored, and no progress dialog is shown for it.
        if (uri != null) {
            final ProgressDialog progressDialog = mSelectionView.showProgressDialog();
            new RetrieveUriPath(mThreadExecutor, mPostExecutionThread, mFileRepository, uri,
                    DimensionUtils.isTablet(mActivity), mTracesComponent)
                    .execute(new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(File file) {
                            // A FileDecrypted is opened and the list is reloaded with the pending
                            // check. A FileToEncrypt opens the encryption screen. Any other File
                            // type only dismisses the dialog.
                            if (file instanceof FileDecrypted) {
                                // Clearing the stored event keeps dialogAnswer from replaying an
                                // earlier openFile request after this import.
                                mEventAction = null;
                                handleResultFile((FileDecrypted) file);
                                getAllDecryptedFiles(FORCE_REFRESH, true);
                            } else if (file instanceof FileToEncrypt) {
                                launchEncryptActivity();
                            }
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            checkUserSessionStatus(e);
                            handleError(e);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Processes the pending URI found by checkNextProcessingFileEncrypted, then reloads with
     * checkNextProcessingFile false so the cycle ends.
     */
    private void decryptNextProcessingFileEncrypted() {
        final ProgressDialog progressDialog = mSelectionView.showProgressDialog();
        new ProcessNextFileUri(mThreadExecutor, mPostExecutionThread, mFileRepository,
                mTracesComponent).execute(new Observer<File>()
        {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(File file) {
                if (file instanceof FileDecrypted)
                    handleResultFile((FileDecrypted)file);
                else if(file instanceof FileToEncrypt)
                    launchEncryptActivity();
                // The reload happens for every emitted File, including a type that neither branch
                // handles.
                getAllDecryptedFiles(FORCE_REFRESH, false);
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (!ErrorUtils.isErrorOfKindLostSession(e)) {
                    mMainNavigatorListener.requestRenderError(
                            e, 2, null);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds open attributes from the decrypted file and passes them to the navigator. The two
     * branches differ only in the fifth constructor argument, which carries the result of the MIME
     * type check.
     */
    private void handleResultFile(FileDecrypted fileDecrypted) {
        if(mMimeTypeValidatorComponent.checkMimeType(fileDecrypted.getMimeType())) {
            OpenFileAttributes openFileAttributes = new OpenFileAttributes
                    (fileDecrypted.getFilePath(), fileDecrypted.getMimeType(),
                            fileDecrypted.getFileName(), fileDecrypted.getOriginalFileName(),
                            true, false);
            mMainNavigatorListener.requestOpenFile(openFileAttributes);
        } else {
            OpenFileAttributes openFileAttributes = new OpenFileAttributes
                    (fileDecrypted.getFilePath(), fileDecrypted.getMimeType(),
                            fileDecrypted.getFileName(), fileDecrypted.getOriginalFileName(),
                            false, false);
            mMainNavigatorListener.requestOpenFile(openFileAttributes);
        }
    }

    private void handleError(Throwable e) {
        // The fixed 2 and null arguments match every other requestRenderError call in this class.
        mMainNavigatorListener.requestRenderError(
                e, 2, null);
    }

    private void launchEncryptActivity() {
        mMainNavigatorListener.requestOpenEncryptActivity();
    }

    /**
     * Deletes the file. On success, onNext reloads the list, notifies the view, clears the
     * selection on tablets through the bus, and dismisses the file information view.
     */
    private void performDeleteFile(String filePath) {
        mTracesComponent.traceIn();
        final ProgressDialog progressDialog = mSelectionView.showProgressDialog();
        new DeleteFileEncrypted(mThreadExecutor, mPostExecutionThread, mFileRepository,
                filePath, mTracesComponent).execute(new Observer<Boolean>()
        {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Boolean file) {
                // The reload shows its own progress dialog, separate from the one dismissed below.
                getAllDecryptedFiles(FORCE_REFRESH, true);
                mSelectionView.fileDeleted();
                // The clear-selection event is posted only on tablets. While this presenter is
                // registered, its own clearFileListItemSelected handler also receives the event
                // and clears the view's selection.
                if (DimensionUtils.isTablet(mActivity)) {
                    ClearFileListItemSelectedEvent clearItemSelectedEvent =
                            new ClearFileListItemSelectedEvent(1);
                    mBus.post(clearItemSelectedEvent);
                }
                mSelectionView.dismissFileInformationView();
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mMainNavigatorListener.requestRenderError(
                        e, 2, null);
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
        mTracesComponent.traceOut();
    }

}
