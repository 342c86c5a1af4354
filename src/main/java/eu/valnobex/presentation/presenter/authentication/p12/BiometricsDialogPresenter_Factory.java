/*
 * Builds BiometricsDialogPresenter objects for Dagger from one javax.inject Provider per
 * constructor dependency. Each call to get resolves all ten providers and passes the results to
 * the presenter constructor. create only stores the providers for later use.
 * newBiometricsDialogPresenter skips providers and hands dependencies the caller already holds
 * straight to the constructor. The factory keeps no state beyond the final provider references it
 * receives.
 */
package eu.valnobex.presentation.presenter.authentication.p12;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.navigator.BiometricsComponent;

import javax.inject.Provider;

public final class BiometricsDialogPresenter_Factory implements Factory<BiometricsDialogPresenter> {
  /**
   * Every provider field is final and set once in the constructor. None is called until get runs,
   * so a dependency that cannot yet be built causes no failure when the factory itself is created.
   */
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<BiometryService> biometryServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BiometricsComponent> biometricsComponentProvider;

  private final Provider<QueryBiometryInfo> queryBiometryInfoProvider;

  private final Provider<GetLocalAccountLogin> getLocalAccountLoginProvider;

  /**
   * Resolved separately from listenerProvider below, so the interactor and its listener are looked
   * up through two independent bindings.
   */
  private final Provider<ConnectUserWithPassword> connectUserWithPasswordProvider;

  /**
   * Supplies the ConnectUserWithPassword.Listener handed to the presenter next to the interactor.
   * It is requested through its own provider, independently of connectUserWithPasswordProvider.
   */
  private final Provider<ConnectUserWithPassword.Listener> listenerProvider;

  private final Provider<LoginComponent> loginComponentProvider;

  /**
   * Only stores the providers and calls none of them. Parameter order matches the presenter's
   * constructor, and get, create and newBiometricsDialogPresenter all follow that same order.
   */
  public BiometricsDialogPresenter_Factory(Provider<TracesComponent> tracesComponentProvider,
      Provider<BiometryService> biometryServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BiometricsComponent> biometricsComponentProvider,
      Provider<QueryBiometryInfo> queryBiometryInfoProvider,
      Provider<GetLocalAccountLogin> getLocalAccountLoginProvider,
      Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
      Provider<ConnectUserWithPassword.Listener> listenerProvider,
      Provider<LoginComponent> loginComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.biometryServiceProvider = biometryServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.biometricsComponentProvider = biometricsComponentProvider;
    this.queryBiometryInfoProvider = queryBiometryInfoProvider;
    this.getLocalAccountLoginProvider = getLocalAccountLoginProvider;
    this.connectUserWithPasswordProvider = connectUserWithPasswordProvider;
    this.listenerProvider = listenerProvider;
    this.loginComponentProvider = loginComponentProvider;
  }

  @Override
  public BiometricsDialogPresenter get() {
    // Calls get on each provider once, in parameter order, every time this method runs. Whether
    // that yields fresh or shared dependencies is decided by each provider's own binding, not
    // here. All ten parameter types differ, so putting two arguments in the wrong slots fails to
    // compile rather than wiring the presenter wrongly.
    return new BiometricsDialogPresenter(tracesComponentProvider.get(),
        biometryServiceProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), biometricsComponentProvider.get(),
        queryBiometryInfoProvider.get(), getLocalAccountLoginProvider.get(),
        connectUserWithPasswordProvider.get(), listenerProvider.get(), loginComponentProvider.get());
  }

  public static BiometricsDialogPresenter_Factory create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BiometryService> biometryServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BiometricsComponent> biometricsComponentProvider,
      Provider<QueryBiometryInfo> queryBiometryInfoProvider,
      Provider<GetLocalAccountLogin> getLocalAccountLoginProvider,
      Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
      Provider<ConnectUserWithPassword.Listener> listenerProvider,
      Provider<LoginComponent> loginComponentProvider) {
    // Has the same effect as the public constructor. Like it, it resolves nothing until get is
    // called on the returned factory.
    return new BiometricsDialogPresenter_Factory(tracesComponentProvider, biometryServiceProvider,
        threadExecutorProvider, postExecutionThreadProvider, biometricsComponentProvider,
        queryBiometryInfoProvider, getLocalAccountLoginProvider, connectUserWithPasswordProvider,
        listenerProvider, loginComponentProvider);
  }

  public static BiometricsDialogPresenter newBiometricsDialogPresenter(
      TracesComponent tracesComponent, BiometryService biometryService,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      BiometricsComponent biometricsComponent, QueryBiometryInfo queryBiometryInfo,
      GetLocalAccountLogin getLocalAccountLogin,
      ConnectUserWithPassword connectUserWithPassword,
      ConnectUserWithPassword.Listener listener, LoginComponent loginComponent) {
    // Builds a presenter from dependencies that are already resolved, with no provider call, so
    // nothing is deferred or looked up.
    return new BiometricsDialogPresenter(tracesComponent, biometryService, threadExecutor,
        postExecutionThread, biometricsComponent, queryBiometryInfo, getLocalAccountLogin,
        connectUserWithPassword, listener, loginComponent);
  }
}
