package eu.valnobex.presentation.navigator.listener;

/**
 * Callbacks the setup wizard uses to report biometrics and P12 authentication outcomes.
 */
public interface WizardNavigatorListener extends BaseNavigatorListener {

	/**
	 * Notify biometrics settings that the biometrics init has finished.
	 */
	void requestBiometricsInitFinish(String portalAddress);

	void requestAuthenticationP12SelectionResult(boolean successful, String fileName, String password);

	void requestAuthenticationP12NetResult(String login, String password, String portalAddress);
}
