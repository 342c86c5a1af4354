/*
 * Builds AuthenticationP12PasswordPresenter instances for Dagger through the Factory interface. It
 * keeps one Provider per constructor argument and resolves all seven on every get() call, so each
 * call constructs a new presenter from whatever the providers return at that moment. The static
 * create method builds the factory from providers. The static
 * newAuthenticationP12PasswordPresenter takes already-resolved values and calls the
 * package-private constructor.
 */
package eu.valnobex.presentation.presenter.authentication.p12;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.EnableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.interactor.main.Settings.CheckPasswordValidity;

import javax.inject.Provider;

public final class AuthenticationP12PasswordPresenter_Factory implements Factory<AuthenticationP12PasswordPresenter> {
	/**
	 * Each field holds the Provider for the matching presenter constructor parameter; none is read
	 * until get() runs.
	 */
	private final Provider<TracesComponent> tracesComponentProvider;

	private final Provider<ConnectUserWithPassword> connectUserWithPasswordProvider;

	private final Provider<GetLocalAccountLogin> getLocalAccountLoginProvider;

	private final Provider<ConnectUserWithPassword.Listener> listenerProvider;

	private final Provider<EnableBiometryAuthentication> enableBiometryAuthenticationProvider;

	private final Provider<CheckPasswordValidity> checkPasswordValidityProvider;

	private final Provider<PortalWebPages> portalWebPagesProvider;

	/**
	 * Only stores the seven providers. Nothing is resolved here, so building the factory triggers
	 * no work in any dependency.
	 */
	public AuthenticationP12PasswordPresenter_Factory(Provider<TracesComponent> tracesComponentProvider,
													  Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
													  Provider<GetLocalAccountLogin> getLocalAccountLoginProvider,
													  Provider<ConnectUserWithPassword.Listener> listenerProvider,
													  Provider<EnableBiometryAuthentication> enableBiometryAuthenticationProvider,
													  Provider<CheckPasswordValidity> checkPasswordValidityProvider,
													  Provider<PortalWebPages> portalWebPagesProvider) {
		this.tracesComponentProvider = tracesComponentProvider;
		this.connectUserWithPasswordProvider = connectUserWithPasswordProvider;
		this.getLocalAccountLoginProvider = getLocalAccountLoginProvider;
		this.listenerProvider = listenerProvider;
		this.enableBiometryAuthenticationProvider = enableBiometryAuthenticationProvider;
		this.checkPasswordValidityProvider = checkPasswordValidityProvider;
		this.portalWebPagesProvider = portalWebPagesProvider;
	}

	@Override
	public AuthenticationP12PasswordPresenter get() {
		// Resolves the providers in constructor-parameter order and passes the values straight
		// through. No instance is cached here, so every call yields a fresh presenter.
		return newAuthenticationP12PasswordPresenter(tracesComponentProvider.get(), connectUserWithPasswordProvider.get(), getLocalAccountLoginProvider.get(), listenerProvider.get(), enableBiometryAuthenticationProvider.get(), checkPasswordValidityProvider.get(), portalWebPagesProvider.get());
	}

	/**
	 * Static entry point equivalent to calling the constructor with the same seven providers.
	 */
	public static AuthenticationP12PasswordPresenter_Factory create(Provider<TracesComponent> tracesComponentProvider, Provider<ConnectUserWithPassword> connectUserWithPasswordProvider, Provider<GetLocalAccountLogin> getLocalAccountLoginProvider, Provider<ConnectUserWithPassword.Listener> listenerProvider, Provider<EnableBiometryAuthentication> enableBiometryAuthenticationProvider, Provider<CheckPasswordValidity> checkPasswordValidityProvider, Provider<PortalWebPages> portalWebPagesProvider) {
		return new AuthenticationP12PasswordPresenter_Factory(tracesComponentProvider, connectUserWithPasswordProvider, getLocalAccountLoginProvider, listenerProvider, enableBiometryAuthenticationProvider, checkPasswordValidityProvider, portalWebPagesProvider);
	}

	/**
	 * Public, so code outside this package can reach the package-private presenter constructor. It
	 * takes resolved instances rather than providers.
	 */
	public static AuthenticationP12PasswordPresenter newAuthenticationP12PasswordPresenter(TracesComponent tracesComponent, ConnectUserWithPassword connectUserWithPassword, GetLocalAccountLogin getLocalAccountLogin, ConnectUserWithPassword.Listener listener, EnableBiometryAuthentication enableBiometryAuthentication, CheckPasswordValidity checkPasswordValidity, PortalWebPages portalWebPages) {
		return new AuthenticationP12PasswordPresenter(tracesComponent, connectUserWithPassword, getLocalAccountLogin, listener, enableBiometryAuthentication, checkPasswordValidity, portalWebPages);
	}
}
