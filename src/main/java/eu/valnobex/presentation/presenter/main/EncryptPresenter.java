/*
 * Discards the file staged for encryption. It reads the current FileToEncrypt from the transient
 * repository and deletes the file at its path through the DeleteFile interactor. The repository
 * entry is cleared only after the delete succeeds. A failed delete is sent to the navigator
 * listener to render an error, and the entry is left in place.
 */
package eu.valnobex.presentation.presenter.main;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.DeleteFile;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

@PerActivity
public class EncryptPresenter implements Presenter
{
  private final TracesComponent mTracesComponent;
  private final BaseNavigatorListener mBaseNavigatorListener;
  private final DeleteFile mDeleteFile;
  private final ITransientRepository mTransientRepository;

  @Inject
  EncryptPresenter (BaseNavigatorListener baseNavigatorListener, TracesComponent tracesComponent, DeleteFile deleteFile, ITransientRepository transientRepository)
  {
    mTracesComponent = tracesComponent;
    mBaseNavigatorListener = baseNavigatorListener;
    mDeleteFile = deleteFile;
    mTransientRepository = transientRepository;
  }

  public void resetCurrentFileToEncrypt ()
  {
    mTracesComponent.traceIn ();

    FileToEncrypt fileToEncrypt = mTransientRepository.getCurrentFileToEncrypt ();
    // When no file is staged, only the two trace calls run.
    if (fileToEncrypt != null)
    {
      mDeleteFile.makeCompletable (new File (fileToEncrypt.getFilePath ()))
        .subscribe (new CompletableObserver ()
        {
          @Override
          public void onSubscribe (Disposable d) {}

          @Override
          public void onComplete ()
          {
            // Clearing happens here rather than before the delete, so a failed delete leaves the
            // path recorded and a later call can try again.
            mTransientRepository.setCurrentFileToEncrypt (null);
          }

          @Override
          public void onError (Throwable e)
          {
            // On this path the entry stays set, so getCurrentFileToEncrypt still returns the same
            // staged file afterwards.
            mBaseNavigatorListener.requestRenderError (e, 2, null);
          }
        });
    }

    mTracesComponent.traceOut ();
  }
}
