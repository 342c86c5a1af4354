/*
 * Use case that clears the application's stored data by returning the file repository's
 * clearApplicationData stream as its Observable of Boolean, with the base UseCase taking the
 * executor and post-execution thread.
 */
package eu.valnobex.phoenix.domain.interactor.main.Settings;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ClearApplicationData extends UseCase<Boolean> {

  private final FileRepository fileRepository;
  private final TracesComponent tracesComponent;

  @Inject
  public ClearApplicationData(ThreadExecutor executor, PostExecutionThread postExecutionThread,
                              FileRepository fileRepository, TracesComponent tracesComponent) {
    super(executor, postExecutionThread);
    this.fileRepository = fileRepository;
    this.tracesComponent = tracesComponent;
  }

  @Override
  protected Observable<Boolean> buildUseCaseObservable() {
    tracesComponent.traceOut();
    return fileRepository.clearApplicationData();
  }
}
