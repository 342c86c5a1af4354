/*
 * Fills the three injected fields of WizardP12OpenPasswordFragment from providers supplied at
 * construction. injectMembers takes one value from each provider, in the order presenter, dialog
 * component, traces component, and assigns it through the matching static method. Because those
 * static methods write the fields directly, the fields must stay non-private and in this package.
 */
package eu.valnobex.presentation.ui.fragment.wizard.p12;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12OpenPasswordPresenter;

import javax.inject.Provider;

public final class WizardP12OpenPasswordFragment_MembersInjector implements MembersInjector<WizardP12OpenPasswordFragment> {
	/**
	 * Each provider is held until injectMembers runs; a value is requested only when a fragment is
	 * injected, once per call.
	 */
	private final Provider<WizardP12OpenPasswordPresenter> mWizardP12OpenPasswordPresenterProvider;
	private final Provider<DialogComponent> mDialogComponentProvider;
	private final Provider<TracesComponent> mTracesComponentProvider;

	public WizardP12OpenPasswordFragment_MembersInjector(
			Provider<WizardP12OpenPasswordPresenter> wizardP12OpenPasswordPresenterProvider,
			Provider<DialogComponent> dialogComponentProvider,
			Provider<TracesComponent> tracesComponentProvider) {
		this.mWizardP12OpenPasswordPresenterProvider = wizardP12OpenPasswordPresenterProvider;
		this.mDialogComponentProvider = dialogComponentProvider;
		this.mTracesComponentProvider = tracesComponentProvider;
	}

	/**
	 * Equivalent to calling the constructor, but typed as the MembersInjector interface.
	 */
	public static MembersInjector<WizardP12OpenPasswordFragment> create(
			Provider<WizardP12OpenPasswordPresenter> wizardP12OpenPasswordPresenterProvider,
			Provider<DialogComponent> dialogComponentProvider,
			Provider<TracesComponent> tracesComponentProvider) {
		return new WizardP12OpenPasswordFragment_MembersInjector(
				wizardP12OpenPasswordPresenterProvider,
				dialogComponentProvider,
				tracesComponentProvider);
	}

	@Override
	public void injectMembers(WizardP12OpenPasswordFragment instance) {
		// Each injectMembers call asks every provider again, so injecting the same fragment twice
		// overwrites the earlier values.
		injectMWizardP12OpenPasswordPresenter(instance, mWizardP12OpenPasswordPresenterProvider.get());
		injectMDialogComponent(instance, mDialogComponentProvider.get());
		injectMTracesComponent(instance, mTracesComponentProvider.get());
	}

	/**
	 * Being static, this sets a single field to any given value without needing a provider or an
	 * injector instance.
	 */
	public static void injectMWizardP12OpenPasswordPresenter(
			WizardP12OpenPasswordFragment instance,
			WizardP12OpenPasswordPresenter mWizardP12OpenPasswordPresenter) {
		instance.mWizardP12OpenPasswordPresenter = mWizardP12OpenPasswordPresenter;
	}

	public static void injectMDialogComponent(
			WizardP12OpenPasswordFragment instance,
			DialogComponent mDialogComponent) {
		instance.mDialogComponent = mDialogComponent;
	}

	public static void injectMTracesComponent(
			WizardP12OpenPasswordFragment instance,
			TracesComponent mTracesComponent) {
		instance.mTracesComponent = mTracesComponent;
	}
}
