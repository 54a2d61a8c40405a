/*
 * Builds the HotelDetailsFlowDependencies object for the hotel details flow by passing fourteen
 * injected collaborators, including an OkHttp client, into the module's
 * provideHotelDetailsFlowDependencies. Providers are stored at construction, and get() resolves
 * them all in declaration order. The results go to the static provideHotelDetailsFlowDependencies,
 * and the module's result is null-checked before it is returned. The flow's two-way wiring arrives
 * as an input MutableSharedFlow and an output callback, both from providers, so the bindings
 * decide how inputs reach the flow and where outputs go.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput;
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

/**
 * Serves the component as a Provider<HotelDetailsFlowDependencies> and keeps no result, so every
 * get() call leads to another module call.
 */
public final class FeedSolutionScreenDependenciesModule_ProvideHotelDetailsFlowDependenciesFactory implements Factory<HotelDetailsFlowDependencies> {
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<AuthDataProvider> authDataProviderProvider;

  /**
   * Holds a Provider wrapping a TodayDateProvider, so get() returns the provider-type object
   * itself; the same naming applies to dispatchersProvider, advertisingIdProvider and
   * bduiProvider.
   */
  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Provider of the shared flow that carries HotelDetailsFlowInput values into the flow. It is
   * resolved on every get(), so whether successive results share one stream depends on how this
   * provider is bound.
   */
  private final Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider;

  /**
   * Provider of the output handler, a Kotlin (HotelDetailsFlowOutput) -> Unit function seen from
   * Java as Function1 returning Unit; the module receives the function itself, not the result of
   * calling it.
   */
  private final Provider<Function1<HotelDetailsFlowOutput, Unit>> outputHandlerProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<HotelFavouritesRepository> favouritesRepositoryProvider;

  private final Provider<FeedBduiProvider> bduiProvider;

  /**
   * Only stores references; nothing is resolved or validated until get(), where a null provider
   * would fail with NullPointerException.
   */
  public FeedSolutionScreenDependenciesModule_ProvideHotelDetailsFlowDependenciesFactory(
      FeedSolutionScreenDependenciesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProviderProvider,
      Provider<AuthDataProvider> authDataProviderProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider,
      Provider<Function1<HotelDetailsFlowOutput, Unit>> outputHandlerProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<HotelFavouritesRepository> favouritesRepositoryProvider,
      Provider<FeedBduiProvider> bduiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.authDataProviderProvider = authDataProviderProvider;
    this.todayDateProvider = todayDateProvider;
    this.serverTypeProviderProvider = serverTypeProviderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.bduiProvider = bduiProvider;
  }

  /**
   * Resolves all fourteen providers left to right, OkHttp client first and bdui provider last,
   * then delegates. An exception from any provider stops before the module is called.
   */
  @Override
  public HotelDetailsFlowDependencies get() {
    return provideHotelDetailsFlowDependencies(module, okHttpClientProvider.get(), analyticsProvider.get(), localeProviderProvider.get(), authDataProviderProvider.get(), todayDateProvider.get(), serverTypeProviderProvider.get(), dispatchersProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get(), advertisingIdProvider.get(), abCampaignsManagerProvider.get(), threeLetterMonthDateFormatterProvider.get(), favouritesRepositoryProvider.get(), bduiProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it adds no checks and
   * returns a new factory on each call.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideHotelDetailsFlowDependenciesFactory create(
      FeedSolutionScreenDependenciesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProviderProvider,
      Provider<AuthDataProvider> authDataProviderProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> inputStreamProvider,
      Provider<Function1<HotelDetailsFlowOutput, Unit>> outputHandlerProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<HotelFavouritesRepository> favouritesRepositoryProvider,
      Provider<FeedBduiProvider> bduiProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideHotelDetailsFlowDependenciesFactory(module, okHttpClientProvider, analyticsProvider, localeProviderProvider, authDataProviderProvider, todayDateProvider, serverTypeProviderProvider, dispatchersProvider, inputStreamProvider, outputHandlerProvider, advertisingIdProvider, abCampaignsManagerProvider, threeLetterMonthDateFormatterProvider, favouritesRepositoryProvider, bduiProvider);
  }

  /**
   * Lets callers that already hold resolved objects build the dependencies without providers,
   * using the same argument order as get().
   */
  public static HotelDetailsFlowDependencies provideHotelDetailsFlowDependencies(
      FeedSolutionScreenDependenciesModule instance, OkHttpClient okHttpClient, Analytics analytics,
      LocaleProvider localeProvider, AuthDataProvider authDataProvider,
      TodayDateProvider todayDateProvider, ServerTypeProvider serverTypeProvider,
      DispatchersProvider dispatchersProvider,
      MutableSharedFlow<HotelDetailsFlowInput> inputStream,
      Function1<HotelDetailsFlowOutput, Unit> outputHandler,
      AdvertisingIdProvider advertisingIdProvider, SolutionAbCampaignsManager abCampaignsManager,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      HotelFavouritesRepository favouritesRepository, FeedBduiProvider bduiProvider) {
    // The module builds the object, and checkNotNullFromProvides throws NullPointerException if it
    // returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelDetailsFlowDependencies(okHttpClient, analytics, localeProvider, authDataProvider, todayDateProvider, serverTypeProvider, dispatchersProvider, inputStream, outputHandler, advertisingIdProvider, abCampaignsManager, threeLetterMonthDateFormatter, favouritesRepository, bduiProvider));
  }
}
