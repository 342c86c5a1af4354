/*
 * Declares the per-activity Dagger graph. It builds on ApplicationComponent, whose exposed
 * bindings it can use, and adds ActivityModule. Bindings scoped @PerActivity, such as
 * SendReportFileComponent and ShareFileComponent, are created once per component instance and
 * shared by everything injected through it. It exposes the Activity and BaseNavigatorListener to
 * callers and to any component that depends on it. It also offers member-injection methods for
 * activities, fragments, dialogs, view holders and a few helper objects.
 */
package eu.valnobex.presentation.di.components;

import android.app.Activity;

import dagger.Component;

import eu.valnobex.phoenix.domain.interactor.StartSession;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.di.modules.ActivityModule;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.ui.activity.BaseActivityWithLoginHandling;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.activity.FileActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.PhotoActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;
import eu.valnobex.presentation.ui.fragment.BackNavigableFragment;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment;
import eu.valnobex.presentation.ui.fragment.dialog.BiometricsDialogFragment;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment;
import eu.valnobex.presentation.ui.fragment.main.AboutFragment;
import eu.valnobex.presentation.ui.fragment.main.EncryptRecipientsSelectionFragment;
import eu.valnobex.presentation.ui.fragment.main.EncryptTypeSelectionFragment;
import eu.valnobex.presentation.ui.fragment.main.EncryptValidationFragment;
import eu.valnobex.presentation.ui.fragment.main.FileDetailsFragment;
import eu.valnobex.presentation.ui.fragment.main.FileInformationsFragment;
import eu.valnobex.presentation.ui.fragment.main.FileListFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderPDFFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderPictureFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderTextFragment;
import eu.valnobex.presentation.ui.fragment.main.RecipientListFragment;
import eu.valnobex.presentation.ui.fragment.main.SettingsFragment;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12NetFragment;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12OpenPasswordFragment;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12SelectionFragment;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityAuthenticationBiometricsInitFragment;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityConfirmationFragment;
import eu.valnobex.presentation.ui.fragment.wizard.userinformation.WizardUserInfoForgotPasswordFragment;
import eu.valnobex.presentation.ui.fragment.wizard.userinformation.WizardUserInfoLoginFragment;
import eu.valnobex.presentation.ui.view.ResetAuthenticationDialog;
import eu.valnobex.presentation.ui.view.holder.FileViewHolder;
import eu.valnobex.presentation.ui.view.holder.RecipientViewHolder;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {


    /**
     * Each provision method needs a binding reachable from ActivityModule or from a method
     * ApplicationComponent exposes; otherwise Dagger fails the build.
     */
    Activity activity();

    /**
     * Supplies the listener that SendReportFileComponent's constructor needs; the component's
     * error callback uses it to render failures.
     */
    BaseNavigatorListener baseNavigatorListener();

    void inject(LoginComponent loginComponent);

    void inject(StartSession.Listener listener);
    void inject(BaseActivityWithLoginHandling baseActivityWithLoginHandling);

    // Activities register
    void inject(EncryptActivity encryptActivity);

    void inject(FileActivity fileActivity);

    void inject(MainActivity mainActivity);

    void inject(PhotoActivity photoActivity);

    void inject(WizardActivity wizardActivity);

    // Fragments register
    void inject(BackNavigableFragment backNavigableFragment);

    void inject(DismissibleFragment dismissibleFragment);

    void inject(BiometricsDialogFragment biometricsDialogFragment);

    void inject(P12PasswordDialogFragment p12PasswordDialogFragment);

    void inject(AboutFragment aboutFragment);

    void inject(EncryptRecipientsSelectionFragment encryptRecipientsSelectionFragment);

    void inject(EncryptTypeSelectionFragment encryptTypeSelectionFragment);

    void inject(EncryptValidationFragment encryptValidationFragment);

    void inject(FileDetailsFragment fileDetailsFragment);

    void inject(FileInformationsFragment fileInformationsFragment);

    void inject(FileListFragment fileListFragment);

    void inject(ReaderPDFFragment readerPDFFragment);

    void inject(ReaderPictureFragment readerPictureFragment);

    void inject(ReaderTextFragment readerTextFragment);

    void inject(RecipientListFragment recipientListFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(WizardP12NetFragment wizardP12NetFragment);

    void inject(WizardP12OpenPasswordFragment wizardP12OpenPasswordFragment);

    void inject(WizardP12SelectionFragment wizardP12SelectionFragment);

    void inject(WizardSecurityAuthenticationBiometricsInitFragment wizardSecurityAuthenticationBiometricsInitFragment);

    void inject(WizardSecurityConfirmationFragment wizardSecurityConfirmationFragment);

    void inject(WizardUserInfoForgotPasswordFragment wizardUserInfoForgotPasswordFragment);

    void inject(WizardUserInfoLoginFragment wizardUserInfoLoginFragment);

    // Dialogs register
    void inject(ResetAuthenticationDialog resetAuthenticationDialog);

    // View holders register
    void inject(FileViewHolder fileViewHolder);
    void inject(RecipientViewHolder recipientViewHolder);

}
