/*
 * Supplies the NetworkApi that most other factories in this package depend on. The Application,
 * CoroutineScope, AnalyticsApi and CommonToolsApi are resolved up front, while IdentifiersApi and
 * AppConfigApi are handed to CommonAppModule.provideNetworkApi as unresolved Providers. That split
 * matters because the AppConfigApi factory itself asks for a NetworkApi, so building the network
 * layer does not have to build app config first.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.analytics.api.AnalyticsApi;
import ru.torbetra.appconfig.api.AppConfigApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.identifiers.api.IdentifiersApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  /**
   * Resolved on every get(), so the scope the NetworkApi runs in is whatever this provider yields
   * at that moment.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  private final Provider<IdentifiersApi> identifiersApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  public CommonAppModule_ProvideNetworkApiFactory(CommonAppModule module,
      Provider<Application> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<IdentifiersApi> identifiersApiProvider,
      Provider<AppConfigApi> appConfigApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
  }

  @Override
  public NetworkApi get() {
    // Only the first four providers are called here; identifiersApiProvider and
    // appConfigApiProvider go through untouched, so the module decides when, if ever, to read
    // them. Calling get() on them at this point would force the AppConfigApi, which needs a
    // NetworkApi of its own, to be built first.
    return provideNetworkApi(module, contextProvider.get(), coroutineScopeProvider.get(), analyticsApiProvider.get(), commonToolsApiProvider.get(), identifiersApiProvider, appConfigApiProvider);
  }

  public static CommonAppModule_ProvideNetworkApiFactory create(CommonAppModule module,
      Provider<Application> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<IdentifiersApi> identifiersApiProvider,
      Provider<AppConfigApi> appConfigApiProvider) {
    return new CommonAppModule_ProvideNetworkApiFactory(module, contextProvider, coroutineScopeProvider, analyticsApiProvider, commonToolsApiProvider, identifiersApiProvider, appConfigApiProvider);
  }

  /**
   * The two Provider parameters must stay unresolved in the static form too, keeping the deferred
   * lookup for code that calls this directly; checkNotNullFromProvides turns a null result into a
   * NullPointerException.
   */
  public static NetworkApi provideNetworkApi(CommonAppModule module, Application context,
      CoroutineScope scope, AnalyticsApi analyticsService, CommonToolsApi commonToolsApi,
      Provider<IdentifiersApi> identifiersApiProvider,
      Provider<AppConfigApi> appConfigApiProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkApi(context, scope, analyticsService, commonToolsApi, identifiersApiProvider, appConfigApiProvider));
  }
}
