/*
 * Shows the details of one encrypted file and drives decrypt-and-open and delete for it. A file
 * enters either from start, which registers on the Otto bus and retrieves the record once the
 * login dispatcher runs the task, or from a type 1 UpdateFileEncryptedEvent posted by another
 * presenter. Both routes end in loadFileEncryptedViewModel, which stores the model and asks the
 * view to render. A DecryptAndOpenFileEvent starts decryption and is kept in mEventAction so
 * dialogAnswer can post it again; a lost-session error triggers login. Deletion waits for dialog
 * confirmation, then dismisses the view. setFileInformationView must be called before any of these
 * callbacks run.
 */
package eu.valnobex.presentation.presenter.main;

import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.DecryptFile.DecryptFileUri;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.DeleteFileEncrypted;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.RetrieveFileEncrypted;
import eu.valnobex.phoenix.domain.model.FileDecrypted;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.model.OpenFileAttributes;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.bus.event.AbstractEvent;
import eu.valnobex.presentation.bus.event.file.ClearFileListItemSelectedEvent;
import eu.valnobex.presentation.bus.event.file.DecryptAndOpenFileEvent;
import eu.valnobex.presentation.bus.event.file.RefreshFileListEvent;
import eu.valnobex.presentation.bus.event.file.UpdateFileEncryptedEvent;
import eu.valnobex.presentation.component.WaitForLoginDispatcher;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.AlertDialogListener;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.presenter.MimeTypeValidatorComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.FileOpenerListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.AlertDialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.utils.DimensionUtils;
import eu.valnobex.presentation.ui.view.model.FileEncryptedViewModel;
import eu.valnobex.presentation.ui.view.viewinterface.main.FileDetailsChildView;
import eu.valnobex.presentation.utils.ErrorUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Acts as an AlertDialogListener so that a confirmed dialog can replay the saved decrypt event.
 */
public class FileInformationsPresenter implements Presenter, AlertDialogListener {
  private final FileRepository mFileRepository;
  private final PostExecutionThread mPostExecutionThread;
  private final ThreadExecutor mThreadExecutor;
  private final MimeTypeValidatorComponent mMimeTypeValidatorComponent;
  private final Bus mBus;
  private final FragmentActivity mActivity;
  private final Context context;
  private final TracesComponent tracesComponent;
  private final DialogComponent mDialogComponent;
  private final LoginComponent mLoginComponent;
  private final WaitForLoginDispatcher mWaitForLoginDispatcher;
  private FileDetailsChildView mFileDetailsChildView;
  private FileEncryptedViewModel fileEncryptedViewModel;
  /**
   * Stays null unless the injected navigator listener is also a FileOpenerListener. Every error
   * and open path calls it without a check, so the injection must supply one.
   */
  private FileOpenerListener fileOpenerListener;
  // Save the event unicity so we can re-run it when the user confirm the dialog.
  private AbstractEvent mEventAction;

  @Inject
  FileInformationsPresenter(BaseNavigatorListener baseNavigatorListener,
      PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor,
      FileRepository fileRepository, MimeTypeValidatorComponent mimeTypeValidatorComponent,
      Bus bus, FragmentActivity activity, Context context, TracesComponent tracesComponent,
      DialogComponent dialogComponent, LoginComponent loginComponent) {
    this.mFileRepository = fileRepository;
    this.mPostExecutionThread = postExecutionThread;
    this.mThreadExecutor = threadExecutor;
    this.mMimeTypeValidatorComponent = mimeTypeValidatorComponent;
    this.mBus = bus;
    this.mActivity = activity;
    this.context = context;
    if (baseNavigatorListener instanceof FileOpenerListener) {
      fileOpenerListener = ((FileOpenerListener) baseNavigatorListener);
    }
    this.tracesComponent = tracesComponent;
    this.mDialogComponent = dialogComponent;
    this.mLoginComponent = loginComponent;
    // Each presenter owns its dispatcher, so abort in stop cancels only this presenter's pending
    // load.
    this.mWaitForLoginDispatcher = new WaitForLoginDispatcher(mLoginComponent, tracesComponent);
  }

