/*
 * Asks the user repository for the password-recovery result tied to one email address and exposes
 * it as an Observable of Boolean. The email is fixed at construction, so each address needs its
 * own instance, and with no injection constructor callers build it directly.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Observable;

public class GetForgotPassword extends UseCase<Boolean> {
    private final UserRepository userRepository ;
    private final String emailUser;
    private final TracesComponent tracesComponent ;

    public GetForgotPassword(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepositoryIn, String emailUserIn, TracesComponent tracesComponentIn) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepositoryIn;
        this.emailUser = emailUserIn ;
        this.tracesComponent = tracesComponentIn ;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // The trace pair brackets only the building of the Observable, not its emissions.
        tracesComponent.traceIn() ;

        Observable<Boolean> result = this.userRepository.getPassword(this.emailUser) ;

        tracesComponent.traceOut() ;

        return result ;
    }
}
