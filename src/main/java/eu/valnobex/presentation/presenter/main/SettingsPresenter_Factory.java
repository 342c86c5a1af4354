/*
 * Supplies SettingsPresenter instances to the Dagger graph from ten javax.inject Providers, one
 * per constructor parameter. The Providers are stored once, through create or the constructor, and
 * each get call pulls one value from every Provider and passes them, in constructor order, into a
 * new SettingsPresenter. newSettingsPresenter skips the Providers and builds a presenter from
 * ready instances.
 */
package eu.valnobex.presentation.presenter.main;

import android.content.Context;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.BiometricsComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

/**
 * Caches nothing, so each get call returns a new presenter.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BiometricsComponent> biometricsComponentProvider;

  /**
   * Supplies the base listener type; the presenter itself narrows it to MainNavigatorListener or
   * null.
   */
  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<QueryBiometryInfo> queryBiometryInfoProvider;

  private final Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider;

  /**
   * The presenter does not keep this component; it only feeds the WaitForLoginDispatcher the
   * presenter builds.
   */
  private final Provider<LoginComponent> loginComponentProvider;

  private final Provider<PortalWebPages> portalWebPagesProvider;

  private final Provider<GetLocalAccountLogin> getLocalAccountLoginProvider;

  public SettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<BiometricsComponent> biometricsComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<QueryBiometryInfo> queryBiometryInfoProvider,
      Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider,
      Provider<LoginComponent> loginComponentProvider,
      Provider<PortalWebPages> portalWebPagesProvider,
      Provider<GetLocalAccountLogin> getLocalAccountLoginProvider) {
    // Only the Providers are stored; no dependency is fetched until get is called.
    this.contextProvider = contextProvider;
    this.biometricsComponentProvider = biometricsComponentProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.queryBiometryInfoProvider = queryBiometryInfoProvider;
    this.disableBiometryAuthenticationProvider = disableBiometryAuthenticationProvider;
    this.loginComponentProvider = loginComponentProvider;
    this.portalWebPagesProvider = portalWebPagesProvider;
    this.getLocalAccountLoginProvider = getLocalAccountLoginProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Every Provider is asked again on each call, so whether presenters share a dependency depends
    // on what that Provider returns; arguments must follow the presenter constructor's parameter
    // order.
    return new SettingsPresenter(contextProvider.get(), biometricsComponentProvider.get(), baseNavigatorListenerProvider.get(), tracesComponentProvider.get(), dialogComponentProvider.get(), queryBiometryInfoProvider.get(), disableBiometryAuthenticationProvider.get(), loginComponentProvider.get(), portalWebPagesProvider.get(), getLocalAccountLoginProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same Providers in the same order.
   */
  public static SettingsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<BiometricsComponent> biometricsComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<QueryBiometryInfo> queryBiometryInfoProvider,
      Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider,
      Provider<LoginComponent> loginComponentProvider,
      Provider<PortalWebPages> portalWebPagesProvider,
      Provider<GetLocalAccountLogin> getLocalAccountLoginProvider) {
    return new SettingsPresenter_Factory(contextProvider, biometricsComponentProvider, baseNavigatorListenerProvider, tracesComponentProvider, dialogComponentProvider, queryBiometryInfoProvider, disableBiometryAuthenticationProvider, loginComponentProvider, portalWebPagesProvider, getLocalAccountLoginProvider);
  }

  /**
   * Builds a presenter directly from dependency instances for callers that already hold them, with
   * no Provider involved.
   */
  public static SettingsPresenter newSettingsPresenter(Context context,
      BiometricsComponent biometricsComponent, BaseNavigatorListener baseNavigatorListener,
      TracesComponent pTracesComponent, DialogComponent dialogComponent,
      QueryBiometryInfo pQueryBiometryInfo,
      DisableBiometryAuthentication pDisableBiometryAuthentication, LoginComponent pLoginComponent,
      PortalWebPages pPortalWebPages, GetLocalAccountLogin pGetLocalAccountLogin) {
    return new SettingsPresenter(context, biometricsComponent, baseNavigatorListener, pTracesComponent, dialogComponent, pQueryBiometryInfo, pDisableBiometryAuthentication, pLoginComponent, pPortalWebPages, pGetLocalAccountLogin);
  }
}
