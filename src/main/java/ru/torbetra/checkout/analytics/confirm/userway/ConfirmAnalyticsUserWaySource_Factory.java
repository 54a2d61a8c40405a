/*
 * Builds ConfirmAnalyticsUserWaySource for Dagger from three Providers: the user-way analytics
 * tracker, the analytics parameter source and the offer mapper. create wraps the providers, and
 * get resolves them in that order and passes the results to newInstance, which calls the
 * constructor. No value is cached, so each get asks all three providers again.
 */
package ru.torbetra.checkout.analytics.confirm.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper;

public final class ConfirmAnalyticsUserWaySource_Factory implements Factory<ConfirmAnalyticsUserWaySource> {
  /**
   * Resolved first in get. If it throws, the parameter and mapper providers are never asked.
   */
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Resolved second in get and handed to the constructor as the analytics parameter argument.
   */
  private final Provider<AnalyticParamsProvider> analyticsParamsProvider;

  /**
   * The offer mapper's own factory takes no dependencies, so this provider may hand back a new
   * mapper on each call.
   */
  private final Provider<UserWayOfferMapper> offerMapperProvider;

  public ConfirmAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticParamsProvider> analyticsParamsProvider,
      Provider<UserWayOfferMapper> offerMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsParamsProvider = analyticsParamsProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public ConfirmAnalyticsUserWaySource get() {
    return newInstance(analyticsTrackerProvider.get(), analyticsParamsProvider.get(), offerMapperProvider.get());
  }

  public static ConfirmAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticParamsProvider> analyticsParamsProvider,
      Provider<UserWayOfferMapper> offerMapperProvider) {
    return new ConfirmAnalyticsUserWaySource_Factory(analyticsTrackerProvider, analyticsParamsProvider, offerMapperProvider);
  }

  /**
   * Takes already-built objects, so callers such as tests can build the source without any
   * providers.
   */
  public static ConfirmAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker,
      AnalyticParamsProvider analyticsParams, UserWayOfferMapper offerMapper) {
    return new ConfirmAnalyticsUserWaySource(analyticsTracker, analyticsParams, offerMapper);
  }
}
