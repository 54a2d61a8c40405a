/*
 * Creates VoyagersAnalyticsUserWaySource objects from four providers: a UserWay tracker, an
 * error-id formatter, an offer mapper and analytic params. The constructor or create only stores
 * the providers. They are resolved on each get(), which forwards the four values through
 * newInstance to the source's constructor.
 */
package ru.torbetra.checkout.analytics.voyagers.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorIdFormatter;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper;

public final class VoyagersAnalyticsUserWaySource_Factory implements Factory<VoyagersAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserWayErrorIdFormatter> errorIdFormatterProvider;

  private final Provider<UserWayOfferMapper> offerMapperProvider;

  private final Provider<AnalyticParamsProvider> paramsProvider;

  public VoyagersAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserWayErrorIdFormatter> errorIdFormatterProvider,
      Provider<UserWayOfferMapper> offerMapperProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorIdFormatterProvider = errorIdFormatterProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public VoyagersAnalyticsUserWaySource get() {
    // Asks every provider again on each call, in the order tracker, formatter, mapper, params, and
    // returns a new source each time. An exception from one provider stops the later providers
    // from being asked.
    return newInstance(analyticsTrackerProvider.get(), errorIdFormatterProvider.get(), offerMapperProvider.get(), paramsProvider.get());
  }

  public static VoyagersAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserWayErrorIdFormatter> errorIdFormatterProvider,
      Provider<UserWayOfferMapper> offerMapperProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    return new VoyagersAnalyticsUserWaySource_Factory(analyticsTrackerProvider, errorIdFormatterProvider, offerMapperProvider, paramsProvider);
  }

  /**
   * Direct construction path for callers that already hold the objects. It adds no checks, so null
   * arguments reach the source's constructor unchanged.
   */
  public static VoyagersAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker,
      UserWayErrorIdFormatter errorIdFormatter, UserWayOfferMapper offerMapper,
      AnalyticParamsProvider params) {
    return new VoyagersAnalyticsUserWaySource(analyticsTracker, errorIdFormatter, offerMapper, params);
  }
}
