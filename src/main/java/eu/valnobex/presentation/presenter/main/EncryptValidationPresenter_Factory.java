/*
 * Builds EncryptValidationPresenter instances for the dependency injector. The factory keeps one
 * Provider per constructor parameter, eight in all, and each get call pulls a fresh value from
 * every provider before calling the constructor. The presenter then builds its own
 * WaitForLoginDispatcher from the login and trace components it was given. create is the static
 * way to assemble a factory from providers, and newEncryptValidationPresenter builds a presenter
 * from ready instances without any provider.
 */
package eu.valnobex.presentation.presenter.main;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.coworker.QueryCurrentCoworker;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.DeleteFile;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.EncryptFile;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.ui.view.model.mapper.CoworkerViewModelMapper;

import javax.inject.Provider;

public final class EncryptValidationPresenter_Factory implements Factory<EncryptValidationPresenter> {
  /**
   * Each field pairs with the constructor parameter of the same name, and get passes them on in
   * this same order.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<EncryptFile> encryptFileProvider;

  private final Provider<QueryCurrentCoworker> queryCurrentCoworkerProvider;

  private final Provider<CoworkerViewModelMapper> coworkerViewModelMapperProvider;

  private final Provider<ITransientRepository> transientRepositoryProvider;

  private final Provider<DeleteFile> deleteFileProvider;

  private final Provider<LoginComponent> loginComponentProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public EncryptValidationPresenter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<EncryptFile> encryptFileProvider,
      Provider<QueryCurrentCoworker> queryCurrentCoworkerProvider,
      Provider<CoworkerViewModelMapper> coworkerViewModelMapperProvider,
      Provider<ITransientRepository> transientRepositoryProvider,
      Provider<DeleteFile> deleteFileProvider, Provider<LoginComponent> loginComponentProvider) {
    this.activityProvider = activityProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.encryptFileProvider = encryptFileProvider;
    this.queryCurrentCoworkerProvider = queryCurrentCoworkerProvider;
    this.coworkerViewModelMapperProvider = coworkerViewModelMapperProvider;
    this.transientRepositoryProvider = transientRepositoryProvider;
    this.deleteFileProvider = deleteFileProvider;
    this.loginComponentProvider = loginComponentProvider;
  }

  @Override
  public EncryptValidationPresenter get() {
    // The argument order must match the presenter constructor: activity, traces, encrypt use case,
    // current-coworker query, mapper, transient repository, delete use case, login component. All
    // eight types differ, so swapping any two arguments fails to compile.
    return new EncryptValidationPresenter(activityProvider.get(), tracesComponentProvider.get(), encryptFileProvider.get(), queryCurrentCoworkerProvider.get(), coworkerViewModelMapperProvider.get(), transientRepositoryProvider.get(), deleteFileProvider.get(), loginComponentProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get.
   */
  public static EncryptValidationPresenter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<EncryptFile> encryptFileProvider,
      Provider<QueryCurrentCoworker> queryCurrentCoworkerProvider,
      Provider<CoworkerViewModelMapper> coworkerViewModelMapperProvider,
      Provider<ITransientRepository> transientRepositoryProvider,
      Provider<DeleteFile> deleteFileProvider, Provider<LoginComponent> loginComponentProvider) {
    return new EncryptValidationPresenter_Factory(activityProvider, tracesComponentProvider, encryptFileProvider, queryCurrentCoworkerProvider, coworkerViewModelMapperProvider, transientRepositoryProvider, deleteFileProvider, loginComponentProvider);
  }

  /**
   * Takes dependencies that are already resolved, for a caller that holds instances rather than
   * providers. It can reach the constructor because this class shares the presenter's package.
   */
  public static EncryptValidationPresenter newEncryptValidationPresenter(FragmentActivity activity,
      TracesComponent tracesComponent, EncryptFile encryptFile,
      QueryCurrentCoworker queryCurrentCoworker,
      CoworkerViewModelMapper coworkerViewModelMapper,
      ITransientRepository transientRepository, DeleteFile deleteFile,
      LoginComponent loginComponent) {
    return new EncryptValidationPresenter(activity, tracesComponent, encryptFile, queryCurrentCoworker, coworkerViewModelMapper, transientRepository, deleteFile, loginComponent);
  }
}
