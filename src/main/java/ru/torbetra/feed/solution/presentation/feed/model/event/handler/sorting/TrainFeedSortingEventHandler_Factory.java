/*
 * Builds TrainFeedSortingEventHandler objects for Dagger from a FeedOffersSortingAnalytics
 * provider and a TrainFeedInteractor provider. get() asks both providers, analytics first, and
 * passes their values to newInstance, so each call gives a new handler. create() and the
 * constructor only store the providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedSortingEventHandler_Factory implements Factory<TrainFeedSortingEventHandler> {
  // Both provider fields are final and are read only in get().
  private final Provider<FeedOffersSortingAnalytics> analyticsProvider;

  private final Provider<TrainFeedInteractor> interactorProvider;

  public TrainFeedSortingEventHandler_Factory(
      Provider<FeedOffersSortingAnalytics> analyticsProvider,
      Provider<TrainFeedInteractor> interactorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TrainFeedSortingEventHandler get() {
    // If either provider throws, no handler is built.
    return newInstance(analyticsProvider.get(), interactorProvider.get());
  }

  public static TrainFeedSortingEventHandler_Factory create(
      Provider<FeedOffersSortingAnalytics> analyticsProvider,
      Provider<TrainFeedInteractor> interactorProvider) {
    // Returns a new factory on each call, over the same providers.
    return new TrainFeedSortingEventHandler_Factory(analyticsProvider, interactorProvider);
  }

  public static TrainFeedSortingEventHandler newInstance(FeedOffersSortingAnalytics analytics,
      TrainFeedInteractor interactor) {
    // The argument order must match the handler's constructor: sorting analytics, then interactor.
    return new TrainFeedSortingEventHandler(analytics, interactor);
  }
}
