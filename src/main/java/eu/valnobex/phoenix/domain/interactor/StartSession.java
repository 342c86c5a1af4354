/*
 * Decides at subscription time which start-up path applies, and reports it through a Listener
 * callback rather than through a value on the Completable. makeCompletable wraps the listener in
 * RequestValues, and doMakeCompletable builds a deferred Completable. On subscribe, that
 * Completable reads the local account login, the migration status and the connection state from
 * IUseCaseRepository, and the biometry flag from ConfigurationService. It then calls one listener
 * method and completes, errors in the SDS_ENTERPRISE case, or completes silently for a migration
 * result with no branch.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.model.IsMigrationNeededResult;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

@PerApplication
public class StartSession extends CompletableUseCase<StartSession.RequestValues>
{
    @Inject
    StartSession(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                 TracesComponent tracesComponent, IUseCaseRepository useCaseRepository,
                 ConfigurationService configurationService)
    {
        super(threadExecutor, postExecutionThread);
        mTracesComponent = tracesComponent;
        mUseCaseRepository = useCaseRepository;
        mConfigurationService = configurationService;
    }

    /**
     * Calls doMakeCompletable directly with the wrapped listener; nothing is read or reported
     * until the returned Completable is subscribed.
     */
    public Completable makeCompletable(Listener listener)
    {
        return doMakeCompletable(new RequestValues(listener));
    }

    @Override
    protected Completable doMakeCompletable(RequestValues requestValues)
    {
        // The trace pair brackets only the building of the Completable; the repository checks
        // inside defer run later, on subscription, outside this pair.
        mTracesComponent.traceIn();
        // defer re-runs the whole check on every subscription, so subscribing twice reads the
        // repository twice and may call the listener twice.
        Completable completable = Completable.defer(() ->
        {
            // An empty local login means no account on the device, so migration is never checked
            // and the flow goes straight to onUserAccountDoesNotExist.
            if (!mUseCaseRepository.getLocalAccountLogin().isEmpty())
            {
                IsMigrationNeededResult result = mUseCaseRepository.isMigrationNeeded();
                // NO and IDENTITY_MANAGEMENT are handled alike: both continue to the connected
                // versus not-connected split.
                if (result == IsMigrationNeededResult.NO ||
                        result == IsMigrationNeededResult.IDENTITY_MANAGEMENT)
                {
                    if (mUseCaseRepository.isUserConnected())
                    {
                        requestValues.mListener.onUserConnected();
                    }
                    else
                    {
                        // Only the not-connected path reads the biometry setting, and passes it to
                        // the listener along with the fact that the user is not connected.
                        boolean hasBiometrySecretKey = mConfigurationService.isBiometryEnabled();
                        requestValues.mListener.onUserNotConnected(hasBiometrySecretKey);
                    }
                }
                else if (result == IsMigrationNeededResult.P12)
                {
                    requestValues.mListener.onMigrationToPkimNeeded();
                }
                else if (result == IsMigrationNeededResult.SDS_ENTERPRISE)
                {
                    // Thrown inside the defer supplier, this becomes an error of the Completable
                    // rather than a listener call. A result matching none of these branches calls
                    // no listener and completes normally.
                    throw new RuntimeException("Invalid state exception !");
                }
                else if (result == IsMigrationNeededResult.CONNECTION_TO_SDMC_REQUIRED)
                {
                    requestValues.mListener.onConnectionToSDMCRequiredToMigrateToPKIM();
                }
            }
            else
            {
                requestValues.mListener.onUserAccountDoesNotExist();
            }

            return Completable.complete();
        });
        mTracesComponent.traceOut();
        return completable;
    }

    /**
     * Holds only the listener, which stays referenced by the deferred lambda for as long as the
     * Completable exists.
     */
    static class RequestValues implements CompletableUseCase.RequestValues
    {
        private final Listener mListener;

        RequestValues(Listener listener)
        {
            mListener = listener;
        }
    }

    public interface Listener
    {
        void onUserAccountDoesNotExist();
        void onMigrationToPkimNeeded();
        void onConnectionToSDMCRequiredToMigrateToPKIM();
        void onUserConnected();
        void onUserNotConnected(boolean biometryEnabled);
    }

    private final TracesComponent mTracesComponent;
    private final IUseCaseRepository mUseCaseRepository;
    private final ConfigurationService mConfigurationService;
}
