/*
 * Dagger Factory for EncryptFile with one Provider per constructor dependency. get resolves all
 * four and calls the constructor. create only stores the Providers, and newEncryptFile builds an
 * instance from values already in hand. The factory does not enforce the PerApplication scope
 * itself: every get call builds a new EncryptFile, so a single shared instance depends on how this
 * factory is wrapped.
 */
package eu.valnobex.phoenix.domain.interactor.main.EncryptFile;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import javax.inject.Provider;

public final class EncryptFile_Factory implements Factory<EncryptFile> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<FileRepository> fileRepositoryProvider;

    private final Provider<TracesComponent> tracesComponentProvider;

    public EncryptFile_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                               Provider<PostExecutionThread> postExecutionThreadProvider,
                               Provider<FileRepository> fileRepositoryProvider,
                               Provider<TracesComponent> tracesComponentProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.tracesComponentProvider = tracesComponentProvider;
    }

    @Override
    public EncryptFile get() {
        return new EncryptFile(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                fileRepositoryProvider.get(),
                tracesComponentProvider.get());
    }

    /**
     * Stores the Providers without calling them, so nothing is resolved until get runs.
     */
    public static EncryptFile_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                             Provider<PostExecutionThread> postExecutionThreadProvider,
                                             Provider<FileRepository> fileRepositoryProvider,
                                             Provider<TracesComponent> tracesComponentProvider) {
        return new EncryptFile_Factory(threadExecutorProvider, postExecutionThreadProvider,
                fileRepositoryProvider, tracesComponentProvider);
    }

    /**
     * Same result as calling the public constructor directly; unlike DeleteFile's case, the
     * constructor here is public, so this method is not needed for access.
     */
    public static EncryptFile newEncryptFile(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             FileRepository fileRepository,
                                             TracesComponent tracesComponent) {
        return new EncryptFile(threadExecutor, postExecutionThread, fileRepository, tracesComponent);
    }
}
