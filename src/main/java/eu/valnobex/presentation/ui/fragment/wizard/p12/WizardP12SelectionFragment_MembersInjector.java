/*
 * Fills the presenter and traces component fields of WizardP12SelectionFragment from the providers
 * given at construction. injectMembers requests one value from each provider, presenter first, and
 * assigns each through the matching static method, which writes the package-private field
 * directly.
 */
package eu.valnobex.presentation.ui.fragment.wizard.p12;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12SelectionPresenter;

import javax.inject.Provider;

public final class WizardP12SelectionFragment_MembersInjector implements MembersInjector<WizardP12SelectionFragment> {
	private final Provider<WizardP12SelectionPresenter> mWizardP12SelectionPresenterProvider;
	private final Provider<TracesComponent> mTracesComponentProvider;

	/**
	 * The providers are stored without being called; nothing is fetched until injectMembers runs.
	 */
	public WizardP12SelectionFragment_MembersInjector(
			Provider<WizardP12SelectionPresenter> wizardP12SelectionPresenterProvider,
			Provider<TracesComponent> tracesComponentProvider) {
		this.mWizardP12SelectionPresenterProvider = wizardP12SelectionPresenterProvider;
		this.mTracesComponentProvider = tracesComponentProvider;
	}

	public static MembersInjector<WizardP12SelectionFragment> create(
			Provider<WizardP12SelectionPresenter> wizardP12SelectionPresenterProvider,
			Provider<TracesComponent> tracesComponentProvider) {
		return new WizardP12SelectionFragment_MembersInjector(
				wizardP12SelectionPresenterProvider,
				tracesComponentProvider);
	}

	@Override
	public void injectMembers(WizardP12SelectionFragment instance) {
		// Each injectMembers call fetches values from both providers again and overwrites whatever
		// the fields held.
		injectMWizardP12SelectionPresenter(instance, mWizardP12SelectionPresenterProvider.get());
		injectMTracesComponent(instance, mTracesComponentProvider.get());
	}

	/**
	 * Being static, this sets the single field to any given value without building the injector.
	 */
	public static void injectMWizardP12SelectionPresenter(
			WizardP12SelectionFragment instance,
			WizardP12SelectionPresenter mWizardP12SelectionPresenter) {
		instance.mWizardP12SelectionPresenter = mWizardP12SelectionPresenter;
	}

	public static void injectMTracesComponent(
			WizardP12SelectionFragment instance,
			TracesComponent mTracesComponent) {
		instance.mTracesComponent = mTracesComponent;
	}
}
