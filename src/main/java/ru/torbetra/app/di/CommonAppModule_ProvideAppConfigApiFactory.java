/*
 * Supplies an AppConfigApi by resolving an Application, a NetworkApi and a CommonToolsApi from
 * their providers and passing them to CommonAppModule.provideAppConfigApi. Because a NetworkApi is
 * built before the module method runs, anything that must exist before app config can be created
 * sits behind networkApiProvider.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.AppConfigApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideAppConfigApiFactory implements Factory<AppConfigApi> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  public CommonAppModule_ProvideAppConfigApiFactory(CommonAppModule module,
      Provider<Application> applicationProvider, Provider<NetworkApi> networkApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkApiProvider = networkApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
  }

  @Override
  public AppConfigApi get() {
    // Providers are read in the order application, network, common tools; if building the
    // NetworkApi fails, the CommonToolsApi provider is never asked and the module is never called.
    return provideAppConfigApi(module, applicationProvider.get(), networkApiProvider.get(), commonToolsApiProvider.get());
  }

  public static CommonAppModule_ProvideAppConfigApiFactory create(CommonAppModule module,
      Provider<Application> applicationProvider, Provider<NetworkApi> networkApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    return new CommonAppModule_ProvideAppConfigApiFactory(module, applicationProvider, networkApiProvider, commonToolsApiProvider);
  }

  /**
   * Static form used when the three values are already at hand; a null from the module ends in a
   * NullPointerException rather than a null AppConfigApi.
   */
  public static AppConfigApi provideAppConfigApi(CommonAppModule module, Application application,
      NetworkApi networkApi, CommonToolsApi commonToolsApi) {
    return Preconditions.checkNotNullFromProvides(module.provideAppConfigApi(application, networkApi, commonToolsApi));
  }
}
