/*
 * Builds AviaFeedSortingEventHandler objects for Dagger from a FeedOffersSortingAnalytics provider
 * and an AviaFeedInteractor provider. get() asks both providers, analytics first, and passes their
 * values to newInstance, so each call gives a new handler. create() and the constructor only store
 * the providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedSortingEventHandler_Factory implements Factory<AviaFeedSortingEventHandler> {
  // Both provider fields are final and are read only in get().
  private final Provider<FeedOffersSortingAnalytics> analyticsProvider;

  private final Provider<AviaFeedInteractor> interactorProvider;

  public AviaFeedSortingEventHandler_Factory(
      Provider<FeedOffersSortingAnalytics> analyticsProvider,
      Provider<AviaFeedInteractor> interactorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AviaFeedSortingEventHandler get() {
    // If either provider throws, no handler is built.
    return newInstance(analyticsProvider.get(), interactorProvider.get());
  }

  public static AviaFeedSortingEventHandler_Factory create(
      Provider<FeedOffersSortingAnalytics> analyticsProvider,
      Provider<AviaFeedInteractor> interactorProvider) {
    // Returns a new factory on each call, over the same providers.
    return new AviaFeedSortingEventHandler_Factory(analyticsProvider, interactorProvider);
  }

  public static AviaFeedSortingEventHandler newInstance(FeedOffersSortingAnalytics analytics,
      AviaFeedInteractor interactor) {
    // The argument order must match the handler's constructor: sorting analytics, then interactor.
    return new AviaFeedSortingEventHandler(analytics, interactor);
  }
}
