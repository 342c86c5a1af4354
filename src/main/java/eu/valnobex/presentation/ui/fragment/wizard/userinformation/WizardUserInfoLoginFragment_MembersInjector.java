/*
 * Assigns the login fragment's presenter, dialog component and trace component from the providers
 * it was built with. create and the constructor only store the providers. injectMembers asks each
 * provider for a value and writes it through the matching static method, in the order presenter,
 * dialog component, trace component. Those methods set the fragment's package-private fields
 * directly, which requires this class to share the fragment's package.
 */
package eu.valnobex.presentation.ui.fragment.wizard.userinformation;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.userinformation.WizardUserInfoLoginPresenter;

import javax.inject.Provider;

public final class WizardUserInfoLoginFragment_MembersInjector implements MembersInjector<WizardUserInfoLoginFragment> {
	/**
	 * One provider per injected field. Each is queried once per injectMembers call, so sharing
	 * between fragments depends on the provider.
	 */
	private final Provider<WizardUserInfoLoginPresenter>	wizardUserInfoLoginPresenterProvider;
	private final Provider<DialogComponent>							mDialogComponentProvider;
	private final Provider<TracesComponent>							mTracesComponentProvider;

	public WizardUserInfoLoginFragment_MembersInjector(
			Provider<WizardUserInfoLoginPresenter> wizardUserInfoLoginPresenterProvider,
			Provider<DialogComponent> mDialogComponentProvider,
			Provider<TracesComponent> mTracesComponentProvider) {

		this.wizardUserInfoLoginPresenterProvider = wizardUserInfoLoginPresenterProvider;
		this.mDialogComponentProvider = mDialogComponentProvider;
		this.mTracesComponentProvider = mTracesComponentProvider;
	}

	/**
	 * Static factory that returns the same injector the constructor would build.
	 */
	public static MembersInjector<WizardUserInfoLoginFragment> create(
			Provider<WizardUserInfoLoginPresenter> wizardUserInfoLoginPresenterProvider,
			Provider<DialogComponent> mDialogComponentProvider,
			Provider<TracesComponent> mTracesComponentProvider) {

		return new WizardUserInfoLoginFragment_MembersInjector(
				wizardUserInfoLoginPresenterProvider,
				mDialogComponentProvider, mTracesComponentProvider);
	}

	@Override
	public void injectMembers(WizardUserInfoLoginFragment instance) {
		// Every injection asks the providers again, so values are taken at injection time rather
		// than when the injector was created.
		injectWizardUserInfoLoginPresenter(instance, wizardUserInfoLoginPresenterProvider.get());
		injectMDialogComponent(instance, mDialogComponentProvider.get());
		injectMTracesComponent(instance, mTracesComponentProvider.get());
	}

	/**
	 * Usable on its own to set a single field, and the value is assigned without a null check.
	 */
	public static void injectWizardUserInfoLoginPresenter(WizardUserInfoLoginFragment instance,
			WizardUserInfoLoginPresenter wizardUserInfoLoginPresenter) {
		instance.wizardUserInfoLoginPresenter = wizardUserInfoLoginPresenter;
	}

	public static void injectMDialogComponent(WizardUserInfoLoginFragment instance,
			DialogComponent mDialogComponent) {
		instance.mDialogComponent = mDialogComponent;
	}

	public static void injectMTracesComponent(WizardUserInfoLoginFragment instance,
			TracesComponent mTracesComponent) {
		instance.mTracesComponent = mTracesComponent;
	}
}