  public void start(String filePathEnc) {
    tracesComponent.traceIn();
    // Registration happens before the login wait, so type 1 updates and decrypt requests arrive
    // even while the file load is still deferred.
    mBus.register(this);
    mWaitForLoginDispatcher.waitForLoginAndRun(
        () -> {
          tracesComponent.traceIn();
          getFileEncrypted(filePathEnc);
          tracesComponent.traceOut();
        }
    );
    tracesComponent.traceOut();
  }

  public void stop() {
    tracesComponent.traceIn();
    mWaitForLoginDispatcher.abort();
    // After this, neither bus events nor replays from dialogAnswer reach this presenter.
    mBus.unregister(this);
    tracesComponent.traceOut();
  }

  @Override
  public void dialogAnswer() {
    // This presenter subscribes to DecryptAndOpenFileEvent, so reposting a saved decrypt event
    // while registered runs decryptAndOpenFile again. mEventAction stays null until the first
    // decrypt request.
    mBus.post(mEventAction);
  }

  @Subscribe
  public void receiveFileEncrypted(UpdateFileEncryptedEvent updateFileEncryptedEvent) {
    // Only type 1 loads the model. Type 2 events, which FileDetailsPresenter posts for recipient
    // updates, are ignored here.
    if (updateFileEncryptedEvent.getType() == 1) {
      loadFileEncryptedViewModel(updateFileEncryptedEvent.getFileEncryptedViewModel());
    }
  }

  @Subscribe
  public void decryptAndOpenFile(DecryptAndOpenFileEvent decryptAndOpenFileEvent) {
    // Stored before the work starts, so a failed attempt can be replayed through dialogAnswer.
    mEventAction = decryptAndOpenFileEvent;
    final ProgressDialog progressDialog = mFileDetailsChildView.showProgressDialog();
    DecryptFileUri decryptFileUri = new DecryptFileUri(mThreadExecutor, mPostExecutionThread,
        mFileRepository, decryptAndOpenFileEvent.getFileEncrypted().getFilePath(),
        DimensionUtils.isTablet(mActivity), tracesComponent);
    decryptFileUri.execute(new Observer<FileDecrypted>() {
        @Override
        public void onComplete() {
          progressDialog.dismiss();
        }

        @Override
        public void onError(Throwable e) {
          //check the e during decrypt to know if isUserSessionValid
          checkUserSessionStatus(e);
          progressDialog.dismiss();
          // Lost-session errors are left to the login flow started above; any other error is shown
          // through the opener.
          if (!ErrorUtils.isErrorOfKindLostSession(e)) {
            fileOpenerListener.requestRenderError(e, 2, null);
          }
        }

        @Override
        public void onNext(FileDecrypted fileDecrypted) {
          // Cleared only on success, so a later dialogAnswer no longer replays a decryption that
          // already finished.
          mEventAction = null;
          progressDialog.dismiss();
          handleResultFile(fileDecrypted);
        }

        @Override
        public void onSubscribe(Disposable d) {
          // NOP
        }
      }
    );
  }

  public void setFileInformationView(FileDetailsChildView fileInformationsView) {
    this.mFileDetailsChildView = fileInformationsView;
  }

  private void loadFileEncryptedViewModel(FileEncryptedViewModel file) {
    this.fileEncryptedViewModel = file;
    // A null model, or one without a file, is still stored, so getFileEncryptedViewModel returns
    // it, but nothing is rendered.
    if (fileEncryptedViewModel != null && fileEncryptedViewModel.getFileEncrypted() != null) {
      mFileDetailsChildView.renderFileEncryptedViewModel();
    }
  }

  private void checkUserSessionStatus(Throwable e) {
    if (ErrorUtils.isErrorOfKindLostSession(e)) {
      // Any other kind of error leaves the login state alone.
      mLoginComponent.loginIfNeeded(mActivity);
    }
  }

  public void deleteEncryptedFile() {
    tracesComponent.traceIn();
    mDialogComponent.makeCancelableAlertDialog(
        R.string.dialog_default_content,
        R.string.dialog_default_yes,
        R.string.dialog_default_no,
        (dialog, which) -> {
          // Only the positive button deletes; the negative button and dismissal do nothing.
          if (which == AlertDialog.Button.POSITIVE) {
            performDeleteFile();
          }
        }
    ).show();
    tracesComponent.traceOut();
  }

