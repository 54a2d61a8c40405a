/*
 * Supplies an AbCampaignsApi by pulling an Application, NetworkApi, AppConfigApi, CommonToolsApi
 * and IdentifiersApi from their providers and passing them to CommonAppModule.provideAbApi. The
 * constructor and create only store the module and providers, so no dependency is built until
 * get() is called.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ab.api.AbCampaignsApi;
import ru.torbetra.appconfig.api.AppConfigApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.identifiers.api.IdentifiersApi;
import ru.torbetra.network.api.NetworkApi;

/**
 * Holds no cached result, so any sharing of one AbCampaignsApi across callers has to come from how
 * this factory is wrapped where it is used.
 */
public final class CommonAppModule_ProvideAbApiFactory implements Factory<AbCampaignsApi> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  private final Provider<IdentifiersApi> identifiersApiProvider;

  public CommonAppModule_ProvideAbApiFactory(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<IdentifiersApi> identifiersApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
  }

  @Override
  public AbCampaignsApi get() {
    // All five providers are resolved, in argument order, before the module runs, so an exception
    // from any of them stops the build before provideAbApi is reached; each call asks the module
    // again.
    return provideAbApi(module, contextProvider.get(), networkApiProvider.get(), appConfigApiProvider.get(), commonToolsApiProvider.get(), identifiersApiProvider.get());
  }

  public static CommonAppModule_ProvideAbApiFactory create(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<IdentifiersApi> identifiersApiProvider) {
    return new CommonAppModule_ProvideAbApiFactory(module, contextProvider, networkApiProvider, appConfigApiProvider, commonToolsApiProvider, identifiersApiProvider);
  }

  /**
   * Lets callers that already hold the values skip the providers; checkNotNullFromProvides throws
   * a NullPointerException if the module returns null, so a null AbCampaignsApi never reaches a
   * consumer.
   */
  public static AbCampaignsApi provideAbApi(CommonAppModule module, Application context,
      NetworkApi networkApi, AppConfigApi appConfigApi, CommonToolsApi commonToolsApi,
      IdentifiersApi identifiersApi) {
    return Preconditions.checkNotNullFromProvides(module.provideAbApi(context, networkApi, appConfigApi, commonToolsApi, identifiersApi));
  }
}
