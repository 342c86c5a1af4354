/*
 * Fills every injected field of EncryptActivity, inherited ones included, from five providers.
 * injectMembers first reuses the static setters of the superclass injector for the dialog, traces
 * and login fields. It then sets the navigator, the presenter and this class's own traces field
 * through its local setters. The traces provider is therefore asked twice per injection: one value
 * lands in the superclass field, and the other in the field EncryptActivity declares, which hides
 * it.
 */
package eu.valnobex.presentation.ui.activity;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.navigator.EncryptNavigator;
import eu.valnobex.presentation.presenter.main.EncryptPresenter;

import javax.inject.Provider;

public final class EncryptActivity_MembersInjector implements MembersInjector<EncryptActivity> {
    private final Provider<DialogComponent> mDialogComponentProvider;
    private final Provider<TracesComponent> mTracesComponentProvider;
    private final Provider<LoginComponent> mLoginComponentProvider;
    private final Provider<EncryptNavigator> mEncryptNavigatorProvider;
    private final Provider<EncryptPresenter> mEncryptPresenterProvider;
    public EncryptActivity_MembersInjector(Provider<DialogComponent> mDialogComponentProvider,
                                           Provider<TracesComponent> mTracesComponentProvider,
                                           Provider<LoginComponent> mLoginComponentProvider,
                                           Provider<EncryptNavigator> mEncryptNavigatorProvider,
                                           Provider<EncryptPresenter> mEncryptPresenterProvider) {

        this.mDialogComponentProvider = mDialogComponentProvider;
        this.mTracesComponentProvider = mTracesComponentProvider;
        this.mLoginComponentProvider = mLoginComponentProvider;
        this.mEncryptNavigatorProvider = mEncryptNavigatorProvider;
        this.mEncryptPresenterProvider = mEncryptPresenterProvider;
    }

    /**
     * Same as the constructor; the arguments are positional, so the provider order must match:
     * dialog, traces, login, navigator, presenter.
     */
    public static MembersInjector<EncryptActivity> create(
            Provider<DialogComponent> mDialogComponentProvider,
            Provider<TracesComponent> mTracesComponentProvider,
            Provider<LoginComponent> mLoginComponentProvider,
            Provider<EncryptNavigator> mEncryptNavigatorProvider,
            Provider<EncryptPresenter> mEncryptPresenterProvider) {
        return new EncryptActivity_MembersInjector(
                mDialogComponentProvider, mTracesComponentProvider, mLoginComponentProvider, mEncryptNavigatorProvider, mEncryptPresenterProvider
        );
    }

    @Override
    public void injectMembers(EncryptActivity instance) {
        // Passing an EncryptActivity works because these setters accept the superclass type and
        // write the inherited package-private fields.
        BaseActivityWithLoginHandling_MembersInjector.injectMDialogComponent(instance, mDialogComponentProvider.get());
        BaseActivityWithLoginHandling_MembersInjector.injectMTracesComponent(instance, mTracesComponentProvider.get());
        BaseActivityWithLoginHandling_MembersInjector.injectMLoginComponent(instance, mLoginComponentProvider.get());
        injectMEncryptNavigator(instance, mEncryptNavigatorProvider.get());
        injectMEncryptPresenter(instance, mEncryptPresenterProvider.get());
        // Without this line EncryptActivity's own mTracesComponent would stay null, since the
        // earlier traces write targets only the hidden superclass field.
        injectMTracesComponent(instance, mTracesComponentProvider.get());
    }

    public static void injectMEncryptNavigator(EncryptActivity instance, EncryptNavigator mEncryptNavigator) {
        instance.mEncryptNavigator = mEncryptNavigator;
    }

    public static void injectMEncryptPresenter(EncryptActivity instance, EncryptPresenter mEncryptPresenter) {
        instance.mEncryptPresenter = mEncryptPresenter;
    }

    /**
     * Shares its name with the superclass injector's setter but takes an EncryptActivity, so it
     * writes the subclass's field.
     */
    public static void injectMTracesComponent(EncryptActivity instance, TracesComponent mTracesComponent) {
        instance.mTracesComponent = mTracesComponent;
    }
}
