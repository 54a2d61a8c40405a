/*
 * Builds HotelDetailsSolutionCalendarDelegate instances from twelve javax.inject providers, one
 * per constructor argument of the delegate. The providers are stored once and are read only when
 * get() runs, so every dependency is resolved at call time rather than when the factory is built.
 * get() then hands the twelve resolved values to newInstance, which calls the delegate's
 * constructor. create() and the public constructor are interchangeable ways to build the factory,
 * and newInstance lets a caller that already holds the dependencies skip the providers entirely.
 */
package ru.torbetra.feed.integration.hotels.output;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapper;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class HotelDetailsSolutionCalendarDelegate_Factory implements Factory<HotelDetailsSolutionCalendarDelegate> {
  /**
   * Supplies the MutableSharedFlow of HotelDetailsFlowInput given to the delegate; a
   * MutableSharedFlow can be both emitted into and collected from, so the delegate shares that
   * flow with any other holder of the same instance.
   */
  private final Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputProvider;

  private final Provider<CalendarConfigMapper> calendarConfigMapperProvider;

  /**
   * Passed straight through to the delegate; nothing in this factory configures or wraps the
   * OkHttpClient.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<FoundationServerTypeProvider> foundationServerTypeProvider;

  /**
   * Like every other field, this provider is queried afresh on each get(), so each new delegate
   * receives whatever TodayDateProvider the binding returns at that moment.
   */
  private final Provider<TodayDateProvider> todayDateProvider;

  public HotelDetailsSolutionCalendarDelegate_Factory(
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputProvider,
      Provider<CalendarConfigMapper> calendarConfigMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<FoundationServerTypeProvider> foundationServerTypeProvider,
      Provider<TodayDateProvider> todayDateProvider) {
    // Providers are only stored here and none is called, so building the factory never creates a
    // dependency; a null provider would only surface later as a NullPointerException inside get().
    this.inputProvider = inputProvider;
    this.calendarConfigMapperProvider = calendarConfigMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.configStorageProvider = configStorageProvider;
    this.localeProvider = localeProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.foundationServerTypeProvider = foundationServerTypeProvider;
    this.todayDateProvider = todayDateProvider;
  }

  @Override
  public HotelDetailsSolutionCalendarDelegate get() {
    // Resolves the twelve providers left to right in constructor order; because newInstance always
    // uses new, every call returns a separate delegate, and the factory keeps no reference to it.
    return newInstance(inputProvider.get(), calendarConfigMapperProvider.get(), okHttpClientProvider.get(), abCampaignsManagerProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), serverConfigProvider.get(), configStorageProvider.get(), localeProvider.get(), serverTypeProvider.get(), foundationServerTypeProvider.get(), todayDateProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no checks and no caching.
   */
  public static HotelDetailsSolutionCalendarDelegate_Factory create(
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputProvider,
      Provider<CalendarConfigMapper> calendarConfigMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<FoundationServerTypeProvider> foundationServerTypeProvider,
      Provider<TodayDateProvider> todayDateProvider) {
    return new HotelDetailsSolutionCalendarDelegate_Factory(inputProvider, calendarConfigMapperProvider, okHttpClientProvider, abCampaignsManagerProvider, analyticsProvider, dispatchersProvider, serverConfigProvider, configStorageProvider, localeProvider, serverTypeProvider, foundationServerTypeProvider, todayDateProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly; the arguments
   * are positional, so their order must follow the delegate's constructor exactly.
   */
  public static HotelDetailsSolutionCalendarDelegate newInstance(
      MutableSharedFlow<HotelDetailsFlowInput> input, CalendarConfigMapper calendarConfigMapper,
      OkHttpClient okHttpClient, AbCampaignsManager abCampaignsManager, Analytics analytics,
      DispatchersProvider dispatchersProvider, ServerConfig serverConfig,
      ConfigStorage configStorage, LocaleProvider localeProvider,
      ServerTypeProvider serverTypeProvider,
      FoundationServerTypeProvider foundationServerTypeProvider,
      TodayDateProvider todayDateProvider) {
    return new HotelDetailsSolutionCalendarDelegate(input, calendarConfigMapper, okHttpClient, abCampaignsManager, analytics, dispatchersProvider, serverConfig, configStorage, localeProvider, serverTypeProvider, foundationServerTypeProvider, todayDateProvider);
  }
}
