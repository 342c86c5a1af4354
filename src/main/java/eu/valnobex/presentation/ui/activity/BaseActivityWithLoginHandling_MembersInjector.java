/*
 * Fills the three injected fields of BaseActivityWithLoginHandling from providers. An instance
 * holds one provider per field. injectMembers pulls a value from each provider and writes it
 * straight into the package-private field. The static per-field setters are public, so injectors
 * of subclasses can set these inherited fields on their own instances.
 */
package eu.valnobex.presentation.ui.activity;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;

import javax.inject.Provider;

public final class BaseActivityWithLoginHandling_MembersInjector
        implements MembersInjector<BaseActivityWithLoginHandling> {
    private final Provider<DialogComponent> mDialogComponentProvider;
    private final Provider<TracesComponent> mTracesComponentProvider;
    private final Provider<LoginComponent> mLoginComponentProvider;

    public BaseActivityWithLoginHandling_MembersInjector(
            Provider<DialogComponent> mDialogComponentProvider,
            Provider<TracesComponent> mTracesComponentProvider,
            Provider<LoginComponent> mLoginComponentProvider) {

        this.mDialogComponentProvider = mDialogComponentProvider;
        this.mTracesComponentProvider = mTracesComponentProvider;
        this.mLoginComponentProvider = mLoginComponentProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the arguments in the same order:
     * dialog, traces, login.
     */
    public static MembersInjector<BaseActivityWithLoginHandling> create(
            Provider<DialogComponent> mDialogComponentProvider,
            Provider<TracesComponent> mTracesComponentProvider,
            Provider<LoginComponent> mLoginComponentProvider) {

        return new BaseActivityWithLoginHandling_MembersInjector(
                mDialogComponentProvider, mTracesComponentProvider, mLoginComponentProvider
        );
    }

    @Override
    public void injectMembers(BaseActivityWithLoginHandling instance) {
        // Each call asks every provider again, so whether two injections share objects depends on
        // how the providers are scoped.
        injectMDialogComponent(instance, mDialogComponentProvider.get());
        injectMTracesComponent(instance, mTracesComponentProvider.get());
        injectMLoginComponent(instance, mLoginComponentProvider.get());
    }

    public static void injectMDialogComponent(BaseActivityWithLoginHandling instance,
                                              DialogComponent mDialogComponent) {
        // Direct field write, which is why the target field cannot be private;
        // EncryptActivity_MembersInjector reuses these setters.
        instance.mDialogComponent = mDialogComponent;
    }

    public static void injectMTracesComponent(BaseActivityWithLoginHandling instance,
                                              TracesComponent mTracesComponent) {
        instance.mTracesComponent = mTracesComponent;
    }

    public static void injectMLoginComponent(BaseActivityWithLoginHandling instance,
                                             LoginComponent mLoginComponent) {
        instance.mLoginComponent = mLoginComponent;
    }
}
