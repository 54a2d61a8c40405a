/*
 * Assembles HotelDetailsFlowDependencies from fourteen separately provided inputs, covering
 * threading, server and locale data, the input flow, the output handler, analytics, date helpers,
 * user and campaign data, HTTP setup, favourites and a FeedBduiProvider. The constructor and
 * create() only keep the providers. get() resolves every one of them in a fixed order and hands
 * the values to the module companion's provideHotelDetailsFlowDependencies, whose non-null result
 * is returned. No input here is wrapped in Lazy, so each get() builds or fetches the whole set at
 * once.
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowDependenciesFactory implements Factory<HotelDetailsFlowDependencies> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Has the same element type as the flow from ProvideInputStreamFactory. Whether these
   * dependencies and other code share one flow depends on the instance this provider returns,
   * since a shared flow only connects holders of the same object.
   */
  private final Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider;

  private final Provider<HotelDetailsSolutionOutputHandler> outputHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * A formatter of this type is also built from a LocaleProvider by
   * ProvideThreeLetterMonthDateFormatterFactory, so locale data can reach the flow both directly
   * and through this formatter.
   */
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * The factory itself is passed on, not an OkHttpClient. ProvideHttpClientFactory in this package
   * is what turns such a factory into a client.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  /**
   * Typed as the HotelFavouritesRepository interface, the same type the favourites repository
   * factory in this package produces from FeedSolutionFavouritesRepoImpl.
   */
  private final Provider<HotelFavouritesRepository> favouritesRepositoryProvider;

  private final Provider<FeedBduiProvider> bduiProvider;

  /**
   * All fourteen providers are stored without checks. A null provider only fails later, with a
   * NullPointerException when get() calls it.
   */
  public HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowDependenciesFactory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<LocaleProvider> localeProvider,
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider,
      Provider<HotelDetailsSolutionOutputHandler> outputHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<HotelFavouritesRepository> favouritesRepositoryProvider,
      Provider<FeedBduiProvider> bduiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.localeProvider = localeProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.todayDateProvider = todayDateProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.authDataProvider = authDataProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.bduiProvider = bduiProvider;
  }

  @Override
  public HotelDetailsFlowDependencies get() {
    // Each provider's get() runs left to right in argument order, dispatchers first and bdui last.
    // Any provider that throws stops construction before the companion method is called. A
    // provider that builds a new object each time yields a fresh one on every call here.
    return provideHotelDetailsFlowDependencies(dispatchersProvider.get(), serverTypeProvider.get(), localeProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get(), analyticsProvider.get(), threeLetterMonthDateFormatterProvider.get(), todayDateProvider.get(), advertisingIdProvider.get(), authDataProvider.get(), abCampaignsManagerProvider.get(), okHttpClientFactoryProvider.get(), favouritesRepositoryProvider.get(), bduiProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is touched until get() is called on the returned
   * factory.
   */
  public static HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowDependenciesFactory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<LocaleProvider> localeProvider,
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider,
      Provider<HotelDetailsSolutionOutputHandler> outputHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<HotelFavouritesRepository> favouritesRepositoryProvider,
      Provider<FeedBduiProvider> bduiProvider) {
    return new HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowDependenciesFactory(dispatchersProvider, serverTypeProvider, localeProvider, inputStreamProvider, outputHandlerProvider, analyticsProvider, threeLetterMonthDateFormatterProvider, todayDateProvider, advertisingIdProvider, authDataProvider, abCampaignsManagerProvider, okHttpClientFactoryProvider, favouritesRepositoryProvider, bduiProvider);
  }

  public static HotelDetailsFlowDependencies provideHotelDetailsFlowDependencies(
      DispatchersProvider dispatchersProvider, ServerTypeProvider serverTypeProvider,
      LocaleProvider localeProvider,
      MutableSharedFlow<HotelDetailsFlowInput> inputStream,
      HotelDetailsSolutionOutputHandler outputHandler, Analytics analytics,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      TodayDateProvider todayDateProvider, AdvertisingIdProvider advertisingIdProvider,
      AuthDataProvider authDataProvider, SolutionAbCampaignsManager abCampaignsManager,
      OkHttpClientFactory okHttpClientFactory, HotelFavouritesRepository favouritesRepository,
      FeedBduiProvider bdui) {
    // Values go straight to the companion method in parameter order. Its result is checked, and
    // null throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideHotelDetailsFlowDependencies(dispatchersProvider, serverTypeProvider, localeProvider, inputStream, outputHandler, analytics, threeLetterMonthDateFormatter, todayDateProvider, advertisingIdProvider, authDataProvider, abCampaignsManager, okHttpClientFactory, favouritesRepository, bdui));
  }
}
