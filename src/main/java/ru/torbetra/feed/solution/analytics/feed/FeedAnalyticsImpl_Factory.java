/*
 * Builds FeedAnalyticsImpl for the dependency graph through Dagger's Factory contract. The graph
 * hands thirteen providers to create or to the constructor, and both only store them, so nothing
 * is resolved when the factory is built. Each get() call asks every provider for its value once
 * and passes the thirteen results to newInstance, which calls the FeedAnalyticsImpl constructor.
 * Callers that already hold the dependency objects can call newInstance directly and skip the
 * providers. The factory keeps no state besides the providers and does not cache what it returns.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class FeedAnalyticsImpl_Factory implements Factory<FeedAnalyticsImpl> {
  /**
   * The thirteen provider fields are final and assigned once in the constructor, so the sources of
   * the dependencies never change after construction; each one is read only by get().
   */
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<FeedOpeningAnalytics> feedOpeningAnalyticsProvider;

  /**
   * This field supplies FeedOfferAnalytics and offersLoadedAnalyticsProvider supplies
   * FeedOffersLoadingAnalytics; the field names do not repeat the type names, so when editing,
   * match fields to parameters by type.
   */
  private final Provider<FeedOfferAnalytics> offerCardAnalyticsProvider;

  private final Provider<FeedFiltersAnalytics> filtersAnalyticsProvider;

  private final Provider<HotelsFeedAnalytics> hotelsFeedAnalyticsProvider;

  private final Provider<FeedOffersLoadingAnalytics> offersLoadedAnalyticsProvider;

  private final Provider<FeedOffersSortingAnalytics> offersSortingAnalyticsProvider;

  private final Provider<FeedNearbyDatesAnalytics> nearbyDatesAnalyticsProvider;

  private final Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<FeedUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<FeedAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<SearchScopeSingleAnalyticEventManager> singleAnalyticEventManagerProvider;

  /**
   * No argument is checked for null; a null provider is stored as it is and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public FeedAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOpeningAnalytics> feedOpeningAnalyticsProvider,
      Provider<FeedOfferAnalytics> offerCardAnalyticsProvider,
      Provider<FeedFiltersAnalytics> filtersAnalyticsProvider,
      Provider<HotelsFeedAnalytics> hotelsFeedAnalyticsProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadedAnalyticsProvider,
      Provider<FeedOffersSortingAnalytics> offersSortingAnalyticsProvider,
      Provider<FeedNearbyDatesAnalytics> nearbyDatesAnalyticsProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<SearchScopeSingleAnalyticEventManager> singleAnalyticEventManagerProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.feedOpeningAnalyticsProvider = feedOpeningAnalyticsProvider;
    this.offerCardAnalyticsProvider = offerCardAnalyticsProvider;
    this.filtersAnalyticsProvider = filtersAnalyticsProvider;
    this.hotelsFeedAnalyticsProvider = hotelsFeedAnalyticsProvider;
    this.offersLoadedAnalyticsProvider = offersLoadedAnalyticsProvider;
    this.offersSortingAnalyticsProvider = offersSortingAnalyticsProvider;
    this.nearbyDatesAnalyticsProvider = nearbyDatesAnalyticsProvider;
    this.offersDisplayingAnalyticsProvider = offersDisplayingAnalyticsProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.singleAnalyticEventManagerProvider = singleAnalyticEventManagerProvider;
  }

  @Override
  public FeedAnalyticsImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in the listed
    // order, from the coroutine scope to singleAnalyticEventManager; if one get() throws, the
    // later providers are not queried and no instance is built.
    return newInstance(analyticsCoroutineScopeProvider.get(), feedOpeningAnalyticsProvider.get(), offerCardAnalyticsProvider.get(), filtersAnalyticsProvider.get(), hotelsFeedAnalyticsProvider.get(), offersLoadedAnalyticsProvider.get(), offersSortingAnalyticsProvider.get(), nearbyDatesAnalyticsProvider.get(), offersDisplayingAnalyticsProvider.get(), searchParamsHolderProvider.get(), userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get(), singleAnalyticEventManagerProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor with the same argument order; like the
   * constructor, it resolves nothing.
   */
  public static FeedAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOpeningAnalytics> feedOpeningAnalyticsProvider,
      Provider<FeedOfferAnalytics> offerCardAnalyticsProvider,
      Provider<FeedFiltersAnalytics> filtersAnalyticsProvider,
      Provider<HotelsFeedAnalytics> hotelsFeedAnalyticsProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadedAnalyticsProvider,
      Provider<FeedOffersSortingAnalytics> offersSortingAnalyticsProvider,
      Provider<FeedNearbyDatesAnalytics> nearbyDatesAnalyticsProvider,
      Provider<FeedOffersDisplayingAnalytics> offersDisplayingAnalyticsProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedUserWayAnalytics> userWayAnalyticsProvider,
      Provider<FeedAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<SearchScopeSingleAnalyticEventManager> singleAnalyticEventManagerProvider) {
    return new FeedAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, feedOpeningAnalyticsProvider, offerCardAnalyticsProvider, filtersAnalyticsProvider, hotelsFeedAnalyticsProvider, offersLoadedAnalyticsProvider, offersSortingAnalyticsProvider, nearbyDatesAnalyticsProvider, offersDisplayingAnalyticsProvider, searchParamsHolderProvider, userWayAnalyticsProvider, appMetricaAnalyticsProvider, singleAnalyticEventManagerProvider);
  }

  /**
   * Builds the object from dependencies that are already resolved; the thirteen arguments go to
   * the FeedAnalyticsImpl constructor by position, so their order here must match that
   * constructor's parameter order.
   */
  public static FeedAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      FeedOpeningAnalytics feedOpeningAnalytics, FeedOfferAnalytics offerCardAnalytics,
      FeedFiltersAnalytics filtersAnalytics, HotelsFeedAnalytics hotelsFeedAnalytics,
      FeedOffersLoadingAnalytics offersLoadedAnalytics,
      FeedOffersSortingAnalytics offersSortingAnalytics,
      FeedNearbyDatesAnalytics nearbyDatesAnalytics,
      FeedOffersDisplayingAnalytics offersDisplayingAnalytics,
      FeedSearchParamsHolder searchParamsHolder, FeedUserWayAnalytics userWayAnalytics,
      FeedAppMetricaAnalytics appMetricaAnalytics,
      SearchScopeSingleAnalyticEventManager singleAnalyticEventManager) {
    return new FeedAnalyticsImpl(analyticsCoroutineScope, feedOpeningAnalytics, offerCardAnalytics, filtersAnalytics, hotelsFeedAnalytics, offersLoadedAnalytics, offersSortingAnalytics, nearbyDatesAnalytics, offersDisplayingAnalytics, searchParamsHolder, userWayAnalytics, appMetricaAnalytics, singleAnalyticEventManager);
  }
}
