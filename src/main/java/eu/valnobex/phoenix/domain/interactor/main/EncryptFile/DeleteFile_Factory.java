/*
 * Dagger Factory for DeleteFile that keeps one Provider per constructor dependency and builds a
 * DeleteFile from them on each get call. create only stores the four Providers, and nothing is
 * resolved until get runs. newDeleteFile builds an instance directly from dependencies that are
 * already resolved. DeleteFile has no scope annotation, so every get returns a fresh instance.
 */
package eu.valnobex.phoenix.domain.interactor.main.EncryptFile;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import javax.inject.Provider;

public final class DeleteFile_Factory implements Factory<DeleteFile> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<FileRepository> fileRepositoryProvider;

    private final Provider<TracesComponent> tracesComponentProvider;

    public DeleteFile_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                              Provider<PostExecutionThread> postExecutionThreadProvider,
                              Provider<FileRepository> fileRepositoryProvider,
                              Provider<TracesComponent> tracesComponentProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.tracesComponentProvider = tracesComponentProvider;
    }

    @Override
    public DeleteFile get() {
        // Arguments must stay in the same order as DeleteFile's constructor parameters, because
        // two of them share nothing but position.
        return new DeleteFile(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                fileRepositoryProvider.get(),
                tracesComponentProvider.get());
    }

    public static DeleteFile_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                            Provider<PostExecutionThread> postExecutionThreadProvider,
                                            Provider<FileRepository> fileRepositoryProvider,
                                            Provider<TracesComponent> tracesComponentProvider) {
        return new DeleteFile_Factory(threadExecutorProvider, postExecutionThreadProvider,
                fileRepositoryProvider, tracesComponentProvider);
    }

    /**
     * This works only because the class sits in DeleteFile's package, since that constructor is
     * package-private; moving either class breaks the call.
     */
    public static DeleteFile newDeleteFile(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           FileRepository fileRepository,
                                           TracesComponent tracesComponent) {
        return new DeleteFile(threadExecutor, postExecutionThread, fileRepository, tracesComponent);
    }
}
