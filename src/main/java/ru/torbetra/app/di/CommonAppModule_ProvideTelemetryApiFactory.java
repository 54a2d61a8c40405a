/*
 * Supplies a TelemetryApi by resolving an Application, a NetworkApi, an AppConfigApi and a
 * CommonToolsApi and passing them to CommonAppModule.provideTelemetryApi. Since the AppConfigApi
 * factory in this package also takes a NetworkApi, one get() here can ask for a NetworkApi twice,
 * once directly and once through app config, unless the providers passed in are scoped.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.analytics.api.TelemetryApi;
import ru.torbetra.appconfig.api.AppConfigApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideTelemetryApiFactory implements Factory<TelemetryApi> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  public CommonAppModule_ProvideTelemetryApiFactory(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<CommonToolsApi> commonToolsApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
  }

  @Override
  public TelemetryApi get() {
    // Resolves the four dependencies in argument order, so the NetworkApi is fetched before the
    // AppConfigApi; an exception from any provider stops the call before the module runs, and no
    // result is kept.
    return provideTelemetryApi(module, contextProvider.get(), networkApiProvider.get(), appConfigApiProvider.get(), commonToolsApiProvider.get());
  }

  /**
   * Parameter order must match the constructor exactly, because it is passed straight through.
   */
  public static CommonAppModule_ProvideTelemetryApiFactory create(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    return new CommonAppModule_ProvideTelemetryApiFactory(module, contextProvider, networkApiProvider, appConfigApiProvider, commonToolsApiProvider);
  }

  /**
   * Static path for callers that already hold all four values; a null from the module surfaces as
   * a NullPointerException instead of a null TelemetryApi.
   */
  public static TelemetryApi provideTelemetryApi(CommonAppModule module, Application context,
      NetworkApi networkApi, AppConfigApi appConfigApi, CommonToolsApi commonToolsApi) {
    return Preconditions.checkNotNullFromProvides(module.provideTelemetryApi(context, networkApi, appConfigApi, commonToolsApi));
  }
}
