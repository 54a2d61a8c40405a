/*
 * Builds BusFeedSortingEventHandler objects for Dagger from a FeedOffersSortingAnalytics provider
 * and a BusFeedInteractor provider. get() asks both providers, analytics first, and passes their
 * values to newInstance, so each call gives a new handler. create() and the constructor only store
 * the providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedSortingEventHandler_Factory implements Factory<BusFeedSortingEventHandler> {
  // Both provider fields are final and are read only in get().
  private final Provider<FeedOffersSortingAnalytics> analyticsProvider;

  private final Provider<BusFeedInteractor> interactorProvider;

  public BusFeedSortingEventHandler_Factory(
      Provider<FeedOffersSortingAnalytics> analyticsProvider,
      Provider<BusFeedInteractor> interactorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BusFeedSortingEventHandler get() {
    // If either provider throws, no handler is built.
    return newInstance(analyticsProvider.get(), interactorProvider.get());
  }

  public static BusFeedSortingEventHandler_Factory create(
      Provider<FeedOffersSortingAnalytics> analyticsProvider,
      Provider<BusFeedInteractor> interactorProvider) {
    // Returns a new factory on each call, over the same providers.
    return new BusFeedSortingEventHandler_Factory(analyticsProvider, interactorProvider);
  }

  public static BusFeedSortingEventHandler newInstance(FeedOffersSortingAnalytics analytics,
      BusFeedInteractor interactor) {
    // The argument order must match the handler's constructor: sorting analytics, then interactor.
    return new BusFeedSortingEventHandler(analytics, interactor);
  }
}
