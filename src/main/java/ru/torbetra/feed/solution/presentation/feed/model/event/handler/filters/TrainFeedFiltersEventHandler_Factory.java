/*
 * Builds TrainFeedFiltersEventHandler objects for Dagger from a FeedFiltersAnalytics provider and
 * a TrainFeedInteractor provider. get() asks both providers, analytics first, and passes their
 * values to newInstance, so each call gives a new handler. create() and the constructor only store
 * the providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics;
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedFiltersEventHandler_Factory implements Factory<TrainFeedFiltersEventHandler> {
  // Both provider fields are final and are read only in get().
  private final Provider<FeedFiltersAnalytics> analyticsProvider;

  private final Provider<TrainFeedInteractor> interactorProvider;

  public TrainFeedFiltersEventHandler_Factory(
      Provider<FeedFiltersAnalytics> analyticsProvider,
      Provider<TrainFeedInteractor> interactorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TrainFeedFiltersEventHandler get() {
    // If either provider throws, no handler is built.
    return newInstance(analyticsProvider.get(), interactorProvider.get());
  }

  public static TrainFeedFiltersEventHandler_Factory create(
      Provider<FeedFiltersAnalytics> analyticsProvider,
      Provider<TrainFeedInteractor> interactorProvider) {
    // Returns a new factory on each call, over the same providers.
    return new TrainFeedFiltersEventHandler_Factory(analyticsProvider, interactorProvider);
  }

  public static TrainFeedFiltersEventHandler newInstance(FeedFiltersAnalytics analytics,
      TrainFeedInteractor interactor) {
    // The argument order must match the handler's constructor: analytics, then interactor.
    return new TrainFeedFiltersEventHandler(analytics, interactor);
  }
}
