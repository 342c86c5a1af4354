/*
 * Runs an action at once when LoginComponent reports a connection, otherwise keeps it until the
 * onUserConnected callback fires. The instance registers itself as a login listener on
 * construction and unregisters in finalize. Only one pending action is held at a time.
 */
package eu.valnobex.presentation.component;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.activity.LoginComponent;

/**this class serve to dispatch an action after asynchronous login in case the application is not logged
 * the action will wait for the login before being performed
 * */
public class WaitForLoginDispatcher implements LoginComponent.Listener {

    //-------------------------------------------------------------------------------------------- Members

    private final LoginComponent mLoginComponent;
    private final TracesComponent mTracesComponent;
    /**
     * Single slot for a deferred action; a second waitForLoginAndRun call while disconnected
     * replaces the first.
     */
    private Runnable mActionToDispatch;

    //-------------------------------------------------------------------------------------------- Constructor

    public WaitForLoginDispatcher(LoginComponent loginComponent, TracesComponent tracesComponent) {
        this.mLoginComponent = loginComponent;
        this.mTracesComponent = tracesComponent;
        // Registration happens in the constructor, so connection callbacks can arrive as soon as
        // the object exists.
        this.mLoginComponent.addListener(this);
    }

    //-------------------------------------------------------------------------------------------- Overrides

    @Override
    protected void finalize() {
        mLoginComponent.removeListener(this);
    }

    //-------------------------------------------------------------------------------------------- Public methods

    public void waitForLoginAndRun(Runnable actionToDispatch) {
        mTracesComponent.traceIn();
        if (mLoginComponent.isConnected()) {
            actionToDispatch.run();
        } else {
            this.mActionToDispatch = actionToDispatch;
        }
        mTracesComponent.traceOut();
    }

    public void abort() {
        mTracesComponent.traceIn();
        // With the slot null, a later onUserConnected runs nothing.
        this.mActionToDispatch = null;
        mTracesComponent.traceOut();
    }

    //-------------------------------------------------------------------------------------------- LoginComponent.Listener

    @Override
    public void onUserConnected() {
        mTracesComponent.traceIn();
        if (mActionToDispatch != null) {
            mActionToDispatch.run();
            // Cleared after running so a later connection event does not run the same action
            // again.
            mActionToDispatch = null;
        }
        mTracesComponent.traceOut();
    }

}
