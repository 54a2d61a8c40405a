/*
 * Lets Dagger construct a FavouriteWidgetDependencies from six injected values: the widget's typed
 * input/output, dispatchers, analytics, A/B campaigns manager, hotel favourites repository and
 * search id provider. create stores the providers, and get resolves them and passes the results to
 * newInstance, which calls the constructor. DaggerFavouriteWidgetComponent then reads the
 * resulting object through its getters.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class FavouriteWidgetDependencies_Factory implements Factory<FavouriteWidgetDependencies> {
  /**
   * Typed with FavouriteWidgetInput and FavouriteWidgetOutput, so only an input/output for this
   * widget can be injected here.
   */
  private final Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public FavouriteWidgetDependencies_Factory(
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public FavouriteWidgetDependencies get() {
    // Every call resolves all six providers and builds a new dependencies object. Two components
    // built from two such objects see separate values unless the providers themselves return
    // shared instances.
    return newInstance(inputOutputProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), abCampaignsManagerProvider.get(), hotelFavouritesRepositoryProvider.get(), searchIdProvider.get());
  }

  public static FavouriteWidgetDependencies_Factory create(
      Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new FavouriteWidgetDependencies_Factory(inputOutputProvider, dispatchersProvider, analyticsProvider, abCampaignsManagerProvider, hotelFavouritesRepositoryProvider, searchIdProvider);
  }

  /**
   * Constructs the object directly from resolved values. The parameter order matches both get and
   * the constructor.
   */
  public static FavouriteWidgetDependencies newInstance(
      SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> inputOutput,
      DispatchersProvider dispatchersProvider, Analytics analytics,
      SolutionAbCampaignsManager abCampaignsManager,
      HotelFavouritesRepository hotelFavouritesRepository, SearchIdProvider searchIdProvider) {
    return new FavouriteWidgetDependencies(inputOutput, dispatchersProvider, analytics, abCampaignsManager, hotelFavouritesRepository, searchIdProvider);
  }
}
