/*
 * Builds the TutuCoreComponent by resolving nine dependencies, among them the network, A/B,
 * identifiers, analytics, app config, telemetry and funnel APIs, and passing them to
 * CommonAppModule.provideCoreComponent. Several of those APIs take a NetworkApi themselves, so one
 * get() here can pull a wide chain of providers. Whether they all end up sharing one NetworkApi
 * depends on how the providers handed to create are scoped, not on this class, which calls each
 * provider exactly once per get().
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ab.api.AbCampaignsApi;
import ru.torbetra.analytics.api.AnalyticsApi;
import ru.torbetra.analytics.api.FunnelApi;
import ru.torbetra.analytics.api.TelemetryApi;
import ru.torbetra.appconfig.api.AppConfigApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.identifiers.api.IdentifiersApi;
import ru.torbetra.network.api.NetworkApi;

/**
 * Keeps only the module and the providers; nothing is built at construction time and no component
 * is cached between get() calls.
 */
public final class CommonAppModule_ProvideCoreComponentFactory implements Factory<TutuCoreComponent> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AbCampaignsApi> abApiProvider;

  private final Provider<IdentifiersApi> identifiersApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<TelemetryApi> telemetryApiProvider;

  private final Provider<FunnelApi> funnelApiProvider;

  public CommonAppModule_ProvideCoreComponentFactory(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AbCampaignsApi> abApiProvider, Provider<IdentifiersApi> identifiersApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<TelemetryApi> telemetryApiProvider, Provider<FunnelApi> funnelApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.abApiProvider = abApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.telemetryApiProvider = telemetryApiProvider;
    this.funnelApiProvider = funnelApiProvider;
  }

  @Override
  public TutuCoreComponent get() {
    // Resolves the providers left to right in the order the module method expects; an exception
    // from any provider, for example while building the AbCampaignsApi, aborts the whole call and
    // no partial component is produced.
    return provideCoreComponent(module, contextProvider.get(), networkApiProvider.get(), abApiProvider.get(), identifiersApiProvider.get(), analyticsApiProvider.get(), commonToolsApiProvider.get(), appConfigApiProvider.get(), telemetryApiProvider.get(), funnelApiProvider.get());
  }

  /**
   * Argument order here must stay in step with the constructor and with provideCoreComponent,
   * since adjacent parameters of unrelated API types are matched purely by position.
   */
  public static CommonAppModule_ProvideCoreComponentFactory create(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AbCampaignsApi> abApiProvider, Provider<IdentifiersApi> identifiersApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<TelemetryApi> telemetryApiProvider,
      Provider<FunnelApi> funnelApiProvider) {
    return new CommonAppModule_ProvideCoreComponentFactory(module, contextProvider, networkApiProvider, abApiProvider, identifiersApiProvider, analyticsApiProvider, commonToolsApiProvider, appConfigApiProvider, telemetryApiProvider, funnelApiProvider);
  }

  /**
   * Static entry point that skips the providers; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a caller never receives a null
   * TutuCoreComponent.
   */
  public static TutuCoreComponent provideCoreComponent(CommonAppModule module, Application context,
      NetworkApi networkApi, AbCampaignsApi abCampaignsApi, IdentifiersApi identifiersApi,
      AnalyticsApi analyticsApi, CommonToolsApi commonToolsApi, AppConfigApi appConfigApi,
      TelemetryApi telemetryApi, FunnelApi funnelApi) {
    return Preconditions.checkNotNullFromProvides(module.provideCoreComponent(context, networkApi, abCampaignsApi, identifiersApi, analyticsApi, commonToolsApi, appConfigApi, telemetryApi, funnelApi));
  }
}
