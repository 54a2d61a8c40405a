/*
 * Assembles CalendarDependencies from nine injected services: an OkHttpClient, a CalendarOutput
 * callback, an A/B campaign manager, analytics, server config, dispatchers, server type, locale
 * and config storage. Each field holds a Provider rather than a value, so nothing is built when
 * the factory is constructed. get resolves all nine and passes them to
 * FeedModule.INSTANCE.provideCalendarDependencies. create and the constructor take the providers
 * in one fixed order, and that order matches the module method's parameter list because the
 * arguments are passed positionally.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.calendar.CalendarDependencies;
import ru.torbetra.calendar.CalendarOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;

public final class FeedModule_ProvideCalendarDependenciesFactory implements Factory<CalendarDependencies> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Provider of a CalendarOutput callback; a Function1 returning Unit is invoked only for its
   * effect and yields nothing meaningful.
   */
  private final Provider<Function1<CalendarOutput, Unit>> calendarOutputHandlerProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  public FeedModule_ProvideCalendarDependenciesFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Function1<CalendarOutput, Unit>> calendarOutputHandlerProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.calendarOutputHandlerProvider = calendarOutputHandlerProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.localeProvider = localeProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public CalendarDependencies get() {
    // All nine providers are resolved eagerly, left to right, on every call, even if the module
    // uses only some of them. If one provider throws, the later ones are never asked and no
    // CalendarDependencies is returned.
    return provideCalendarDependencies(okHttpClientProvider.get(), calendarOutputHandlerProvider.get(), abCampaignsManagerProvider.get(), analyticsProvider.get(), serverConfigProvider.get(), dispatchersProvider.get(), serverTypeProvider.get(), localeProvider.get(), configStorageProvider.get());
  }

  public static FeedModule_ProvideCalendarDependenciesFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Function1<CalendarOutput, Unit>> calendarOutputHandlerProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ConfigStorage> configStorageProvider) {
    // Argument order mirrors the constructor. Every provider has a distinct type, so swapping two
    // would fail to compile rather than silently misroute a dependency.
    return new FeedModule_ProvideCalendarDependenciesFactory(okHttpClientProvider, calendarOutputHandlerProvider, abCampaignsManagerProvider, analyticsProvider, serverConfigProvider, dispatchersProvider, serverTypeProvider, localeProvider, configStorageProvider);
  }

  public static CalendarDependencies provideCalendarDependencies(OkHttpClient okHttpClient,
      Function1<CalendarOutput, Unit> calendarOutputHandler,
      AbCampaignsManager abCampaignsManager, Analytics analytics, ServerConfig serverConfig,
      DispatchersProvider dispatchersProvider, ServerTypeProvider serverTypeProvider,
      LocaleProvider localeProvider, ConfigStorage configStorage) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideCalendarDependencies(okHttpClient, calendarOutputHandler, abCampaignsManager, analytics, serverConfig, dispatchersProvider, serverTypeProvider, localeProvider, configStorage));
  }
}
