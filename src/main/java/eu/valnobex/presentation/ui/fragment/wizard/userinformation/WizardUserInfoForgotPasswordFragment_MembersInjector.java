/*
 * Fills the three @Inject fields of the forgot-password fragment from providers. The constructor,
 * or create, stores one provider per field. injectMembers then takes one value from each provider
 * and assigns it through the static inject methods, in the order presenter, dialog component,
 * trace component. Those static methods write the fragment's package-private fields directly,
 * which works only because this class is in the same package as the fragment.
 */
package eu.valnobex.presentation.ui.fragment.wizard.userinformation;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.userinformation.WizardUserInfoForgotPasswordPresenter;

import javax.inject.Provider;

public final class WizardUserInfoForgotPasswordFragment_MembersInjector
		implements MembersInjector<WizardUserInfoForgotPasswordFragment> {
	/**
	 * Kept for the life of the injector. get() is called once per injectMembers call, so whether
	 * two fragments share an object is up to each provider.
	 */
	private final Provider<WizardUserInfoForgotPasswordPresenter>	wizardUserInfoForgotPasswordPresenterProvider;
	private final Provider<DialogComponent>							dialogComponentProvider;
	private final Provider<TracesComponent>							mTracesComponentProvider;

	public WizardUserInfoForgotPasswordFragment_MembersInjector(
			Provider<WizardUserInfoForgotPasswordPresenter> wizardUserInfoForgotPasswordPresenterProvider,
			Provider<DialogComponent> dialogComponentProvider,
			Provider<TracesComponent> mTracesComponentProvider) {

		this.wizardUserInfoForgotPasswordPresenterProvider = wizardUserInfoForgotPasswordPresenterProvider;
		this.dialogComponentProvider = dialogComponentProvider;
		this.mTracesComponentProvider = mTracesComponentProvider;
	}

	/**
	 * Static factory with the same effect as the constructor, typed as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<WizardUserInfoForgotPasswordFragment> create(
			Provider<WizardUserInfoForgotPasswordPresenter> wizardUserInfoForgotPasswordPresenterProvider,
			Provider<DialogComponent> dialogComponentProvider,
			Provider<TracesComponent> mTracesComponentProvider) {

		return new WizardUserInfoForgotPasswordFragment_MembersInjector(
				wizardUserInfoForgotPasswordPresenterProvider,
				dialogComponentProvider, mTracesComponentProvider);
	}

	@Override
	public void injectMembers(WizardUserInfoForgotPasswordFragment instance) {
		// Providers are queried at injection time, not when the injector is built, so each
		// fragment receives what the providers return at that moment.
		injectWizardUserInfoForgotPasswordPresenter(instance,
				wizardUserInfoForgotPasswordPresenterProvider.get());
		injectDialogComponent(instance, dialogComponentProvider.get());
		injectMTracesComponent(instance, mTracesComponentProvider.get());
	}

	/**
	 * These static setters allow a single field to be assigned without an injector instance, and
	 * none of them checks the value for null.
	 */
	public static void injectWizardUserInfoForgotPasswordPresenter(
			WizardUserInfoForgotPasswordFragment instance,
			WizardUserInfoForgotPasswordPresenter wizardUserInfoForgotPasswordPresenter) {
		instance.wizardUserInfoForgotPasswordPresenter = wizardUserInfoForgotPasswordPresenter;
	}

	public static void injectDialogComponent(WizardUserInfoForgotPasswordFragment instance,
			DialogComponent dialogComponent) {
		instance.dialogComponent = dialogComponent;
	}

	public static void injectMTracesComponent(WizardUserInfoForgotPasswordFragment instance,
			TracesComponent mTracesComponent) {
		instance.mTracesComponent = mTracesComponent;
	}
}
