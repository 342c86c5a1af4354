package eu.valnobex.presentation.presenter.wizard.p12;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.WizardNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;

import javax.inject.Inject;

/**
 * Presenter for Authentication P12 selection
 */
@PerActivity
public class WizardP12SelectionPresenter implements Presenter {

    private final WizardNavigatorListener mWizardNavigatorListener;
    private final TracesComponent mTracesComponent;


    @Inject
    WizardP12SelectionPresenter(WizardNavigatorListener wizardNavigatorListener, TracesComponent tracesComponent) {
        mWizardNavigatorListener = wizardNavigatorListener;
        mTracesComponent = tracesComponent;
    }

    /**
     * launch Authentication P12
     * @param isP12PathType whether the P12 comes from a file path
     * @param email  user login
     * @param password user password
     */
    public void launchAuthenticationP12(boolean isP12PathType, String email, String password) {
        // The email and path type are traced; the password is left out of the trace.
        mTracesComponent.traceIn("isP12PathType: %b, email: %s", isP12PathType, email);
        // The password is forwarded unchanged. This presenter only relays the choice to the wizard
        // listener.
        mWizardNavigatorListener.requestAuthenticationP12SelectionResult(isP12PathType, email, password);
        mTracesComponent.traceOut();
    }
}
