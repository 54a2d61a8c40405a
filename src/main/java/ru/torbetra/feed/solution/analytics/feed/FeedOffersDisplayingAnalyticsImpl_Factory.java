/*
 * Dagger factory that builds FeedOffersDisplayingAnalyticsImpl from an analytics coroutine scope
 * and the displaying user-way analytics. get() resolves both providers at call time and passes the
 * values to newInstance(), so each call constructs a new object. create() only wraps the providers
 * into a factory, and newInstance() serves callers that already hold both values.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersDisplayingUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersDisplayingAnalyticsImpl_Factory implements Factory<FeedOffersDisplayingAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<FeedOffersDisplayingUserWayAnalytics> userWayProvider;

  public FeedOffersDisplayingAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOffersDisplayingUserWayAnalytics> userWayProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayProvider = userWayProvider;
  }

  @Override
  public FeedOffersDisplayingAnalyticsImpl get() {
    // Java evaluates arguments left to right, so the scope is resolved before the user-way
    // analytics; the order must match the constructor's parameters.
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayProvider.get());
  }

  public static FeedOffersDisplayingAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<FeedOffersDisplayingUserWayAnalytics> userWayProvider) {
    return new FeedOffersDisplayingAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, userWayProvider);
  }

  public static FeedOffersDisplayingAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      FeedOffersDisplayingUserWayAnalytics userWay) {
    return new FeedOffersDisplayingAnalyticsImpl(analyticsCoroutineScope, userWay);
  }
}
