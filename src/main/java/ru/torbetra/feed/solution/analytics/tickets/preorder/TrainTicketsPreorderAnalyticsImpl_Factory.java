/*
 * Supplies TrainTicketsPreorderAnalyticsImpl to Dagger by combining three dependencies: an
 * AnalyticsCoroutineScope, the TrainTicketsPreorderScreenConfig and a
 * TrainTicketsPreorderUserWayAnalytics. The constructor and create() only record the providers.
 * get() resolves all three in the order scope, config, user-way analytics and hands them to
 * newInstance, which constructs the implementation.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.analytics.tickets.preorder.userway.TrainTicketsPreorderUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenConfig;

public final class TrainTicketsPreorderAnalyticsImpl_Factory implements Factory<TrainTicketsPreorderAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<TrainTicketsPreorderScreenConfig> configProvider;

  private final Provider<TrainTicketsPreorderUserWayAnalytics> userWayAnalyticsProvider;

  public TrainTicketsPreorderAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<TrainTicketsPreorderScreenConfig> configProvider,
      Provider<TrainTicketsPreorderUserWayAnalytics> userWayAnalyticsProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.configProvider = configProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TrainTicketsPreorderAnalyticsImpl get() {
    // Each call resolves the providers again, so the coroutine scope and screen config received by
    // the new object are whatever the providers supply at that moment rather than values captured
    // when the factory was created.
    return newInstance(analyticsCoroutineScopeProvider.get(), configProvider.get(), userWayAnalyticsProvider.get());
  }

  public static TrainTicketsPreorderAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<TrainTicketsPreorderScreenConfig> configProvider,
      Provider<TrainTicketsPreorderUserWayAnalytics> userWayAnalyticsProvider) {
    return new TrainTicketsPreorderAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, configProvider, userWayAnalyticsProvider);
  }

  /**
   * Usable without Dagger providers, for example to build the analytics directly with an explicit
   * scope and config; the argument order must match the TrainTicketsPreorderAnalyticsImpl
   * constructor.
   */
  public static TrainTicketsPreorderAnalyticsImpl newInstance(
      AnalyticsCoroutineScope analyticsCoroutineScope,
      TrainTicketsPreorderScreenConfig config,
      TrainTicketsPreorderUserWayAnalytics userWayAnalytics) {
    return new TrainTicketsPreorderAnalyticsImpl(analyticsCoroutineScope, config, userWayAnalytics);
  }
}