  private void getFileEncrypted(String filePathEnc) {
    RetrieveFileEncrypted retrieveFileEncrypted = new RetrieveFileEncrypted(mThreadExecutor,
        mPostExecutionThread, mFileRepository, filePathEnc, tracesComponent);
    retrieveFileEncrypted.execute(new Observer<FileEncrypted>() {
      @Override
      public void onComplete() {
        //   NOP
      }

      @Override
      public void onError(Throwable e) {
        fileOpenerListener.requestRenderError(e, 2, null);
      }

      @Override
      public void onNext(FileEncrypted fileEncrypted) {
        // Built with the injected Context rather than the activity; the result then goes through
        // the same load path as bus updates.
        FileEncryptedViewModel mFileEncryptedViewModel = new FileEncryptedViewModel(context);
        mFileEncryptedViewModel.setFileEncrypted(fileEncrypted);
        loadFileEncryptedViewModel(mFileEncryptedViewModel);
      }

      @Override
      public void onSubscribe(Disposable d) {
        // NOP
      }
    });
  }

  public FileEncryptedViewModel getFileEncryptedViewModel() {
    return fileEncryptedViewModel;
  }

  /**
   * Both branches open the file and differ only in the fifth argument, which carries the mime-type
   * check result. A supported type passes true, false; an unsupported type passes false, false.
   */
  private void handleResultFile(FileDecrypted fileDecrypted) {
    if (mMimeTypeValidatorComponent.checkMimeType(fileDecrypted.getMimeType())) {
      OpenFileAttributes openFileAttributes = new OpenFileAttributes(fileDecrypted.getFilePath(),
          fileDecrypted.getMimeType(),
          fileDecrypted.getFileName(), fileDecrypted.getOriginalFileName(), true, false);
      fileOpenerListener.requestOpenFile(openFileAttributes);
    } else {
      OpenFileAttributes openFileAttributes = new OpenFileAttributes(fileDecrypted.getFilePath(),
          fileDecrypted.getMimeType(),
          fileDecrypted.getFileName(), fileDecrypted.getOriginalFileName(), false, false);
      fileOpenerListener.requestOpenFile(openFileAttributes);
    }
  }

  /**
   * Deletes the file held by the current view model, so a file must already be loaded, from start
   * or a type 1 event, before the user confirms.
   */
  private void performDeleteFile() {
    tracesComponent.traceIn();
    final ProgressDialog progressDialog = mFileDetailsChildView.showProgressDialog();
    DeleteFileEncrypted deleteFileEncrypted = new DeleteFileEncrypted(mThreadExecutor,
        mPostExecutionThread, mFileRepository, fileEncryptedViewModel.getFileEncrypted().getFilePath(),
        tracesComponent);
    deleteFileEncrypted.execute(new Observer<Boolean>() {
      @Override
      public void onComplete() {
        progressDialog.dismiss();
      }

      @Override
      public void onError(Throwable e) {
        progressDialog.dismiss();
        fileOpenerListener.requestRenderError(e, 2, null);
      }

      @Override
      public void onNext(Boolean fileDeleted) {
        progressDialog.dismiss();
        // Only tablets in landscape post the list events. The list refresh goes out before the
        // view is dismissed, and clearing the list selection follows. Every other layout only
        // dismisses the view.
        if (DimensionUtils.isTablet(mActivity) &&
            mActivity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
          RefreshFileListEvent event =
              new RefreshFileListEvent(1);
          mBus.post(event);
          mFileDetailsChildView.dismiss();
          ClearFileListItemSelectedEvent clearFileListItemSelectedEvent =
              new ClearFileListItemSelectedEvent(1);
          mBus.post(clearFileListItemSelectedEvent);
        } else {
          mFileDetailsChildView.dismiss();
        }
      }

      @Override
      public void onSubscribe(Disposable d) {
        // NOP
      }
    });
    tracesComponent.traceOut();
  }

}
