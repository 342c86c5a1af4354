/*
 * Disconnects the user when the device locks, if the lock settings ask for it. The returned
 * Completable defers everything to subscription, starting with a connection check through
 * IUseCaseRepository. Only for a connected user does it subscribe to GetLockSettings' Single,
 * calling UserRepository.disconnectUser when isLockSessionOnDeviceLocked is true. Every other path
 * just completes.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.CompletableUseCase;
import eu.valnobex.phoenix.domain.interactor.GetLockSettings;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

@PerApplication
public class DeviceLock extends CompletableUseCase<CompletableUseCase.NoValue>
{
    @Inject
    public DeviceLock(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository, IUseCaseRepository useCaseRepository, GetLockSettings getLockSettings)
    {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mUseCaseRepository = useCaseRepository;
        mGetLockSettings = getLockSettings;
    }

    /**
     * null stands in for NoValue, which doMakeCompletable never reads.
     */
    public Completable makeCompletable()
    {
        return makeCompletable(null);
    }

    @Override
    protected Completable doMakeCompletable(NoValue noValue)
    {
        // defer makes the connection check run at subscription, so a Completable built earlier
        // still sees the connection state current when it runs.
        return Completable.defer(() -> {
            if(mUseCaseRepository.isUserConnected()) {
                // Lock settings are fetched only for a connected user; an error from that Single
                // becomes this Completable's error, and no disconnect happens.
                return mGetLockSettings.makeSingle().flatMapCompletable(lockSettings -> {
                    if(lockSettings.isLockSessionOnDeviceLocked()) {
                        mUserRepository.disconnectUser();
                    }
                    return Completable.complete();
                });
            } else {
                return Completable.complete();
            }
        });
    }

    private final UserRepository mUserRepository;
    private final IUseCaseRepository mUseCaseRepository;
    private final GetLockSettings mGetLockSettings;
}
