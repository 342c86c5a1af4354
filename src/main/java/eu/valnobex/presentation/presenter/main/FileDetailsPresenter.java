/*
 * Loads one encrypted file record after login and broadcasts it on the Otto bus as a shared view
 * model, so other listeners can render the file and its recipients. start defers the lookup
 * through a WaitForLoginDispatcher. When the record arrives, the presenter builds
 * mFileEncryptedViewModel, posts it as event types 2 and then 1, and asks the view for the
 * recipient phone-number permission. getAllRecipientWithPhones and updateRecipientsList then read
 * that same model and repost type 2 after changing its recipients. stop aborts the pending wait
 * and disposes the record retrieval.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import com.squareup.otto.Bus;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.RetrieveAllRecipientPhoneNumbers;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.RetrieveFileEncrypted;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.bus.event.file.UpdateFileEncryptedEvent;
import eu.valnobex.presentation.component.WaitForLoginDispatcher;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.utils.DimensionUtils;
import eu.valnobex.presentation.ui.view.model.FileEncryptedViewModel;
import eu.valnobex.presentation.ui.view.viewinterface.main.FileDetailsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class FileDetailsPresenter implements Presenter {
  private final FileRepository mFileRepository;
  private final PostExecutionThread mPostExecutionThread;
  private final ThreadExecutor mThreadExecutor;
  private final Bus mBus;
  private final Activity activity;
  private final BaseNavigatorListener baseNavigatorListener;
  private final TracesComponent tracesComponent;
  private final WaitForLoginDispatcher mWaitForLoginDispatcher;
  /**
   * Must be set through setFileDetailsView before a file arrives, because onNext calls it
   * unconditionally.
   */
  private FileDetailsView mFileDetailsView;
  /**
   * Set only in the retrieval's onNext. getAllRecipientWithPhones, updateRecipientsList and
   * setEmptyPhonesRecipients all dereference it, so they need a delivered file first.
   */
  private FileEncryptedViewModel mFileEncryptedViewModel;
  /**
   * Captured in onSubscribe so stop can cancel the retrieval. It stays null if the deferred task
   * never ran, which is why stop checks it.
   */
  private Disposable mFileEncryptedDisposable;

  @Inject
  FileDetailsPresenter(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor,
      FileRepository fileRepository, Bus bus, Activity activity, BaseNavigatorListener listener,
      TracesComponent tracesComponent, LoginComponent loginComponent) {
    this.mFileRepository = fileRepository;
    this.mPostExecutionThread = postExecutionThread;
    this.mThreadExecutor = threadExecutor;
    this.mBus = bus;
    this.activity = activity;
    this.baseNavigatorListener = listener;
    this.tracesComponent = tracesComponent;
    // Built here rather than injected, so each presenter owns its own wait, and abort in stop
    // affects only this instance.
    this.mWaitForLoginDispatcher = new WaitForLoginDispatcher(loginComponent, tracesComponent);
  }

  public void setFileDetailsView(FileDetailsView fileDetailsView) {
    this.mFileDetailsView = fileDetailsView;
  }

  /**
   * Nothing is fetched until the dispatcher runs the task. A call made before login therefore
   * defers the lookup instead of failing it.
   */
  public void start(String filePathEnc) {
    mWaitForLoginDispatcher.waitForLoginAndRun(() -> {
          tracesComponent.traceIn();
          retrieveFileEncrypted(filePathEnc);
          tracesComponent.traceOut();
        }
    );
  }

  /**
   * Covers both stages of start: a task still waiting on the dispatcher and a retrieval already
   * subscribed. The recipient phone lookup is not tracked by this disposable.
   */
  public void stop() {
    tracesComponent.traceIn();
    mWaitForLoginDispatcher.abort();
    if (mFileEncryptedDisposable != null) {
      mFileEncryptedDisposable.dispose();
    }
    tracesComponent.traceOut();
  }

  private void retrieveFileEncrypted(String filePathEnc) {
    RetrieveFileEncrypted retrieveFileEncrypted = new RetrieveFileEncrypted(mThreadExecutor,
        mPostExecutionThread, mFileRepository, filePathEnc, tracesComponent);
    retrieveFileEncrypted.execute(new Observer<FileEncrypted>() {
      @Override
      public void onComplete() {
        //   NOP
      }

      @Override
      public void onError(Throwable e) {
        // The path is only logged; the error itself is handed to the navigator listener for
        // display.
        tracesComponent.traceError("File not found: %s", filePathEnc);
        baseNavigatorListener.requestRenderError(e, 2, null);
      }

      @Override
      public void onNext(FileEncrypted fileEncrypted) {
        mFileEncryptedViewModel = new FileEncryptedViewModel(activity);
        mFileEncryptedViewModel.setFileEncrypted(fileEncrypted);
        // Both events carry the same view model instance, so later changes to its recipients are
        // visible to every listener that kept it. Type 2 goes out first, then type 1;
        // FileInformationsPresenter reacts only to type 1.
        UpdateFileEncryptedEvent updateEventType2 =
            new UpdateFileEncryptedEvent(2,
                mFileEncryptedViewModel);
        UpdateFileEncryptedEvent updateEventType1 =
            new UpdateFileEncryptedEvent(1,
                mFileEncryptedViewModel);
        mBus.post(updateEventType2);
        mBus.post(updateEventType1);
        // Asked only after the events are posted, so listeners already hold the model when the
        // permission flow starts.
        mFileDetailsView.getRecipientPhoneNumberPermission();
      }

      @Override
      public void onSubscribe(Disposable d) {
        mFileEncryptedDisposable = d;
      }
    });
  }

  /**
   * On tablets no lookup runs: recipients get empty phone lists and type 2 is reposted at once. On
   * phones, the current recipient list is sent to RetrieveAllRecipientPhoneNumbers. Each result
   * reposts type 2, and a failure falls back to the same empty-lists path after rendering the
   * error.
   */
  public void getAllRecipientWithPhones() {
    if (!DimensionUtils.isTablet(activity)) {
      RetrieveAllRecipientPhoneNumbers retrieveAllRecipientPhoneNumbers
          = new RetrieveAllRecipientPhoneNumbers(mThreadExecutor, mPostExecutionThread,
          mFileRepository, mFileEncryptedViewModel.getFileEncrypted().getRecipientList(),
          tracesComponent);
      retrieveAllRecipientPhoneNumbers.execute(new Observer<List<Recipient>>() {
        @Override
        public void onComplete() {
          //   NOP
        }

        @Override
        public void onError(Throwable e) {
          baseNavigatorListener.requestRenderError(e, 2, null);
          // Each recipient ends with an empty phone list rather than whatever it held before, so
          // type 2 listeners still get a consistent model.
          setEmptyPhonesRecipients();
          UpdateFileEncryptedEvent updateEvent =
              new UpdateFileEncryptedEvent(2,
                  mFileEncryptedViewModel);
          mBus.post(updateEvent);
        }

        @Override
        public void onNext(List<Recipient> recipientList) {
          // Replaces the list on the shared FileEncrypted in place, so every earlier holder of the
          // view model sees the numbers too.
          mFileEncryptedViewModel.getFileEncrypted().setRecipientList(recipientList);
          UpdateFileEncryptedEvent updateEvent =
              new UpdateFileEncryptedEvent(2,
                  mFileEncryptedViewModel);
          mBus.post(updateEvent);
        }

        @Override
        public void onSubscribe(Disposable d) {
          // NOP
        }
      });
    } else {
      setEmptyPhonesRecipients();
      UpdateFileEncryptedEvent updateEvent =
          new UpdateFileEncryptedEvent(2, mFileEncryptedViewModel);
      mBus.post(updateEvent);
    }
  }

  /**
   * Reposts the current model as type 2 without fetching anything; listeners re-read whatever the
   * recipients hold now.
   */
  public void updateRecipientsList() {
    UpdateFileEncryptedEvent updateEvent =
        new UpdateFileEncryptedEvent(2, mFileEncryptedViewModel);
    mBus.post(updateEvent);
  }

  private void setEmptyPhonesRecipients() {
    for (Recipient recipient : mFileEncryptedViewModel.getFileEncrypted().getRecipientList()) {
      // Each recipient gets its own fresh list. An empty recipient list leaves nothing to change.
      recipient.setPhoneNumbersList(new ArrayList<>());
    }
  }
}
