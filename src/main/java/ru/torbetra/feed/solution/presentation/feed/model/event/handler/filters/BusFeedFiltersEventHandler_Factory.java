/*
 * Builds BusFeedFiltersEventHandler objects for Dagger from a FeedFiltersAnalytics provider and a
 * BusFeedInteractor provider. get() asks both providers, analytics first, and passes their values
 * to newInstance, so each call gives a new handler. create() and the constructor only store the
 * providers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedFiltersEventHandler_Factory implements Factory<BusFeedFiltersEventHandler> {
  // Both provider fields are final and are read only in get().
  private final Provider<FeedFiltersAnalytics> analyticsProvider;

  private final Provider<BusFeedInteractor> interactorProvider;

  public BusFeedFiltersEventHandler_Factory(
      Provider<FeedFiltersAnalytics> analyticsProvider,
      Provider<BusFeedInteractor> interactorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BusFeedFiltersEventHandler get() {
    // If either provider throws, no handler is built.
    return newInstance(analyticsProvider.get(), interactorProvider.get());
  }

  public static BusFeedFiltersEventHandler_Factory create(
      Provider<FeedFiltersAnalytics> analyticsProvider,
      Provider<BusFeedInteractor> interactorProvider) {
    // Returns a new factory on each call, over the same providers.
    return new BusFeedFiltersEventHandler_Factory(analyticsProvider, interactorProvider);
  }

  public static BusFeedFiltersEventHandler newInstance(FeedFiltersAnalytics analytics,
      BusFeedInteractor interactor) {
    // The argument order must match the handler's constructor: analytics, then interactor.
    return new BusFeedFiltersEventHandler(analytics, interactor);
  }
}
