/*
 * Builds AviaFeedFiltersEventHandler objects for Dagger from a FeedFiltersAnalytics provider and
 * an AviaFeedInteractor provider. get() asks both providers, analytics first, and passes their
 * values to newInstance, so each call gives a new handler. create() and the constructor only store
 * the providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedFiltersEventHandler_Factory implements Factory<AviaFeedFiltersEventHandler> {
  // Both provider fields are final and are read only in get().
  private final Provider<FeedFiltersAnalytics> analyticsProvider;

  private final Provider<AviaFeedInteractor> interactorProvider;

  public AviaFeedFiltersEventHandler_Factory(
      Provider<FeedFiltersAnalytics> analyticsProvider,
      Provider<AviaFeedInteractor> interactorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AviaFeedFiltersEventHandler get() {
    // If either provider throws, no handler is built.
    return newInstance(analyticsProvider.get(), interactorProvider.get());
  }

  public static AviaFeedFiltersEventHandler_Factory create(
      Provider<FeedFiltersAnalytics> analyticsProvider,
      Provider<AviaFeedInteractor> interactorProvider) {
    // Returns a new factory on each call, over the same providers.
    return new AviaFeedFiltersEventHandler_Factory(analyticsProvider, interactorProvider);
  }

  public static AviaFeedFiltersEventHandler newInstance(FeedFiltersAnalytics analytics,
      AviaFeedInteractor interactor) {
    // The argument order must match the handler's constructor: analytics, then interactor.
    return new AviaFeedFiltersEventHandler(analytics, interactor);
  }
}
