/*
 * Builds and holds the object graph for one activity and the fragments it hosts. The Builder takes
 * an ActivityModule and an ApplicationComponent, the private constructor runs initialize, and
 * initialize assigns every Provider field in dependency order. Activity-level objects such as the
 * navigators, presenters, DialogComponent and LoginComponent are wrapped in DoubleCheck, so each
 * is created on its first get() and that one object is then shared by every screen this component
 * injects. Application-side objects are reached through small nested Provider classes that ask
 * ApplicationComponent on each call and turn a null answer into a NullPointerException. Each
 * public inject method hands its screen to a private injector that fills the screen's members, and
 * for some screens sets a supertype's member before the screen's own.
 */
package eu.valnobex.presentation.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.EnableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.ExtractHTMLFromFile;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.GetSupportSettings;
import eu.valnobex.phoenix.domain.interactor.GetUserProfile;
import eu.valnobex.phoenix.domain.interactor.IsP12File;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.QueryAboutContentURL;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.phoenix.domain.interactor.StartSession;
import eu.valnobex.phoenix.domain.interactor.coworker.QueryCurrentCoworker;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.interactor.login.IsUserConnected;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.DeleteFile;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.DeleteFile_Factory;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.EncryptFile;
import eu.valnobex.phoenix.domain.interactor.main.Settings.CheckPasswordValidity;
import eu.valnobex.phoenix.domain.interactor.main.Settings.ResetAuthentication;
import eu.valnobex.phoenix.domain.interactor.main.Settings.RetrieveReportFilePath;
import eu.valnobex.phoenix.domain.interactor.main.photo.PreparePhotoToEncrypt;
import eu.valnobex.phoenix.domain.interactor.wizard.ImportKeysFromFile;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.activity.LoginComponent_Factory;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent_Factory;
import eu.valnobex.presentation.component.navigator.BiometricsComponent;
import eu.valnobex.presentation.component.navigator.BiometricsComponent_Factory;
import eu.valnobex.presentation.component.navigator.ClearApplicationDataComponent;
import eu.valnobex.presentation.component.navigator.ClearApplicationDataComponent_Factory;
import eu.valnobex.presentation.component.navigator.DecryptedFileOpenerComponent;
import eu.valnobex.presentation.component.navigator.DecryptedFileOpenerComponent_Factory;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent_Factory;
import eu.valnobex.presentation.component.navigator.PhoneCallComponent;
import eu.valnobex.presentation.component.navigator.PhoneCallComponent_Factory;
import eu.valnobex.presentation.component.navigator.PhotoComponent;
import eu.valnobex.presentation.component.navigator.PhotoComponent_Factory;
import eu.valnobex.presentation.component.navigator.ResetAuthenticationComponent;
import eu.valnobex.presentation.component.navigator.ResetAuthenticationComponent_Factory;
import eu.valnobex.presentation.component.navigator.RetrieveP12FilePathComponent;
import eu.valnobex.presentation.component.navigator.RetrieveP12FilePathComponent_Factory;
import eu.valnobex.presentation.component.navigator.SendEmailComponent;
import eu.valnobex.presentation.component.navigator.SendEmailComponent_Factory;
import eu.valnobex.presentation.component.navigator.SendReportFileComponent;
import eu.valnobex.presentation.component.navigator.SendReportFileComponent_Factory;
import eu.valnobex.presentation.component.navigator.ShareFileComponent;
import eu.valnobex.presentation.component.navigator.ShareFileComponent_Factory;
import eu.valnobex.presentation.component.presenter.MimeTypeValidatorComponent;
import eu.valnobex.presentation.component.presenter.MimeTypeValidatorComponent_Factory;
import eu.valnobex.presentation.di.modules.ActivityModule;
import eu.valnobex.presentation.di.modules.ActivityModule_ActivityFactory;
import eu.valnobex.presentation.di.modules.ActivityModule_ContextFactory;
import eu.valnobex.presentation.di.modules.ActivityModule_FragmentActivityFactory;
import eu.valnobex.presentation.di.modules.ActivityModule_ProvideBaseNavigatorListenerFactory;
import eu.valnobex.presentation.di.modules.ActivityModule_ProvideConnectUserWithPasswordListenerFactory;
import eu.valnobex.presentation.di.modules.ActivityModule_ProvideResetAuthenticationViewFactory;
import eu.valnobex.presentation.di.modules.ActivityModule_ProvideWizardNavigatorListenerFactory;
import eu.valnobex.presentation.navigator.ConnectUserNavigator;
import eu.valnobex.presentation.navigator.ConnectUserNavigator_Factory;
import eu.valnobex.presentation.navigator.EncryptNavigator;
import eu.valnobex.presentation.navigator.EncryptNavigator_Factory;
import eu.valnobex.presentation.navigator.FileNavigator;
import eu.valnobex.presentation.navigator.FileNavigator_Factory;
import eu.valnobex.presentation.navigator.MainNavigator;
import eu.valnobex.presentation.navigator.MainNavigator_Factory;
import eu.valnobex.presentation.navigator.PhotoNavigator;
import eu.valnobex.presentation.navigator.PhotoNavigator_Factory;
import eu.valnobex.presentation.navigator.WizardNavigator;
import eu.valnobex.presentation.navigator.WizardNavigator_Factory;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.WizardNavigatorListener;
import eu.valnobex.presentation.presenter.authentication.p12.AuthenticationP12PasswordPresenter;
import eu.valnobex.presentation.presenter.authentication.p12.AuthenticationP12PasswordPresenter_Factory;
import eu.valnobex.presentation.presenter.authentication.p12.BiometricsDialogPresenter;
import eu.valnobex.presentation.presenter.authentication.p12.BiometricsDialogPresenter_Factory;
import eu.valnobex.presentation.presenter.main.AboutPresenter;
import eu.valnobex.presentation.presenter.main.AboutPresenter_Factory;
import eu.valnobex.presentation.presenter.main.EncryptPresenter;
import eu.valnobex.presentation.presenter.main.EncryptPresenter_Factory;
import eu.valnobex.presentation.presenter.main.EncryptRecipientsSelectionPresenter;
import eu.valnobex.presentation.presenter.main.EncryptRecipientsSelectionPresenter_Factory;
import eu.valnobex.presentation.presenter.main.EncryptTypeSelectionPresenter;
import eu.valnobex.presentation.presenter.main.EncryptTypeSelectionPresenter_Factory;
import eu.valnobex.presentation.presenter.main.EncryptValidationPresenter;
import eu.valnobex.presentation.presenter.main.EncryptValidationPresenter_Factory;
import eu.valnobex.presentation.presenter.main.FileDetailsPresenter;
import eu.valnobex.presentation.presenter.main.FileDetailsPresenter_Factory;
import eu.valnobex.presentation.presenter.main.FileInformationsPresenter;
import eu.valnobex.presentation.presenter.main.FileInformationsPresenter_Factory;
import eu.valnobex.presentation.presenter.main.FileListPresenter;
import eu.valnobex.presentation.presenter.main.FileListPresenter_Factory;
import eu.valnobex.presentation.presenter.main.ImportFileIntoAppPresenter;
import eu.valnobex.presentation.presenter.main.ImportFileIntoAppPresenter_Factory;
import eu.valnobex.presentation.presenter.main.MainPresenter;
import eu.valnobex.presentation.presenter.main.MainPresenter_Factory;
import eu.valnobex.presentation.presenter.main.PhotoPresenter;
import eu.valnobex.presentation.presenter.main.PhotoPresenter_Factory;
import eu.valnobex.presentation.presenter.main.ReaderPDFPresenter;
import eu.valnobex.presentation.presenter.main.ReaderPDFPresenter_Factory;
import eu.valnobex.presentation.presenter.main.ReaderPicturePresenter;
import eu.valnobex.presentation.presenter.main.ReaderPicturePresenter_Factory;
import eu.valnobex.presentation.presenter.main.ReaderTextPresenter;
import eu.valnobex.presentation.presenter.main.ReaderTextPresenter_Factory;
import eu.valnobex.presentation.presenter.main.RecipientListPresenter;
import eu.valnobex.presentation.presenter.main.RecipientListPresenter_Factory;
import eu.valnobex.presentation.presenter.main.SettingsPresenter;
import eu.valnobex.presentation.presenter.main.SettingsPresenter_Factory;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12NetPresenter;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12NetPresenter_Factory;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12OpenPasswordPresenter;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12OpenPasswordPresenter_Factory;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12SelectionPresenter;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12SelectionPresenter_Factory;
import eu.valnobex.presentation.presenter.wizard.security.WizardSecurityAuthenticationBiometricsInitPresenter;
import eu.valnobex.presentation.presenter.wizard.security.WizardSecurityAuthenticationBiometricsInitPresenter_Factory;
import eu.valnobex.presentation.presenter.wizard.security.WizardSecurityConfirmationPresenter;
import eu.valnobex.presentation.presenter.wizard.security.WizardSecurityConfirmationPresenter_Factory;
import eu.valnobex.presentation.presenter.wizard.userinformation.WizardUserInfoForgotPasswordPresenter;
import eu.valnobex.presentation.presenter.wizard.userinformation.WizardUserInfoForgotPasswordPresenter_Factory;
import eu.valnobex.presentation.presenter.wizard.userinformation.WizardUserInfoLoginPresenter;
import eu.valnobex.presentation.presenter.wizard.userinformation.WizardUserInfoLoginPresenter_Factory;
import eu.valnobex.presentation.ui.activity.BaseActivityWithLoginHandling;
import eu.valnobex.presentation.ui.activity.BaseActivityWithLoginHandling_MembersInjector;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.activity.EncryptActivity_MembersInjector;
import eu.valnobex.presentation.ui.activity.FileActivity;
import eu.valnobex.presentation.ui.activity.FileActivity_MembersInjector;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.MainActivity_MembersInjector;
import eu.valnobex.presentation.ui.activity.PhotoActivity;
import eu.valnobex.presentation.ui.activity.PhotoActivity_MembersInjector;
import eu.valnobex.presentation.ui.activity.WizardActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity_MembersInjector;
import eu.valnobex.presentation.ui.adapters.FileListAdapter;
import eu.valnobex.presentation.ui.adapters.FileListAdapter_Factory;
import eu.valnobex.presentation.ui.adapters.RecipientListAdapter;
import eu.valnobex.presentation.ui.adapters.RecipientListAdapter_Factory;
import eu.valnobex.presentation.ui.fragment.BackNavigableFragment;
import eu.valnobex.presentation.ui.fragment.BackNavigableFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment;
import eu.valnobex.presentation.ui.fragment.DismissibleFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.dialog.BiometricsDialogFragment;
import eu.valnobex.presentation.ui.fragment.dialog.BiometricsDialogFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.AboutFragment;
import eu.valnobex.presentation.ui.fragment.main.AboutFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.EncryptRecipientsSelectionFragment;
import eu.valnobex.presentation.ui.fragment.main.EncryptRecipientsSelectionFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.EncryptTypeSelectionFragment;
import eu.valnobex.presentation.ui.fragment.main.EncryptTypeSelectionFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.EncryptValidationFragment;
import eu.valnobex.presentation.ui.fragment.main.EncryptValidationFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.FileDetailsFragment;
import eu.valnobex.presentation.ui.fragment.main.FileDetailsFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.FileInformationsFragment;
import eu.valnobex.presentation.ui.fragment.main.FileInformationsFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.FileListFragment;
import eu.valnobex.presentation.ui.fragment.main.FileListFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.ReaderPDFFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderPDFFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.ReaderPictureFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderPictureFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.ReaderTextFragment;
import eu.valnobex.presentation.ui.fragment.main.ReaderTextFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.RecipientListFragment;
import eu.valnobex.presentation.ui.fragment.main.RecipientListFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.main.SettingsFragment;
import eu.valnobex.presentation.ui.fragment.main.SettingsFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12NetFragment;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12NetFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12OpenPasswordFragment;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12OpenPasswordFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12SelectionFragment;
import eu.valnobex.presentation.ui.fragment.wizard.p12.WizardP12SelectionFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityAuthenticationBiometricsInitFragment;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityAuthenticationBiometricsInitFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityConfirmationFragment;
import eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityConfirmationFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.wizard.userinformation.WizardUserInfoForgotPasswordFragment;
import eu.valnobex.presentation.ui.fragment.wizard.userinformation.WizardUserInfoForgotPasswordFragment_MembersInjector;
import eu.valnobex.presentation.ui.fragment.wizard.userinformation.WizardUserInfoLoginFragment;
import eu.valnobex.presentation.ui.fragment.wizard.userinformation.WizardUserInfoLoginFragment_MembersInjector;
import eu.valnobex.presentation.ui.view.ResetAuthenticationDialog;
import eu.valnobex.presentation.ui.view.ResetAuthenticationDialog_Factory;
import eu.valnobex.presentation.ui.view.holder.FileViewHolder;
import eu.valnobex.presentation.ui.view.holder.RecipientViewHolder;
import eu.valnobex.presentation.ui.view.model.mapper.CoworkerViewModelMapper;
import eu.valnobex.presentation.ui.view.model.mapper.CoworkerViewModelMapper_Factory;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.ResetAuthenticationView;
import eu.valnobex.presentation.utils.CertificateStatusMapper;
import eu.valnobex.presentation.utils.CertificateStatusMapper_Factory;

