/*
 * Builds EncryptRecipientsSelectionPresenter objects for Dagger through its Factory interface. The
 * factory holds one javax.inject Provider per constructor argument. Each get() pulls a value from
 * every provider and passes them in constructor order to newEncryptRecipientsSelectionPresenter,
 * which calls the package-private constructor. create is a static way to build the factory from
 * the same eight providers. Every get() makes a new presenter; any sharing of one instance per
 * activity depends on how the caller wraps this factory.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.coworker.QueryCurrentCoworker;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.ui.view.model.mapper.CoworkerViewModelMapper;

import javax.inject.Provider;

public final class EncryptRecipientsSelectionPresenter_Factory implements Factory<EncryptRecipientsSelectionPresenter> {
  /**
   * Providers are kept instead of values, so each get() obtains its dependencies when the
   * presenter is made.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ErrorRendererComponent> errorRendererComponentProvider;

  private final Provider<CoworkerViewModelMapper> coworkerViewModelMapperProvider;

  private final Provider<QueryCurrentCoworker> queryCurrentCoworkerProvider;

  private final Provider<ITransientRepository> transientRepositoryProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private final Provider<LoginComponent> loginComponentProvider;

  public EncryptRecipientsSelectionPresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<CoworkerViewModelMapper> coworkerViewModelMapperProvider,
      Provider<QueryCurrentCoworker> queryCurrentCoworkerProvider,
      Provider<ITransientRepository> transientRepositoryProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<LoginComponent> loginComponentProvider) {
    this.activityProvider = activityProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.errorRendererComponentProvider = errorRendererComponentProvider;
    this.coworkerViewModelMapperProvider = coworkerViewModelMapperProvider;
    this.queryCurrentCoworkerProvider = queryCurrentCoworkerProvider;
    this.transientRepositoryProvider = transientRepositoryProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.loginComponentProvider = loginComponentProvider;
  }

  /**
   * Each call reads all eight providers and returns a new presenter. The arguments follow the
   * constructor's parameter order, and because each parameter has a distinct type, a wrong order
   * would not compile.
   */
  @Override
  public EncryptRecipientsSelectionPresenter get() {
    return newEncryptRecipientsSelectionPresenter(activityProvider.get(), tracesComponentProvider.get(), errorRendererComponentProvider.get(), coworkerViewModelMapperProvider.get(), queryCurrentCoworkerProvider.get(), transientRepositoryProvider.get(), useCaseRepositoryProvider.get(), loginComponentProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static EncryptRecipientsSelectionPresenter_Factory create(
      Provider<Activity> activityProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<CoworkerViewModelMapper> coworkerViewModelMapperProvider,
      Provider<QueryCurrentCoworker> queryCurrentCoworkerProvider,
      Provider<ITransientRepository> transientRepositoryProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<LoginComponent> loginComponentProvider) {
    return new EncryptRecipientsSelectionPresenter_Factory(activityProvider, tracesComponentProvider, errorRendererComponentProvider, coworkerViewModelMapperProvider, queryCurrentCoworkerProvider, transientRepositoryProvider, useCaseRepositoryProvider, loginComponentProvider);
  }

  /**
   * Lets code that already holds plain values, not providers, build the presenter. Because it sits
   * in the presenter's package, it can reach the package-private constructor.
   */
  public static EncryptRecipientsSelectionPresenter newEncryptRecipientsSelectionPresenter(
      Activity activity, TracesComponent tracesComponent,
      ErrorRendererComponent errorRendererComponent,
      CoworkerViewModelMapper coworkerViewModelMapper, QueryCurrentCoworker queryCurrentCoworker,
      ITransientRepository transientRepository, IUseCaseRepository useCaseRepository,
      LoginComponent loginComponent) {
    return new EncryptRecipientsSelectionPresenter(activity, tracesComponent, errorRendererComponent, coworkerViewModelMapper, queryCurrentCoworker, transientRepository, useCaseRepository, loginComponent);
  }
}
