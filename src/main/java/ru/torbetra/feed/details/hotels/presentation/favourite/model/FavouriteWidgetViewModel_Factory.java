/*
 * Supplies FavouriteWidgetViewModel instances to Dagger from six providers: analytics, the
 * widget's input/output channel, the hotel favourites repository, the A/B campaigns manager, the
 * widget config and the analytics coroutine scope. get() asks every provider for a value and hands
 * them to newInstance, which calls the view model constructor directly. create is the static entry
 * point that wraps a set of providers, and newInstance lets a caller skip providers and pass ready
 * objects. The factory keeps no cached instance, so each get() builds a new view model unless the
 * caller wraps this factory in a scoping provider.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.favourite.FavouriteWidgetAnalytics;
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

/**
 * Its only state is the six providers, set once in the constructor and never reassigned, so one
 * factory can serve many get() calls.
 */
public final class FavouriteWidgetViewModel_Factory implements Factory<FavouriteWidgetViewModel> {
  private final Provider<FavouriteWidgetAnalytics> analyticsProvider;

  /**
   * Both type arguments must match the view model constructor parameter, since the value is passed
   * through to it unchanged.
   */
  private final Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider;

  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<FavouriteWidgetConfig> configProvider;

  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;

  public FavouriteWidgetViewModel_Factory(Provider<FavouriteWidgetAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FavouriteWidgetConfig> configProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.configProvider = configProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public FavouriteWidgetViewModel get() {
    // Each provider is queried at this moment, in constructor-argument order. Whether a call
    // yields a fresh or a shared object is decided by how that provider was built, not here.
    return newInstance(analyticsProvider.get(), inputOutputProvider.get(), hotelFavouritesRepositoryProvider.get(), abCampaignsManagerProvider.get(), configProvider.get(), analyticsScopeProvider.get());
  }

  public static FavouriteWidgetViewModel_Factory create(
      Provider<FavouriteWidgetAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FavouriteWidgetConfig> configProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider) {
    // No null checks are made; the providers are stored exactly as given and are first used on the
    // first get().
    return new FavouriteWidgetViewModel_Factory(analyticsProvider, inputOutputProvider, hotelFavouritesRepositoryProvider, abCampaignsManagerProvider, configProvider, analyticsScopeProvider);
  }

  public static FavouriteWidgetViewModel newInstance(FavouriteWidgetAnalytics analytics,
      SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> inputOutput,
      HotelFavouritesRepository hotelFavouritesRepository,
      SolutionAbCampaignsManager abCampaignsManager, FavouriteWidgetConfig config,
      AnalyticsCoroutineScope analyticsScope) {
    // Every argument has a distinct type, so changing the constructor's parameter order shows up
    // as a compile error here and in get() rather than as swapped values at run time.
    return new FavouriteWidgetViewModel(analytics, inputOutput, hotelFavouritesRepository, abCampaignsManager, config, analyticsScope);
  }
}
