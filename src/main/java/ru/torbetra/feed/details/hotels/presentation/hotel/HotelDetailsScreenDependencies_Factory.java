/*
 * Supplies HotelDetailsScreenDependencies to Dagger from nineteen providers. The bundle combines
 * data sources (search params holder, details, reviews and promo-banner repositories), formatting
 * and locale helpers, dispatchers, analytics with the search id, the A/B campaigns manager, the
 * bdui provider, the flow config, and the dependency objects of the stories, search form, room
 * list, review tags and favourite widgets. get() takes one value from every provider and passes
 * them in a fixed order to newInstance, which calls the constructor. The factory caches nothing:
 * each get() creates a new bundle, while the objects inside it may be shared, depending on how
 * their providers were built.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelDetailsRepo;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelsPromoBannersRepo;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies;
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetDependencies;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Its only state is the nineteen providers, assigned once in the constructor, so repeated get()
 * calls never affect one another.
 */
public final class HotelDetailsScreenDependencies_Factory implements Factory<HotelDetailsScreenDependencies> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * The input and output type arguments must match the bundle constructor parameter, since the
   * value is passed through unchanged.
   */
  private final Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<HotelDetailsRepo> repoProvider;

  private final Provider<HotelReviewsRepo> hotelReviewsRepoProvider;

  private final Provider<HotelsPromoBannersRepo> promoRepoProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  /**
   * The field holds a Provider of DispatchersProvider, so get() on it returns a
   * DispatchersProvider, not a dispatcher.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * As with the dispatchers, get() here returns a SearchIdProvider, not a search id.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * This and the next four fields give the dependency objects of nested widgets. Each is queried
   * on every get(), so one bundle holds one value from each.
   */
  private final Provider<HotelStoriesWidgetDependencies> storiesDependenciesProvider;

  private final Provider<SearchFormWidgetDependencies> searchFormDependenciesProvider;

  private final Provider<RoomListWidgetDependencies> roomListWidgetDependenciesProvider;

  private final Provider<HotelReviewTagsWidgetDependencies> reviewTagsWidgetDependenciesProvider;

  private final Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * get() on this field returns a FeedBduiProvider, which is passed through unchanged.
   */
  private final Provider<FeedBduiProvider> bduiProvider;

  private final Provider<HotelDetailsFlowConfig> configProvider;

  /**
   * The providers are stored as given, with no null checks, so a null provider only fails when
   * get() first calls it.
   */
  public HotelDetailsScreenDependencies_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelDetailsRepo> repoProvider,
      Provider<HotelReviewsRepo> hotelReviewsRepoProvider,
      Provider<HotelsPromoBannersRepo> promoRepoProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LocaleProvider> localeProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelStoriesWidgetDependencies> storiesDependenciesProvider,
      Provider<SearchFormWidgetDependencies> searchFormDependenciesProvider,
      Provider<RoomListWidgetDependencies> roomListWidgetDependenciesProvider,
      Provider<HotelReviewTagsWidgetDependencies> reviewTagsWidgetDependenciesProvider,
      Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<HotelDetailsFlowConfig> configProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.repoProvider = repoProvider;
    this.hotelReviewsRepoProvider = hotelReviewsRepoProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.storiesDependenciesProvider = storiesDependenciesProvider;
    this.searchFormDependenciesProvider = searchFormDependenciesProvider;
    this.roomListWidgetDependenciesProvider = roomListWidgetDependenciesProvider;
    this.reviewTagsWidgetDependenciesProvider = reviewTagsWidgetDependenciesProvider;
    this.favouriteWidgetDependenciesProvider = favouriteWidgetDependenciesProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.bduiProvider = bduiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelDetailsScreenDependencies get() {
    // All nineteen providers are resolved on every call, even for parts the bundle may use only
    // later. If one of them throws, no bundle is built and the providers already called are not
    // undone.
    return newInstance(priceFormatterProvider.get(), inputOutputProvider.get(), searchParamsHolderProvider.get(), repoProvider.get(), hotelReviewsRepoProvider.get(), promoRepoProvider.get(), threeLetterMonthDateFormatterProvider.get(), dispatchersProvider.get(), localeProvider.get(), analyticsProvider.get(), searchIdProvider.get(), storiesDependenciesProvider.get(), searchFormDependenciesProvider.get(), roomListWidgetDependenciesProvider.get(), reviewTagsWidgetDependenciesProvider.get(), favouriteWidgetDependenciesProvider.get(), abCampaignsManagerProvider.get(), bduiProvider.get(), configProvider.get());
  }

  public static HotelDetailsScreenDependencies_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelDetailsRepo> repoProvider,
      Provider<HotelReviewsRepo> hotelReviewsRepoProvider,
      Provider<HotelsPromoBannersRepo> promoRepoProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LocaleProvider> localeProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelStoriesWidgetDependencies> storiesDependenciesProvider,
      Provider<SearchFormWidgetDependencies> searchFormDependenciesProvider,
      Provider<RoomListWidgetDependencies> roomListWidgetDependenciesProvider,
      Provider<HotelReviewTagsWidgetDependencies> reviewTagsWidgetDependenciesProvider,
      Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<HotelDetailsFlowConfig> configProvider) {
    // A new factory is returned on each call, and it shares only the provider objects passed in.
    return new HotelDetailsScreenDependencies_Factory(priceFormatterProvider, inputOutputProvider, searchParamsHolderProvider, repoProvider, hotelReviewsRepoProvider, promoRepoProvider, threeLetterMonthDateFormatterProvider, dispatchersProvider, localeProvider, analyticsProvider, searchIdProvider, storiesDependenciesProvider, searchFormDependenciesProvider, roomListWidgetDependenciesProvider, reviewTagsWidgetDependenciesProvider, favouriteWidgetDependenciesProvider, abCampaignsManagerProvider, bduiProvider, configProvider);
  }

  public static HotelDetailsScreenDependencies newInstance(PriceFormatter priceFormatter,
      SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput> inputOutput,
      HotelDetailsSearchParamsHolder searchParamsHolder, HotelDetailsRepo repo,
      HotelReviewsRepo hotelReviewsRepo, HotelsPromoBannersRepo promoRepo,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      DispatchersProvider dispatchersProvider, LocaleProvider localeProvider,
      Analytics analytics, SearchIdProvider searchIdProvider,
      HotelStoriesWidgetDependencies storiesDependencies,
      SearchFormWidgetDependencies searchFormDependencies,
      RoomListWidgetDependencies roomListWidgetDependencies,
      HotelReviewTagsWidgetDependencies reviewTagsWidgetDependencies,
      FavouriteWidgetDependencies favouriteWidgetDependencies,
      SolutionAbCampaignsManager abCampaignsManager, FeedBduiProvider bduiProvider,
      HotelDetailsFlowConfig config) {
    // All nineteen parameters have distinct types, so passing two arguments in the wrong order
    // fails to compile instead of mixing up dependencies. Adding a constructor parameter means
    // updating this call, get(), create and the constructor together.
    return new HotelDetailsScreenDependencies(priceFormatter, inputOutput, searchParamsHolder, repo, hotelReviewsRepo, promoRepo, threeLetterMonthDateFormatter, dispatchersProvider, localeProvider, analytics, searchIdProvider, storiesDependencies, searchFormDependencies, roomListWidgetDependencies, reviewTagsWidgetDependencies, favouriteWidgetDependencies, abCampaignsManager, bduiProvider, config);
  }
}
