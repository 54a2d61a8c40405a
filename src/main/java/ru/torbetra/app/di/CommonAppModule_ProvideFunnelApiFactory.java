/*
 * Supplies a FunnelApi by resolving an Application, a NetworkApi, an IdentifiersApi and a
 * CommonToolsApi and passing them to CommonAppModule.provideFunnelApi. Construction only records
 * the providers; all work happens in get(), which rebuilds through the module on each call.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.analytics.api.FunnelApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.identifiers.api.IdentifiersApi;
import ru.torbetra.network.api.NetworkApi;

/**
 * No state beyond the module and four providers, so one instance can be reused for every request
 * for a FunnelApi.
 */
public final class CommonAppModule_ProvideFunnelApiFactory implements Factory<FunnelApi> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<IdentifiersApi> identifiersApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  public CommonAppModule_ProvideFunnelApiFactory(CommonAppModule module,
      Provider<Application> applicationProvider, Provider<NetworkApi> networkApiProvider,
      Provider<IdentifiersApi> identifiersApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkApiProvider = networkApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
  }

  @Override
  public FunnelApi get() {
    // The four providers are called in argument order before the module method, so a failure while
    // building the NetworkApi means the identifiers and common tools providers are never reached.
    return provideFunnelApi(module, applicationProvider.get(), networkApiProvider.get(), identifiersApiProvider.get(), commonToolsApiProvider.get());
  }

  /**
   * Plain wrapper over the constructor, giving callers a static way to build the factory without
   * naming it with new.
   */
  public static CommonAppModule_ProvideFunnelApiFactory create(CommonAppModule module,
      Provider<Application> applicationProvider, Provider<NetworkApi> networkApiProvider,
      Provider<IdentifiersApi> identifiersApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    return new CommonAppModule_ProvideFunnelApiFactory(module, applicationProvider, networkApiProvider, identifiersApiProvider, commonToolsApiProvider);
  }

  /**
   * Lets code that already holds the four dependencies call the module directly; a null result
   * becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static FunnelApi provideFunnelApi(CommonAppModule module, Application application,
      NetworkApi networkApi, IdentifiersApi identifiersApi, CommonToolsApi commonToolsApi) {
    return Preconditions.checkNotNullFromProvides(module.provideFunnelApi(application, networkApi, identifiersApi, commonToolsApi));
  }
}