import javax.inject.Provider;

/**
 * One instance serves one activity. Every Provider field below is assigned exactly once, inside
 * initialize, and nothing reassigns it afterwards, so all state here is fixed by the time the
 * constructor returns. The constructor is private and only Builder.build calls it, so no caller
 * can reach a half-built component.
 */
@SuppressWarnings("rawtypes")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read directly by the helper builders and the private injectors for values they use without a
   * Provider field. One example is tracesComponent(), which every injector that sets a traces
   * member fetches this way. Each such call is wrapped in Preconditions.checkNotNull, so a null
   * from the application side fails at once with NullPointerException.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Memoized by DoubleCheck. activity(), both adapters and every presenter or component that takes
   * an Activity therefore receive the one object the ActivityModule produced on the first get().
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * One listener from the ActivityModule. It is shared by WizardNavigator, MainNavigator,
   * FileNavigator, EncryptNavigator and PhotoNavigator, most presenters, and components such as
   * RetrieveP12FilePathComponent, ClearApplicationDataComponent and SendReportFileComponent.
   */
  private Provider<BaseNavigatorListener> provideBaseNavigatorListenerProvider;

  /**
   * Not memoized. Each get() asks ApplicationComponent.tracesComponent() again, so whether
   * consumers share one traces object is decided on the application side.
   */
  private Provider<TracesComponent> tracesComponentProvider;

  private Provider<ConnectUserWithPassword> connectUserWithPasswordProvider;

  private Provider<PortalWebPages> portalWebPagesProvider;

  /**
   * The FragmentActivity from the ActivityModule, memoized. All six navigators take this, and so
   * do FileListPresenter, EncryptValidationPresenter and the per-call FileInformationsPresenter,
   * rather than the plain Activity.
   */
  private Provider<FragmentActivity> provideFragmentActivityProvider;

  private Provider<Bus> applicationBusProvider;

  /**
   * The Context from the ActivityModule, memoized. It is the first input of
   * CertificateStatusMapper and DialogComponent, so initialize must assign it before either of
   * them.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One mapper per component, reused by ErrorRendererComponent and CoworkerViewModelMapper, so
   * certificate status goes through the same object in both places.
   */
  private Provider<CertificateStatusMapper> certificateStatusMapperProvider;

  /**
   * One error renderer, shared by all six navigators, EncryptRecipientsSelectionPresenter, and two
   * fragments that receive it directly.
   */
  private Provider<ErrorRendererComponent> errorRendererComponentProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Memoized. WizardNavigator is built with it and MainActivity receives it too, so both hold the
   * same RetrieveP12FilePathComponent.
   */
  private Provider<RetrieveP12FilePathComponent> retrieveP12FilePathComponentProvider;

  private Provider<IsP12File> isP12FileProvider;

  /**
   * Memoized. WizardActivity is injected with this object, and ConnectUserNavigator is built on
   * top of it.
   */
  private Provider<WizardNavigator> wizardNavigatorProvider;

  /**
   * The DialogComponent is built once. It then goes into almost every fragment and activity
   * injected here and into several presenters and components, so any state it keeps is shared by
   * all screens of this activity.
   */
  private Provider<DialogComponent> dialogComponentProvider;

  private Provider<ResetAuthenticationDialog> resetAuthenticationDialogProvider;

  /**
   * The view used by ResetAuthenticationComponent. The ActivityModule produces it, given the
   * memoized ResetAuthenticationDialog as input.
   */
  private Provider<ResetAuthenticationView> provideResetAuthenticationViewProvider;

  private Provider<ResetAuthentication> resetAuthenticationProvider;

  /**
   * One reset-authentication component. LoginComponent, ConnectUserNavigator and MainNavigator are
   * all built with it.
   */
  private Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider;

  private Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider;

  private Provider<SessionSecurityService> sessionSecurityServiceProvider;

  private Provider<StartSession> startSessionProvider;

  private Provider<IsUserConnected> isUserConnectedProvider;

  /**
   * One LoginComponent for the whole activity. It is shared by the base-activity injectors,
   * MainActivity, ConnectUserNavigator and the presenters that take it, for example
   * FileListPresenter, SettingsPresenter and BiometricsDialogPresenter.
   */
  private Provider<LoginComponent> loginComponentProvider;

  /**
   * Memoized. It feeds both the connect-with-password listener and WizardP12OpenPasswordPresenter.
   */
  private Provider<ConnectUserNavigator> connectUserNavigatorProvider;

  /**
   * Listener passed to the presenters that run ConnectUserWithPassword. The ActivityModule builds
   * it with the ConnectUserNavigator provider as input.
   */
  private Provider<ConnectUserWithPassword.Listener> provideConnectUserWithPasswordListenerProvider;

  private Provider<WizardUserInfoLoginPresenter> wizardUserInfoLoginPresenterProvider;

  private Provider<GetUserProfile> getUserProfileProvider;

  private Provider<WizardSecurityConfirmationPresenter> wizardSecurityConfirmationPresenterProvider;

  private Provider<WizardUserInfoForgotPasswordPresenter> wizardUserInfoForgotPasswordPresenterProvider;

  private Provider<WizardP12NetPresenter> wizardP12NetPresenterProvider;

  private Provider<ImportKeysFromFile> importKeyFromFileProvider;

  private Provider<WizardP12OpenPasswordPresenter> wizardP12OpenPasswordPresenterProvider;

  private Provider<WizardNavigatorListener> provideWizardNavigatorListenerProvider;

  private Provider<WizardP12SelectionPresenter> wizardP12SelectionPresenterProvider;

  /**
   * A validator with no inputs. One instance serves FileListPresenter and every
   * FileInformationsPresenter that getFileInformationsPresenter assembles.
   */
  private Provider<MimeTypeValidatorComponent> mimeTypeValidatorComponentProvider;

  private Provider<PreparePhotoToEncrypt> preparePhotoToEncryptProvider;

  /**
   * Memoized. Two FileListFragments injected by the same component therefore receive one presenter
   * object.
   */
  private Provider<FileListPresenter> fileListPresenterProvider;

  /**
   * One biometrics component, shared by SettingsPresenter, BiometricsDialogPresenter and the
   * biometrics-init wizard presenter.
   */
  private Provider<BiometricsComponent> biometricsComponentProvider;

  private Provider<QueryBiometryInfo> queryBiometryInfoProvider;

  private Provider<GetLocalAccountLogin> getLocalAccountLoginProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private Provider<QueryAboutContentURL> queryAboutContentURLProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private Provider<ReaderPicturePresenter> readerPicturePresenterProvider;

  private Provider<ExtractHTMLFromFile> extractHTMLFromFileProvider;

  private Provider<ReaderTextPresenter> readerTextPresenterProvider;

  private Provider<ReaderPDFPresenter> readerPDFPresenterProvider;

  private Provider<FileDetailsPresenter> fileDetailsPresenterProvider;

  private Provider<EnableBiometryAuthentication> enableBiometryAuthenticationProvider;

  private Provider<CheckPasswordValidity> checkPasswordValidityProvider;

  private Provider<AuthenticationP12PasswordPresenter> authenticationP12PasswordPresenterProvider;

  private Provider<BiometryService> biometryServiceProvider;

  private Provider<BiometricsDialogPresenter> biometricsDialogPresenterProvider;

  /**
   * Pass-through to the application side. DecryptedFileOpenerComponent, MainNavigator and
   * FileNavigator take it.
   */
  private Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider;

  private Provider<DecryptedFileOpenerComponent> decryptedFileOpenerComponentProvider;

  /**
   * Exposes the ApplicationComponent itself as a Provider, so MainNavigator and FileNavigator can
   * take it like any other dependency. InstanceFactory returns the same object on every get().
   */
  private Provider<ApplicationComponent> applicationComponentProvider;

  private Provider<ClearApplicationDataComponent> clearApplicationDataComponentProvider;

  private Provider<GetSupportSettings> getSupportSettingsProvider;

  private Provider<RetrieveReportFilePath> retrieveReportFilePathProvider;

  private Provider<SendReportFileComponent> sendReportFileComponentProvider;

  private Provider<PhoneCallComponent> phoneCallComponentProvider;

  private Provider<ShareFileComponent> shareFileComponentProvider;

  private Provider<SendEmailComponent> sendEmailComponentProvider;

  private Provider<PhotoComponent> photoComponentProvider;

  /**
   * Memoized. MainActivity is its only consumer within this component.
   */
  private Provider<MainNavigator> mainNavigatorProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<FileNavigator> fileNavigatorProvider;

  private Provider<EncryptNavigator> encryptNavigatorProvider;

  /**
   * The one factory-backed provider not wrapped in DoubleCheck. EncryptPresenter and
   * EncryptValidationPresenter get whatever DeleteFile_Factory yields on each of their own get()
   * calls, rather than a shared cached object.
   */
  private Provider<DeleteFile> deleteFileProvider;

  /**
   * Pass-through to ApplicationComponent.transientRepository(). Four encrypt presenters receive
   * it: encrypt, type selection, recipients selection and validation. Whether they see one
   * repository object is up to the application side.
   */
  private Provider<ITransientRepository> transientRepositoryProvider;

  private Provider<EncryptPresenter> encryptPresenterProvider;

  private Provider<PhotoPresenter> photoPresenterProvider;

  private Provider<PhotoNavigator> photoNavigatorProvider;

  private Provider<WizardSecurityAuthenticationBiometricsInitPresenter> wizardSecurityAuthenticationBiometricsInitPresenterProvider;

  private Provider<EncryptTypeSelectionPresenter> encryptTypeSelectionPresenterProvider;

  /**
   * One mapper, shared by the recipients-selection and validation presenters.
   */
  private Provider<CoworkerViewModelMapper> coworkerViewModelMapperProvider;

  private Provider<QueryCurrentCoworker> queryCurrentCoworkerProvider;

  private Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private Provider<EncryptRecipientsSelectionPresenter> encryptRecipientsSelectionPresenterProvider;

  private Provider<EncryptFile> encryptFileProvider;

  private Provider<EncryptValidationPresenter> encryptValidationPresenterProvider;

  /**
   * Only reachable through Builder.build, after both inputs have passed the builder's checks. The
   * field is stored first, but initialize reads only the parameters; the field is what later
   * helper and injector calls rely on.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Must run here so that no Provider field is still null when activity(),
    // baseNavigatorListener() or any inject method is first called.
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Callers set activityModule and applicationComponent on the returned Builder and then call
   * build(); leaving either unset makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a FileListAdapter on each call. It has no Provider field, so nothing here caches it,
   * and every FileListFragment injection goes to the factory again. The Activity and Context come
   * from memoized providers, so repeated adapters share those two, while the bus is read straight
   * from ApplicationComponent and rejected if null.
   */
  private FileListAdapter getFileListAdapter() {
    return FileListAdapter_Factory.newFileListAdapter(provideActivityProvider.get(),
        Preconditions.checkNotNull(applicationComponent.applicationBus(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextProvider.get());
  }

  /**
   * Assembles a FileInformationsPresenter on each call, unlike FileListPresenter, which is
   * memoized; two FileInformationsFragment injections therefore reach the factory twice. Arguments
   * are positional and must follow the factory's parameter order. The executors, file repository,
   * bus and traces are fetched from ApplicationComponent with a null check. The navigator
   * listener, validator, FragmentActivity, Context, DialogComponent and LoginComponent are this
   * component's shared instances.
   */
  private FileInformationsPresenter getFileInformationsPresenter() {
    return FileInformationsPresenter_Factory.newFileInformationsPresenter(
        provideBaseNavigatorListenerProvider.get(),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.fileRepository(),
            "Cannot return null from a non-@Nullable component method"),
        mimeTypeValidatorComponentProvider.get(),
        Preconditions.checkNotNull(applicationComponent.applicationBus(),
            "Cannot return null from a non-@Nullable component method"),
        provideFragmentActivityProvider.get(), provideContextProvider.get(),
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"),
        dialogComponentProvider.get(), loginComponentProvider.get());
  }

  /**
   * Same pattern as getFileInformationsPresenter, without the validator, FragmentActivity or
   * DialogComponent. Each RecipientListFragment injection calls it once, so every call goes back
   * to the factory.
   */
  private RecipientListPresenter getRecipientListPresenter() {
    return RecipientListPresenter_Factory.newRecipientListPresenter(
        provideBaseNavigatorListenerProvider.get(),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.fileRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.applicationBus(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextProvider.get(),
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"),
        loginComponentProvider.get());
  }

  /**
   * Takes only the memoized Activity. It is called once per RecipientListFragment injection and
   * has no cache of its own.
   */
  private RecipientListAdapter getRecipientListAdapter() {
    return RecipientListAdapter_Factory.newRecipientListAdapter(provideActivityProvider.get());
  }

  /**
   * Needs only application-side objects, each null-checked in turn. MainActivity's injector calls
   * it once per injection, so a re-injected MainActivity gets a presenter from another factory
   * call.
   */
  private ImportFileIntoAppPresenter getImportFileIntoAppPresenter() {
    return ImportFileIntoAppPresenter_Factory.newImportFileIntoAppPresenter(
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.fileRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each factory receives the current value of the fields it depends on, so a field must be
   * assigned before any line that passes it. Example: certificateStatusMapperProvider is created
   * from provideContextProvider and tracesComponentProvider, both assigned above it; moved higher,
   * it would hand the factory null instead of a provider. DoubleCheck.provider wraps a factory so
   * that the first get() creates the object and later calls return that same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The Activity needs nothing but the module, so it can be wired first. Adapters, biometrics,
    // phone call, email and photo components and several presenters depend on it further down.
    this.provideActivityProvider = DoubleCheck
        .provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // Needs nothing but the module. Later navigators, presenters and components all take this one
    // listener.
    this.provideBaseNavigatorListenerProvider = DoubleCheck
        .provider(ActivityModule_ProvideBaseNavigatorListenerFactory
            .create(activityModuleParam));
    // Traces and the other application-side providers are plain pass-throughs that hold only the
    // ApplicationComponent. Their order relative to each other does not matter, only that each
    // comes before the factories that take it.
    this.tracesComponentProvider = new TracesComponentProvider(applicationComponentParam);
    this.connectUserWithPasswordProvider = new ConnectUserWithPasswordProvider(
        applicationComponentParam);
    this.portalWebPagesProvider = new PortalWebPagesProvider(applicationComponentParam);
    this.provideFragmentActivityProvider = DoubleCheck
        .provider(ActivityModule_FragmentActivityFactory.create(activityModuleParam));
    this.applicationBusProvider = new ApplicationBusProvider(applicationComponentParam);
    this.provideContextProvider = DoubleCheck
        .provider(ActivityModule_ContextFactory.create(activityModuleParam));
    // Depends on the Context and traces assigned above. ErrorRendererComponent on the next line
    // and CoworkerViewModelMapper much later both reuse this one mapper.
    this.certificateStatusMapperProvider = DoubleCheck.provider(
        CertificateStatusMapper_Factory.create(provideContextProvider, tracesComponentProvider));
    // The error renderer's only input is the mapper just built. It must precede WizardNavigator,
    // the first of the six navigators that take it.
    this.errorRendererComponentProvider = DoubleCheck.provider(
        ErrorRendererComponent_Factory.create(certificateStatusMapperProvider));
    this.threadExecutorProvider = new ThreadExecutorProvider(applicationComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(
        applicationComponentParam);
    this.fileRepositoryProvider = new FileRepositoryProvider(applicationComponentParam);
    this.userRepositoryProvider = new UserRepositoryProvider(applicationComponentParam);
    // Needs both executors, both repositories, the navigator listener and traces, all assigned
    // above. It must precede WizardNavigator, which is built with it.
    this.retrieveP12FilePathComponentProvider = DoubleCheck
        .provider(RetrieveP12FilePathComponent_Factory.create(threadExecutorProvider,
            postExecutionThreadProvider, fileRepositoryProvider, userRepositoryProvider,
            provideBaseNavigatorListenerProvider, tracesComponentProvider));
    this.isP12FileProvider = new IsP12FileProvider(applicationComponentParam);
    // WizardNavigator combines FragmentActivity, bus, error renderer, the P12 path component,
    // traces, IsP12File and the listener. It has to be assigned before ConnectUserNavigator, which
    // takes it.
    this.wizardNavigatorProvider = DoubleCheck.provider(WizardNavigator_Factory
        .create(provideFragmentActivityProvider, applicationBusProvider,
            errorRendererComponentProvider, retrieveP12FilePathComponentProvider,
            tracesComponentProvider, isP12FileProvider,
            provideBaseNavigatorListenerProvider));
    // Context and traces are its only inputs. It is assigned here because the reset-authentication
    // dialog, LoginComponent, ConnectUserNavigator and many presenters below take it.
    this.dialogComponentProvider = DoubleCheck
        .provider(DialogComponent_Factory.create(provideContextProvider, tracesComponentProvider));
    // First step of the reset chain: the dialog depends on the DialogComponent just built.
    this.resetAuthenticationDialogProvider = DoubleCheck
        .provider(ResetAuthenticationDialog_Factory
            .create(dialogComponentProvider, tracesComponentProvider));
    // Second step: the ActivityModule turns the memoized dialog into the ResetAuthenticationView.
    this.provideResetAuthenticationViewProvider = DoubleCheck
        .provider(ActivityModule_ProvideResetAuthenticationViewFactory
            .create(activityModuleParam, resetAuthenticationDialogProvider));
    this.resetAuthenticationProvider = new ResetAuthenticationProvider(applicationComponentParam);
    // Third step: the view is combined with the application-side ResetAuthentication use case.
    // LoginComponent and ConnectUserNavigator below need the result, and MainNavigator takes it
    // later.
    this.resetAuthenticationComponentProvider = DoubleCheck
        .provider(ResetAuthenticationComponent_Factory.create(provideResetAuthenticationViewProvider,
            resetAuthenticationProvider, tracesComponentProvider));
    this.disableBiometryAuthenticationProvider = new DisableBiometryAuthenticationProvider(
        applicationComponentParam);
    this.sessionSecurityServiceProvider = new SessionSecurityServiceProvider(
        applicationComponentParam);
    this.startSessionProvider = new StartSessionProvider(applicationComponentParam);
    this.isUserConnectedProvider = new IsUserConnectedProvider(applicationComponentParam);
    // LoginComponent needs StartSession, the reset component, DialogComponent, traces and
    // IsUserConnected, all assigned above. After this line the same instance goes to
    // ConnectUserNavigator, many presenters and the activity injectors.
    this.loginComponentProvider = DoubleCheck.provider(LoginComponent_Factory
        .create(startSessionProvider, resetAuthenticationComponentProvider,
            dialogComponentProvider, tracesComponentProvider, isUserConnectedProvider));
    // Depends on the login pieces built above, including WizardNavigator, the reset component,
    // biometry disabling, portal pages, session security and LoginComponent. It must exist before
    // the connect-with-password listener and WizardP12OpenPasswordPresenter.
    this.connectUserNavigatorProvider = DoubleCheck
        .provider(ConnectUserNavigator_Factory.create(provideFragmentActivityProvider,
            wizardNavigatorProvider, dialogComponentProvider, tracesComponentProvider,
            errorRendererComponentProvider, resetAuthenticationComponentProvider,
            disableBiometryAuthenticationProvider, portalWebPagesProvider,
            sessionSecurityServiceProvider, loginComponentProvider));
    // The module derives this listener from the ConnectUserNavigator provider. The login
    // presenters below take the listener rather than the navigator.
    this.provideConnectUserWithPasswordListenerProvider = DoubleCheck
        .provider(ActivityModule_ProvideConnectUserWithPasswordListenerFactory
            .create(activityModuleParam, connectUserNavigatorProvider));
    // From here on the presenters are memoized per component, so a fragment injected twice by this
    // component gets the same presenter both times.
    this.wizardUserInfoLoginPresenterProvider = DoubleCheck
        .provider(WizardUserInfoLoginPresenter_Factory.create(tracesComponentProvider,
            connectUserWithPasswordProvider, portalWebPagesProvider,
            provideConnectUserWithPasswordListenerProvider));
    // Pass-through, consumed only by WizardSecurityConfirmationPresenter on the next line.
    this.getUserProfileProvider = new GetUserProfileProvider(applicationComponentParam);
    this.wizardSecurityConfirmationPresenterProvider = DoubleCheck
        .provider(WizardSecurityConfirmationPresenter_Factory.create(tracesComponentProvider,
            connectUserWithPasswordProvider, getUserProfileProvider,
            provideConnectUserWithPasswordListenerProvider));
    // This presenter works from the executors and user repository plus the shared listener and
    // traces; it takes no login use case.
    this.wizardUserInfoForgotPasswordPresenterProvider = DoubleCheck
        .provider(WizardUserInfoForgotPasswordPresenter_Factory.create(threadExecutorProvider,
            postExecutionThreadProvider, userRepositoryProvider,
            provideBaseNavigatorListenerProvider, tracesComponentProvider));
    // Uses the same executors and user repository as the forgot-password presenter, plus the bus.
    this.wizardP12NetPresenterProvider = DoubleCheck
        .provider(WizardP12NetPresenter_Factory.create(threadExecutorProvider,
            postExecutionThreadProvider, applicationBusProvider, userRepositoryProvider,
            provideBaseNavigatorListenerProvider, tracesComponentProvider));
    // Pass-through for the key-import use case, consumed only by WizardP12OpenPasswordPresenter.
    this.importKeyFromFileProvider = new ImportKeyFromFileProvider(applicationComponentParam);
    // Takes the ConnectUserNavigator provider directly, not the listener derived from it, along
    // with the bus, traces, key import and login use case.
    this.wizardP12OpenPasswordPresenterProvider = DoubleCheck
        .provider(WizardP12OpenPasswordPresenter_Factory.create(applicationBusProvider,
            tracesComponentProvider, importKeyFromFileProvider,
            connectUserWithPasswordProvider, connectUserNavigatorProvider));
    // A second listener supplied by the module with no other inputs. Only
    // WizardP12SelectionPresenter uses it.
    this.provideWizardNavigatorListenerProvider = DoubleCheck
        .provider(ActivityModule_ProvideWizardNavigatorListenerFactory.create(activityModuleParam));
    this.wizardP12SelectionPresenterProvider = DoubleCheck
        .provider(WizardP12SelectionPresenter_Factory.create(provideWizardNavigatorListenerProvider,
            tracesComponentProvider));
    // Has no dependencies, so its place only needs to precede FileListPresenter.
    this.mimeTypeValidatorComponentProvider = DoubleCheck
        .provider(MimeTypeValidatorComponent_Factory.create());
    this.preparePhotoToEncryptProvider = new PreparePhotoToEncryptProvider(applicationComponentParam);
    // FileListPresenter takes eleven inputs, among them the validator, DialogComponent,
    // PreparePhotoToEncrypt and LoginComponent, so it must come after all of them.
    this.fileListPresenterProvider = DoubleCheck
        .provider(FileListPresenter_Factory.create(provideBaseNavigatorListenerProvider,
            postExecutionThreadProvider, threadExecutorProvider, fileRepositoryProvider,
            applicationBusProvider, mimeTypeValidatorComponentProvider,
            provideFragmentActivityProvider, tracesComponentProvider, dialogComponentProvider,
            preparePhotoToEncryptProvider, loginComponentProvider));
    // Built from the Activity, DialogComponent and traces. It must precede SettingsPresenter, the
    // first of its three consumers.
    this.biometricsComponentProvider = DoubleCheck
        .provider(BiometricsComponent_Factory.create(provideActivityProvider, dialogComponentProvider,
            tracesComponentProvider));
    this.queryBiometryInfoProvider = new QueryBiometryInfoProvider(applicationComponentParam);
    this.getLocalAccountLoginProvider = new GetLocalAccountLoginProvider(applicationComponentParam);
    // SettingsPresenter takes ten inputs. The biometrics component, biometry query and local
    // account login are all assigned above it.
    this.settingsPresenterProvider = DoubleCheck
        .provider(SettingsPresenter_Factory.create(provideContextProvider, biometricsComponentProvider,
            provideBaseNavigatorListenerProvider, tracesComponentProvider, dialogComponentProvider,
            queryBiometryInfoProvider, disableBiometryAuthenticationProvider,
            loginComponentProvider, portalWebPagesProvider, getLocalAccountLoginProvider));
    this.queryAboutContentURLProvider = new QueryAboutContentURLProvider(applicationComponentParam);
    // AboutPresenter needs only traces and the about-content query from the line above.
    this.aboutPresenterProvider = DoubleCheck
        .provider(AboutPresenter_Factory.create(tracesComponentProvider, queryAboutContentURLProvider));
    this.readerPicturePresenterProvider = DoubleCheck
        .provider(ReaderPicturePresenter_Factory.create(provideActivityProvider,
            provideBaseNavigatorListenerProvider, tracesComponentProvider));
    this.extractHTMLFromFileProvider = new ExtractHTMLFromFileProvider(applicationComponentParam);
    // Only the text reader takes the bus and the HTML extraction use case; the picture and PDF
    // readers share the other three inputs.
    this.readerTextPresenterProvider = DoubleCheck
        .provider(ReaderTextPresenter_Factory.create(applicationBusProvider,
            provideActivityProvider, provideBaseNavigatorListenerProvider, tracesComponentProvider,
            extractHTMLFromFileProvider));
    this.readerPDFPresenterProvider = DoubleCheck
        .provider(ReaderPDFPresenter_Factory.create(provideActivityProvider,
            provideBaseNavigatorListenerProvider, tracesComponentProvider));
    // FileDetailsPresenter uses the executors, file repository and bus alongside LoginComponent.
    this.fileDetailsPresenterProvider = DoubleCheck
        .provider(FileDetailsPresenter_Factory.create(postExecutionThreadProvider,
            threadExecutorProvider, fileRepositoryProvider, applicationBusProvider,
            provideActivityProvider, provideBaseNavigatorListenerProvider,
            tracesComponentProvider, loginComponentProvider));
    this.enableBiometryAuthenticationProvider = new EnableBiometryAuthenticationProvider(
        applicationComponentParam);
    this.checkPasswordValidityProvider = new CheckPasswordValidityProvider(
        applicationComponentParam);
    // The P12-password presenter combines the login use case, local account login, the connect
    // listener, biometry enabling, password validity check and portal pages. All of these are
    // assigned above.
    this.authenticationP12PasswordPresenterProvider = DoubleCheck
        .provider(AuthenticationP12PasswordPresenter_Factory.create(tracesComponentProvider,
            connectUserWithPasswordProvider, getLocalAccountLoginProvider,
            provideConnectUserWithPasswordListenerProvider, enableBiometryAuthenticationProvider,
            checkPasswordValidityProvider, portalWebPagesProvider));
    this.biometryServiceProvider = new BiometryServiceProvider(applicationComponentParam);
    // Needs the biometrics component, both executors, the biometry query and the login pieces. It
    // is the only consumer of BiometryServiceProvider.
    this.biometricsDialogPresenterProvider = DoubleCheck.provider(BiometricsDialogPresenter_Factory
        .create(tracesComponentProvider, biometryServiceProvider, threadExecutorProvider,
            postExecutionThreadProvider, biometricsComponentProvider, queryBiometryInfoProvider,
            getLocalAccountLoginProvider, connectUserWithPasswordProvider,
            provideConnectUserWithPasswordListenerProvider, loginComponentProvider));
    this.cleanCacheAlarmComponentProvider = new CleanCacheAlarmComponentProvider(
        applicationComponentParam);
    // Its only input is the application-side clean-cache alarm component. MainNavigator and
    // FileNavigator share the result.
    this.decryptedFileOpenerComponentProvider = DoubleCheck
        .provider(DecryptedFileOpenerComponent_Factory.create(cleanCacheAlarmComponentProvider));
    // Must be assigned before MainNavigator and FileNavigator, which take the ApplicationComponent
    // as a Provider.
    this.applicationComponentProvider = InstanceFactory.create(applicationComponentParam);
    // Clears data with the executors, file repository and dialogs. MainNavigator is its only
    // consumer.
    this.clearApplicationDataComponentProvider = DoubleCheck
        .provider(ClearApplicationDataComponent_Factory.create(threadExecutorProvider,
            postExecutionThreadProvider, fileRepositoryProvider,
            provideBaseNavigatorListenerProvider, tracesComponentProvider,
            dialogComponentProvider));
    this.getSupportSettingsProvider = new GetSupportSettingsProvider(applicationComponentParam);
    this.retrieveReportFilePathProvider = new RetrieveReportFilePathProvider(applicationComponentParam);
    // Report sending uses the support settings and report file path use cases, assigned on the two
    // lines above.
    this.sendReportFileComponentProvider = DoubleCheck
        .provider(SendReportFileComponent_Factory.create(provideActivityProvider,
            provideBaseNavigatorListenerProvider, tracesComponentProvider,
            getSupportSettingsProvider, retrieveReportFilePathProvider));
    // PhoneCallComponent is shared by MainNavigator and FileNavigator.
    this.phoneCallComponentProvider = DoubleCheck.provider(PhoneCallComponent_Factory.create(
        provideActivityProvider, dialogComponentProvider, tracesComponentProvider));
    // No dependencies. MainNavigator and EncryptNavigator share it.
    this.shareFileComponentProvider = DoubleCheck.provider(ShareFileComponent_Factory.create());
    this.sendEmailComponentProvider = DoubleCheck
        .provider(SendEmailComponent_Factory.create(provideActivityProvider));
    this.photoComponentProvider = DoubleCheck
        .provider(PhotoComponent_Factory.create(provideActivityProvider));
    // MainNavigator has fourteen inputs, from the error renderer to the photo component, and all
    // are assigned above. This line has to stay after the block that builds them.
    this.mainNavigatorProvider = DoubleCheck.provider(MainNavigator_Factory
        .create(provideFragmentActivityProvider, errorRendererComponentProvider,
            decryptedFileOpenerComponentProvider, resetAuthenticationComponentProvider,
            applicationComponentProvider, clearApplicationDataComponentProvider,
            sendReportFileComponentProvider, cleanCacheAlarmComponentProvider,
            phoneCallComponentProvider, shareFileComponentProvider,
            sendEmailComponentProvider, tracesComponentProvider,
            photoComponentProvider, provideBaseNavigatorListenerProvider));
    // MainPresenter takes only the bus and traces.
    this.mainPresenterProvider = DoubleCheck
        .provider(MainPresenter_Factory.create(applicationBusProvider, tracesComponentProvider));
    // FileNavigator has nine inputs and reuses the decrypted-file opener, phone call and email
    // components that MainNavigator was given.
    this.fileNavigatorProvider = DoubleCheck.provider(FileNavigator_Factory
        .create(provideFragmentActivityProvider, errorRendererComponentProvider,
            applicationComponentProvider, decryptedFileOpenerComponentProvider,
            phoneCallComponentProvider, cleanCacheAlarmComponentProvider,
            sendEmailComponentProvider, tracesComponentProvider,
            provideBaseNavigatorListenerProvider));
    // EncryptNavigator shares the error renderer and share-file component with the other
    // navigators.
    this.encryptNavigatorProvider = DoubleCheck
        .provider(EncryptNavigator_Factory.create(provideFragmentActivityProvider,
            errorRendererComponentProvider, shareFileComponentProvider,
            tracesComponentProvider, provideBaseNavigatorListenerProvider));
    // Built from the executors, file repository and traces. It must precede EncryptPresenter and
    // EncryptValidationPresenter, which take it.
    this.deleteFileProvider = DeleteFile_Factory.create(threadExecutorProvider,
        postExecutionThreadProvider, fileRepositoryProvider, tracesComponentProvider);
    this.transientRepositoryProvider = new TransientRepositoryProvider(applicationComponentParam);
    // EncryptPresenter takes the DeleteFile provider and the transient repository pass-through
    // assigned just above.
    this.encryptPresenterProvider = DoubleCheck
        .provider(EncryptPresenter_Factory.create(provideBaseNavigatorListenerProvider,
            tracesComponentProvider, deleteFileProvider, transientRepositoryProvider));
    // PhotoPresenter needs only the executors and file repository.
    this.photoPresenterProvider = DoubleCheck.provider(PhotoPresenter_Factory
        .create(threadExecutorProvider, postExecutionThreadProvider, fileRepositoryProvider));
    this.photoNavigatorProvider = DoubleCheck
        .provider(PhotoNavigator_Factory.create(provideFragmentActivityProvider,
            errorRendererComponentProvider, tracesComponentProvider,
            provideBaseNavigatorListenerProvider));
    // The biometrics-init presenter takes both the enable and the disable biometry use cases,
    // together with the biometry query.
    this.wizardSecurityAuthenticationBiometricsInitPresenterProvider = DoubleCheck
        .provider(WizardSecurityAuthenticationBiometricsInitPresenter_Factory.create(
            biometricsComponentProvider, provideBaseNavigatorListenerProvider,
            tracesComponentProvider, queryBiometryInfoProvider,
            disableBiometryAuthenticationProvider, enableBiometryAuthenticationProvider));
    // Type selection reads the memoized Activity and the transient repository.
    this.encryptTypeSelectionPresenterProvider = DoubleCheck
        .provider(EncryptTypeSelectionPresenter_Factory.create(provideActivityProvider,
            tracesComponentProvider, transientRepositoryProvider));
    // Reuses the certificate status mapper, so coworker view models and error rendering go through
    // one mapper.
    this.coworkerViewModelMapperProvider = DoubleCheck
        .provider(CoworkerViewModelMapper_Factory.create(tracesComponentProvider,
            certificateStatusMapperProvider));
    this.queryCurrentCoworkerProvider = new QueryCurrentCoworkerProvider(applicationComponentParam);
    this.useCaseRepositoryProvider = new UseCaseRepositoryProvider(applicationComponentParam);
    // Recipients selection needs the coworker mapper, the current-coworker query and the use-case
    // repository, all assigned just above.
    this.encryptRecipientsSelectionPresenterProvider = DoubleCheck
        .provider(EncryptRecipientsSelectionPresenter_Factory.create(provideActivityProvider,
            tracesComponentProvider, errorRendererComponentProvider,
            coworkerViewModelMapperProvider, queryCurrentCoworkerProvider,
            transientRepositoryProvider, useCaseRepositoryProvider,
            loginComponentProvider));
    this.encryptFileProvider = new EncryptFileProvider(applicationComponentParam);
    // The last link: it reuses the coworker mapper, transient repository, DeleteFile provider and
    // LoginComponent wired earlier, so it must stay after all of them.
    this.encryptValidationPresenterProvider = DoubleCheck.provider(EncryptValidationPresenter_Factory
        .create(provideFragmentActivityProvider, tracesComponentProvider, encryptFileProvider,
            queryCurrentCoworkerProvider, coworkerViewModelMapperProvider,
            transientRepositoryProvider, deleteFileProvider, loginComponentProvider));
  }

  /**
   * The first call makes the ActivityModule produce the Activity. Every later call, and every
   * consumer inside this component, gets that same object.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Returns the memoized listener, the same object the navigators and presenters here were built
   * with.
   */
  @Override
  public BaseNavigatorListener baseNavigatorListener() {
    return provideBaseNavigatorListenerProvider.get();
  }

  /**
   * The argument is never read, so any value, null included, leaves this component and the
   * argument unchanged.
   */
  @Override
  public void inject(StartSession.Listener startSessionListener) {
    // nothing to inject here
  }

  /**
   * The argument is never read. LoginComponent instances here come fully built from the memoized
   * provider instead.
   */
  @Override
  public void inject(LoginComponent loginComponent) {
    // nothing to inject here
  }

  /**
   * Sets only the traces member. The subtypes FileListFragment and FileInformationsFragment get
   * that same setting at the start of their own injectors.
   */
  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(DismissibleFragment dismissibleFragment) {
    injectDismissibleFragment(dismissibleFragment);
  }

  /**
   * Hands over to the private injector and ignores its return value.
   */
  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(WizardUserInfoLoginFragment wizardUserInfoLoginFragment) {
    injectWizardUserInfoLoginFragment(wizardUserInfoLoginFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(WizardSecurityConfirmationFragment wizardSecurityConfirmationFragment) {
    injectWizardSecurityConfirmationFragment(wizardSecurityConfirmationFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(
      WizardUserInfoForgotPasswordFragment wizardUserInfoForgotPasswordFragment) {
    injectWizardUserInfoForgotPasswordFragment(wizardUserInfoForgotPasswordFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(WizardP12NetFragment wizardP12NetFragment) {
    injectWizardP12NetFragment(wizardP12NetFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(WizardP12OpenPasswordFragment wizardP12OpenPasswordFragment) {
    injectWizardP12OpenPasswordFragment(wizardP12OpenPasswordFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(WizardP12SelectionFragment wizardP12SelectionFragment) {
    injectWizardP12SelectionFragment(wizardP12SelectionFragment);
  }

  /**
   * Each call sets all the members again. The presenter and DialogComponent are the shared
   * memoized objects, while the adapter comes from a new factory call.
   */
  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(FileListFragment fileListFragment) {
    injectFileListFragment(fileListFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(ReaderPictureFragment readerPictureFragment) {
    injectReaderPictureFragment(readerPictureFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(ReaderTextFragment readerTextFragment) {
    injectReaderTextFragment(readerTextFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(ReaderPDFFragment readerPDFFragment) {
    injectReaderPDFFragment(readerPDFFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(FileDetailsFragment fileDetailsFragment) {
    injectFileDetailsFragment(fileDetailsFragment);
  }

  /**
   * Every call builds a new presenter through getFileInformationsPresenter instead of reusing one.
   */
  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(FileInformationsFragment fileInformationsFragment) {
    injectFileInformationsFragment(fileInformationsFragment);
  }

  /**
   * Every call takes a new presenter and a new adapter from the helper builders.
   */
  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(RecipientListFragment recipientListFragment) {
    injectRecipientListFragment(recipientListFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(P12PasswordDialogFragment p12PasswordDialogFragment) {
    injectP12PasswordDialogFragment(p12PasswordDialogFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(BiometricsDialogFragment biometricsDialogFragment) {
    injectBiometricsDialogFragment(biometricsDialogFragment);
  }

  /**
   * The argument is never read. The dialog objects this component itself uses come from
   * resetAuthenticationDialogProvider.
   */
  @Override
  public void inject(ResetAuthenticationDialog resetAuthenticationDialog) {
    // nothing to inject here
  }

  /**
   * Fills the three members that MainActivity, FileActivity and EncryptActivity also receive at
   * the start of their own injectors.
   */
  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(
      BaseActivityWithLoginHandling baseActivityWithLoginHandlingActivity) {
    injectBaseActivityWithLoginHandling(baseActivityWithLoginHandlingActivity);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(WizardActivity wizardActivity) {
    injectWizardActivity(wizardActivity);
  }

  /**
   * MainActivity is given the base-class members first and then its own.
   */
  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(FileActivity fileActivity) {
    injectFileActivity(fileActivity);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(EncryptActivity encryptActivity) {
    injectEncryptActivity(encryptActivity);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(PhotoActivity photoActivity) {
    injectPhotoActivity(photoActivity);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(
      WizardSecurityAuthenticationBiometricsInitFragment
          wizardSecurityAuthenticationBiometricsInitFragment) {
    injectWizardSecurityAuthenticationBiometricsInitFragment(
        wizardSecurityAuthenticationBiometricsInitFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(EncryptTypeSelectionFragment encryptTypeSelectionFragment) {
    injectEncryptTypeSelectionFragment(encryptTypeSelectionFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(
      EncryptRecipientsSelectionFragment encryptRecipientsSelectionFragment) {
    injectEncryptRecipientsSelectionFragment(encryptRecipientsSelectionFragment);
  }

  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(EncryptValidationFragment encryptValidationFragment) {
    injectEncryptValidationFragment(encryptValidationFragment);
  }

  /**
   * The argument is never read, so a null holder is accepted without error.
   */
  @Override
  public void inject(FileViewHolder fileViewHolder) {
    // Nothing to inject
  }

  /**
   * The argument is never read, so a null holder is accepted without error.
   */
  @Override
  public void inject(RecipientViewHolder recipientViewHolder) {
    // Nothing to inject
  }

  /**
   * Sets only the traces member. The encrypt recipients-selection and validation fragments get the
   * same setting inside their own injectors.
   */
  @Override
  @SuppressWarnings("UnusedAssignment")
  public void inject(BackNavigableFragment backNavigableFragment) {
    injectBackNavigableFragment(backNavigableFragment);
  }

  /**
   * The argument to checkNotNull is evaluated before the setter runs, so a null traces component
   * throws before the fragment is changed. Returning the argument lets a caller chain the call,
   * though the public inject method ignores it.
   */
  private DismissibleFragment injectDismissibleFragment(
      DismissibleFragment dismissibleFragment) {
    DismissibleFragment_MembersInjector.injectMTracesComponent(dismissibleFragment,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return dismissibleFragment;
  }

  /**
   * Order: presenter, DialogComponent, traces. The presenter and DialogComponent are memoized, so
   * re-injecting this fragment hands it the same two objects.
   */
  private WizardUserInfoLoginFragment injectWizardUserInfoLoginFragment(
      WizardUserInfoLoginFragment instance) {
    WizardUserInfoLoginFragment_MembersInjector.injectWizardUserInfoLoginPresenter(instance,
        wizardUserInfoLoginPresenterProvider.get());
    WizardUserInfoLoginFragment_MembersInjector.injectMDialogComponent(instance,
        dialogComponentProvider.get());
    WizardUserInfoLoginFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three-step shape as the login fragment. The presenter here is the memoized security
   * confirmation presenter.
   */
  private WizardSecurityConfirmationFragment injectWizardSecurityConfirmationFragment(
      WizardSecurityConfirmationFragment instance) {
    WizardSecurityConfirmationFragment_MembersInjector
        .injectWizardSecurityConfirmationPresenter(instance,
            wizardSecurityConfirmationPresenterProvider.get());
    WizardSecurityConfirmationFragment_MembersInjector.injectDialogComponent(instance,
        dialogComponentProvider.get());
    WizardSecurityConfirmationFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the memoized forgot-password presenter, then the shared DialogComponent, then traces.
   */
  private WizardUserInfoForgotPasswordFragment injectWizardUserInfoForgotPasswordFragment(
      WizardUserInfoForgotPasswordFragment instance) {
    WizardUserInfoForgotPasswordFragment_MembersInjector
        .injectWizardUserInfoForgotPasswordPresenter(instance,
            wizardUserInfoForgotPasswordPresenterProvider.get());
    WizardUserInfoForgotPasswordFragment_MembersInjector.injectDialogComponent(instance,
        dialogComponentProvider.get());
    WizardUserInfoForgotPasswordFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter, dialogs and traces. The presenter is memoized, so every injection by this component
   * supplies one object.
   */
  private WizardP12NetFragment injectWizardP12NetFragment(WizardP12NetFragment instance) {
    WizardP12NetFragment_MembersInjector.injectMWizardP12NetPresenter(instance,
        wizardP12NetPresenterProvider.get());
    WizardP12NetFragment_MembersInjector.injectMDialogComponent(instance,
        dialogComponentProvider.get());
    WizardP12NetFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the memoized open-password presenter, then dialogs and traces. If the traces lookup
   * returns null, the first two members are already set when the exception is thrown.
   */
  private WizardP12OpenPasswordFragment injectWizardP12OpenPasswordFragment(
      WizardP12OpenPasswordFragment instance) {
    WizardP12OpenPasswordFragment_MembersInjector.injectMWizardP12OpenPasswordPresenter(instance,
        wizardP12OpenPasswordPresenterProvider.get());
    WizardP12OpenPasswordFragment_MembersInjector.injectMDialogComponent(instance,
        dialogComponentProvider.get());
    WizardP12OpenPasswordFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This fragment receives no DialogComponent, only its presenter and traces.
   */
  private WizardP12SelectionFragment injectWizardP12SelectionFragment(
      WizardP12SelectionFragment instance) {
    WizardP12SelectionFragment_MembersInjector.injectMWizardP12SelectionPresenter(instance,
        wizardP12SelectionPresenterProvider.get());
    WizardP12SelectionFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * FileListFragment is accepted by the DismissibleFragment injector, so it is a
   * DismissibleFragment. That supertype member is set first, then the fragment's own presenter,
   * DialogComponent, adapter and traces.
   */
  private FileListFragment injectFileListFragment(FileListFragment instance) {
    DismissibleFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    FileListFragment_MembersInjector.injectMFileListPresenter(instance,
        fileListPresenterProvider.get());
    FileListFragment_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    // A fresh getFileListAdapter() call on each injection, not a shared object.
    FileListFragment_MembersInjector.injectMFileListAdapter(instance, getFileListAdapter());
    FileListFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the memoized settings presenter, the shared DialogComponent and traces, in that order.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector
        .injectMSettingsPresenter(instance, settingsPresenterProvider.get());
    SettingsFragment_MembersInjector.injectMDialogComponent(instance, dialogComponentProvider.get());
    SettingsFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is the only member set for this fragment.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectMAboutPresenter(instance, aboutPresenterProvider.get());
    return instance;
  }

  /**
   * Traces is set before the presenter here, the reverse of most other injectors.
   */
  private ReaderPictureFragment injectReaderPictureFragment(ReaderPictureFragment instance) {
    ReaderPictureFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    ReaderPictureFragment_MembersInjector
        .injectMReaderPicturePresenter(instance, readerPicturePresenterProvider.get());
    return instance;
  }

  /**
   * Only the memoized text-reader presenter is set.
   */
  private ReaderTextFragment injectReaderTextFragment(ReaderTextFragment instance) {
    ReaderTextFragment_MembersInjector
        .injectMReaderTextPresenter(instance, readerTextPresenterProvider.get());
    return instance;
  }

  /**
   * Only the memoized PDF-reader presenter is set.
   */
  private ReaderPDFFragment injectReaderPDFFragment(ReaderPDFFragment instance) {
    ReaderPDFFragment_MembersInjector.injectMReaderPDFPresenter(instance, readerPDFPresenterProvider.get());
    return instance;
  }

  /**
   * Only the memoized file-details presenter is set.
   */
  private FileDetailsFragment injectFileDetailsFragment(FileDetailsFragment instance) {
    FileDetailsFragment_MembersInjector.injectMFileDetailsPresenter(instance, fileDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * Also a DismissibleFragment, so the supertype's traces member comes first. The presenter is
   * then built fresh by getFileInformationsPresenter rather than taken from a memoized field.
   */
  private FileInformationsFragment injectFileInformationsFragment(FileInformationsFragment instance) {
    DismissibleFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    FileInformationsFragment_MembersInjector
        .injectMFileInformationsPresenter(instance, getFileInformationsPresenter());
    FileInformationsFragment_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    FileInformationsFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both the presenter and the adapter come from helper builders and are not cached, while
   * DialogComponent is the shared instance and is set last.
   */
  private RecipientListFragment injectRecipientListFragment(RecipientListFragment instance) {
    RecipientListFragment_MembersInjector
        .injectMRecipientListPresenter(instance, getRecipientListPresenter());
    RecipientListFragment_MembersInjector
        .injectMRecipientListAdpater(instance, getRecipientListAdapter());
    RecipientListFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    RecipientListFragment_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    return instance;
  }

  /**
   * Receives the memoized P12-password presenter, then dialogs and traces.
   */
  private P12PasswordDialogFragment injectP12PasswordDialogFragment(
      P12PasswordDialogFragment instance) {
    P12PasswordDialogFragment_MembersInjector.injectMP12PasswordPresenter(instance,
        authenticationP12PasswordPresenterProvider.get());
    P12PasswordDialogFragment_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    P12PasswordDialogFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the memoized biometrics dialog presenter, then dialogs and traces.
   */
  private BiometricsDialogFragment injectBiometricsDialogFragment(BiometricsDialogFragment instance) {
    BiometricsDialogFragment_MembersInjector.injectBiometricsDialogPresenter(instance, biometricsDialogPresenterProvider.get());
    BiometricsDialogFragment_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    BiometricsDialogFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * DialogComponent, traces and LoginComponent, each taken from a shared source, so every screen
   * built on this base shares one LoginComponent.
   */
  private BaseActivityWithLoginHandling injectBaseActivityWithLoginHandling(
      BaseActivityWithLoginHandling instance) {
    BaseActivityWithLoginHandling_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    BaseActivityWithLoginHandling_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivityWithLoginHandling_MembersInjector
        .injectMLoginComponent(instance, loginComponentProvider.get());
    return instance;
  }

  /**
   * WizardActivity does not go through the base-activity injector. It gets WizardNavigator plus
   * the session security service, read straight from ApplicationComponent.
   */
  private WizardActivity injectWizardActivity(WizardActivity instance) {
    WizardActivity_MembersInjector.injectWizardNavigator(instance, wizardNavigatorProvider.get());
    WizardActivity_MembersInjector.injectSessionSecurityService(instance,
        Preconditions.checkNotNull(applicationComponent.sessionSecurityService(),
            "Cannot return null from a non-@Nullable component method"));
    WizardActivity_MembersInjector.injectTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class members first, then MainActivity's own six. loginComponentProvider is memoized, so
   * the base-class setter and MainActivity's own setter both pass one object.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivityWithLoginHandling_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    BaseActivityWithLoginHandling_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivityWithLoginHandling_MembersInjector
        .injectMLoginComponent(instance, loginComponentProvider.get());
    MainActivity_MembersInjector.injectMMainNavigator(instance, mainNavigatorProvider.get());
    MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenterProvider.get());
    // The import presenter is built by a helper on every injection, unlike the memoized navigator
    // and main presenter set on the lines above.
    MainActivity_MembersInjector.injectImportFileIntoAppPresenter(instance,
        getImportFileIntoAppPresenter());
    MainActivity_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector
        .injectMLoginComponent(instance, loginComponentProvider.get());
    // The same RetrieveP12FilePathComponent instance that WizardNavigator was built with.
    MainActivity_MembersInjector.injectRetrieveP12FilePathComponent(instance,
        retrieveP12FilePathComponentProvider.get());
    return instance;
  }

  /**
   * Base-class members first, then the memoized FileNavigator and traces.
   */
  private FileActivity injectFileActivity(FileActivity instance) {
    BaseActivityWithLoginHandling_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    BaseActivityWithLoginHandling_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivityWithLoginHandling_MembersInjector
        .injectMLoginComponent(instance, loginComponentProvider.get());
    FileActivity_MembersInjector.injectMFileNavigator(instance, fileNavigatorProvider.get());
    FileActivity_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class members first, then the memoized encrypt navigator, the encrypt presenter and
   * traces.
   */
  private EncryptActivity injectEncryptActivity(EncryptActivity instance) {
    BaseActivityWithLoginHandling_MembersInjector
        .injectMDialogComponent(instance, dialogComponentProvider.get());
    BaseActivityWithLoginHandling_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivityWithLoginHandling_MembersInjector
        .injectMLoginComponent(instance, loginComponentProvider.get());
    EncryptActivity_MembersInjector
        .injectMEncryptNavigator(instance, encryptNavigatorProvider.get());
    EncryptActivity_MembersInjector
        .injectMEncryptPresenter(instance, encryptPresenterProvider.get());
    EncryptActivity_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * PhotoActivity does not go through the base-activity injector. It gets only its presenter,
   * navigator and traces.
   */
  private PhotoActivity injectPhotoActivity(PhotoActivity instance) {
    PhotoActivity_MembersInjector.injectPhotoPresenter(instance, photoPresenterProvider.get());
    PhotoActivity_MembersInjector.injectPhotoNavigator(instance, photoNavigatorProvider.get());
    PhotoActivity_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This fragment also receives the shared error renderer, besides its presenter, dialogs and
   * traces.
   */
  private WizardSecurityAuthenticationBiometricsInitFragment injectWizardSecurityAuthenticationBiometricsInitFragment(
      WizardSecurityAuthenticationBiometricsInitFragment instance) {
    WizardSecurityAuthenticationBiometricsInitFragment_MembersInjector
        .injectWizardSecurityAuthenticationBiometricsInitPresenter(instance,
            wizardSecurityAuthenticationBiometricsInitPresenterProvider.get());
    WizardSecurityAuthenticationBiometricsInitFragment_MembersInjector
        .injectDialogComponent(instance, dialogComponentProvider.get());
    WizardSecurityAuthenticationBiometricsInitFragment_MembersInjector
        .injectMErrorRendererComponent(instance, errorRendererComponentProvider.get());
    WizardSecurityAuthenticationBiometricsInitFragment_MembersInjector.injectMTracesComponent(
        instance, Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the type-selection presenter is set. No traces member is set for this fragment.
   */
  private EncryptTypeSelectionFragment injectEncryptTypeSelectionFragment(
      EncryptTypeSelectionFragment instance) {
    EncryptTypeSelectionFragment_MembersInjector
        .injectEncryptTypeSelectionPresenter(instance, encryptTypeSelectionPresenterProvider.get());
    return instance;
  }

  /**
   * Passed to the BackNavigableFragment injector, so this fragment is a BackNavigableFragment.
   * That base member is set first, then the fragment's own presenter, traces and error renderer.
   */
  private EncryptRecipientsSelectionFragment injectEncryptRecipientsSelectionFragment(
      EncryptRecipientsSelectionFragment instance) {
    BackNavigableFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    EncryptRecipientsSelectionFragment_MembersInjector.injectEncryptRecipientsSelectionPresenter(
        instance, encryptRecipientsSelectionPresenterProvider.get());
    EncryptRecipientsSelectionFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    EncryptRecipientsSelectionFragment_MembersInjector.injectMErrorRendererComponent(instance,
        errorRendererComponentProvider.get());
    return instance;
  }

  /**
   * Base traces member first, then the memoized validation presenter.
   */
  private EncryptValidationFragment injectEncryptValidationFragment(
      EncryptValidationFragment instance) {
    BackNavigableFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    EncryptValidationFragment_MembersInjector.injectEncryptValidationPresenter(instance,
        encryptValidationPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the one member this type has here. The encrypt recipients-selection and validation
   * injectors repeat this setter for their subtypes.
   */
  private BackNavigableFragment injectBackNavigableFragment(BackNavigableFragment instance) {
    BackNavigableFragment_MembersInjector.injectMTracesComponent(instance,
        Preconditions.checkNotNull(applicationComponent.tracesComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Each successful call creates a separate component with its own memoized objects. Two builds
     * for one activity therefore share no presenters, navigators or DialogComponent.
     */
    public ActivityComponent build() {
      // Throws IllegalStateException naming the missing type if activityModule or
      // applicationComponent was never set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }

  /**
   * Static, so it keeps only the ApplicationComponent passed in and no reference to the outer
   * component. It is taken by most factories in initialize.
   */
  private static class TracesComponentProvider implements Provider<TracesComponent> {
    private final ApplicationComponent applicationComponent;

    TracesComponentProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TracesComponent get() {
      // Asks the application side on every call and turns a null result into a
      // NullPointerException with the fixed message. Every nested provider below repeats this
      // pattern for its own ApplicationComponent method.
      return Preconditions.checkNotNull(applicationComponent.tracesComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by the login, security confirmation, open-password, P12-password and biometrics dialog
   * presenters.
   */
  private static class ConnectUserWithPasswordProvider implements Provider<ConnectUserWithPassword> {
    private final ApplicationComponent applicationComponent;

    ConnectUserWithPasswordProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConnectUserWithPassword get() {
      return Preconditions.checkNotNull(applicationComponent.connectUserWithPassword(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by ConnectUserNavigator and the login, settings and P12-password presenters.
   */
  private static class PortalWebPagesProvider implements Provider<PortalWebPages> {
    private final ApplicationComponent applicationComponent;

    PortalWebPagesProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PortalWebPages get() {
      return Preconditions.checkNotNull(applicationComponent.portalWebPages(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by WizardNavigator and by the P12 net, open-password, file list, text reader, file
   * details and main presenters.
   */
  private static class ApplicationBusProvider implements Provider<Bus> {
    private final ApplicationComponent applicationComponent;

    ApplicationBusProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Bus get() {
      return Preconditions.checkNotNull(applicationComponent.applicationBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the background-work consumers: the P12 path, clear-data and DeleteFile pieces and
   * several presenters, always paired with PostExecutionThreadProvider.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed alongside ThreadExecutorProvider to the same consumers.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by the P12 path and clear-data components, DeleteFile, and the file list, file details
   * and photo presenters.
   */
  private static class FileRepositoryProvider implements Provider<FileRepository> {
    private final ApplicationComponent applicationComponent;

    FileRepositoryProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FileRepository get() {
      return Preconditions.checkNotNull(applicationComponent.fileRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by the P12 path component and the forgot-password and P12 net presenters.
   */
  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    UserRepositoryProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(applicationComponent.userRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * WizardNavigator is its only consumer.
   */
  private static class IsP12FileProvider implements Provider<IsP12File> {
    private final ApplicationComponent applicationComponent;

    IsP12FileProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IsP12File get() {
      return Preconditions.checkNotNull(applicationComponent.isP12File(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is ResetAuthenticationComponent.
   */
  private static class ResetAuthenticationProvider implements Provider<ResetAuthentication> {
    private final ApplicationComponent applicationComponent;

    ResetAuthenticationProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResetAuthentication get() {
      return Preconditions.checkNotNull(applicationComponent.resetAuthentication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by ConnectUserNavigator, SettingsPresenter and the biometrics-init presenter.
   */
  private static class DisableBiometryAuthenticationProvider implements Provider<DisableBiometryAuthentication> {
    private final ApplicationComponent applicationComponent;

    DisableBiometryAuthenticationProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DisableBiometryAuthentication get() {
      return Preconditions.checkNotNull(applicationComponent.disableBiometryAuthentication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ConnectUserNavigator is its only consumer. WizardActivity reads the same ApplicationComponent
   * method directly.
   */
  private static class SessionSecurityServiceProvider implements Provider<SessionSecurityService> {
    private final ApplicationComponent applicationComponent;

    SessionSecurityServiceProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SessionSecurityService get() {
      return Preconditions.checkNotNull(applicationComponent.sessionSecurityService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by LoginComponent.
   */
  private static class StartSessionProvider implements Provider<StartSession> {
    private final ApplicationComponent applicationComponent;

    StartSessionProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public StartSession get() {
      return Preconditions.checkNotNull(applicationComponent.startSession(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by LoginComponent.
   */
  private static class IsUserConnectedProvider implements Provider<IsUserConnected> {
    private final ApplicationComponent applicationComponent;

    IsUserConnectedProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IsUserConnected get() {
      return Preconditions.checkNotNull(applicationComponent.isUserConnected(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the security confirmation presenter.
   */
  private static class GetUserProfileProvider implements Provider<GetUserProfile> {
    private final ApplicationComponent applicationComponent;

    GetUserProfileProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetUserProfile get() {
      return Preconditions.checkNotNull(applicationComponent.getUserProfile(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the open-password presenter.
   */
  private static class ImportKeyFromFileProvider implements Provider<ImportKeysFromFile> {
    private final ApplicationComponent applicationComponent;

    ImportKeyFromFileProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImportKeysFromFile get() {
      return Preconditions.checkNotNull(applicationComponent.importKeyFromFile(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by FileListPresenter.
   */
  private static class PreparePhotoToEncryptProvider implements Provider<PreparePhotoToEncrypt> {
    private final ApplicationComponent applicationComponent;

    PreparePhotoToEncryptProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreparePhotoToEncrypt get() {
      return Preconditions.checkNotNull(applicationComponent.preparePhotoToEncrypt(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by the settings, P12-password and biometrics dialog presenters.
   */
  private static class GetLocalAccountLoginProvider implements Provider<GetLocalAccountLogin> {
    private final ApplicationComponent applicationComponent;

    GetLocalAccountLoginProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetLocalAccountLogin get() {
      return Preconditions.checkNotNull(applicationComponent.getLocalAccountLogin(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by the settings, biometrics dialog and biometrics-init presenters.
   */
  private static class QueryBiometryInfoProvider implements Provider<QueryBiometryInfo> {
    private final ApplicationComponent applicationComponent;

    QueryBiometryInfoProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public QueryBiometryInfo get() {
      return Preconditions.checkNotNull(applicationComponent.queryBiometryInfo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by AboutPresenter.
   */
  private static class QueryAboutContentURLProvider implements Provider<QueryAboutContentURL> {
    private final ApplicationComponent applicationComponent;

    QueryAboutContentURLProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public QueryAboutContentURL get() {
      return Preconditions.checkNotNull(applicationComponent.queryAboutContentURL(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the text-reader presenter.
   */
  private static class ExtractHTMLFromFileProvider implements Provider<ExtractHTMLFromFile> {
    private final ApplicationComponent applicationComponent;

    ExtractHTMLFromFileProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExtractHTMLFromFile get() {
      return Preconditions.checkNotNull(applicationComponent.extractHTMLFromFile(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by the P12-password and biometrics-init presenters.
   */
  private static class EnableBiometryAuthenticationProvider implements Provider<EnableBiometryAuthentication> {
    private final ApplicationComponent applicationComponent;

    EnableBiometryAuthenticationProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EnableBiometryAuthentication get() {
      return Preconditions.checkNotNull(applicationComponent.enableBiometryAuthentication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the P12-password presenter.
   */
  private static class CheckPasswordValidityProvider implements Provider<CheckPasswordValidity> {
    private final ApplicationComponent applicationComponent;

    CheckPasswordValidityProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckPasswordValidity get() {
      return Preconditions.checkNotNull(applicationComponent.checkPasswordValidity(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the biometrics dialog presenter.
   */
  private static class BiometryServiceProvider implements Provider<BiometryService> {
    private final ApplicationComponent applicationComponent;

    BiometryServiceProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BiometryService get() {
      return Preconditions.checkNotNull(applicationComponent.biometryService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by DecryptedFileOpenerComponent, MainNavigator and FileNavigator.
   */
  private static class CleanCacheAlarmComponentProvider implements Provider<CleanCacheAlarmComponent> {
    private final ApplicationComponent applicationComponent;

    CleanCacheAlarmComponentProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CleanCacheAlarmComponent get() {
      return Preconditions.checkNotNull(applicationComponent.cleanCacheAlarmComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by SendReportFileComponent.
   */
  private static class GetSupportSettingsProvider implements Provider<GetSupportSettings> {
    private final ApplicationComponent applicationComponent;

    GetSupportSettingsProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetSupportSettings get() {
      return Preconditions.checkNotNull(applicationComponent.getSupportSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by SendReportFileComponent.
   */
  private static class RetrieveReportFilePathProvider implements Provider<RetrieveReportFilePath> {
    private final ApplicationComponent applicationComponent;

    RetrieveReportFilePathProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RetrieveReportFilePath get() {
      return Preconditions.checkNotNull(applicationComponent.retrieveReportFilePath(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Taken by the recipients-selection and validation presenters.
   */
  private static class QueryCurrentCoworkerProvider implements Provider<QueryCurrentCoworker> {
    private final ApplicationComponent applicationComponent;

    QueryCurrentCoworkerProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public QueryCurrentCoworker get() {
      return Preconditions.checkNotNull(applicationComponent.queryCurrentCoworker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the four encrypt presenters.
   */
  private static class TransientRepositoryProvider implements Provider<ITransientRepository> {
    private final ApplicationComponent applicationComponent;

    TransientRepositoryProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ITransientRepository get() {
      return Preconditions.checkNotNull(applicationComponent.transientRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the recipients-selection presenter.
   */
  private static class UseCaseRepositoryProvider implements Provider<IUseCaseRepository> {
    private final ApplicationComponent applicationComponent;

    UseCaseRepositoryProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IUseCaseRepository get() {
      return Preconditions.checkNotNull(applicationComponent.useCaseRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the validation presenter.
   */
  private static class EncryptFileProvider implements Provider<EncryptFile> {
    private final ApplicationComponent applicationComponent;

    EncryptFileProvider(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EncryptFile get() {
      return Preconditions.checkNotNull(applicationComponent.encryptFile(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
