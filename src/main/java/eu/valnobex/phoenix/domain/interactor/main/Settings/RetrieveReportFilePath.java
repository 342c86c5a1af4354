/*
 * Fetches the path of a report file from the user repository and exposes it as a Single of String.
 * The use case needs no input, so the no-argument makeSingle passes null through the base class
 * and doMakeSingle ignores it.
 */
package eu.valnobex.phoenix.domain.interactor.main.Settings;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.SingleUseCase;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
public class RetrieveReportFilePath extends SingleUseCase<SingleUseCase.NoValue, String> {

    private final UserRepository mUserRepository;
    private final TracesComponent mTracesComponent;

    @Inject
    public RetrieveReportFilePath(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  UserRepository userRepository, TracesComponent tracesComponent) {

        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mTracesComponent = tracesComponent;
    }

    public Single<String> makeSingle() {

        return makeSingle(null);
    }

    @Override
    protected Single<String> doMakeSingle(NoValue noValue) {

        mTracesComponent.traceIn();

        // fromObservable requires exactly one item. A repository stream that completes empty
        // signals NoSuchElementException, and one that emits two or more items signals
        // IllegalArgumentException.
        final Single<String> retrieveReportFilePathSingle = Single.fromObservable(mUserRepository.retrieveReportFilePath());

        mTracesComponent.traceOut();

        return retrieveReportFilePathSingle;
    }
}
