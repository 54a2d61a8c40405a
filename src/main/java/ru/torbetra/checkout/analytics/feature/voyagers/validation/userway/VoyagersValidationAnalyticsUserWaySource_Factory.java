/*
 * Supplies VoyagersValidationAnalyticsUserWaySource instances to Dagger from providers of a
 * UserWay tracker, an error-id formatter and analytic params. get resolves the three providers in
 * constructor order and forwards them to newInstance, which runs the constructor, while create
 * only bundles the providers into a factory. No result is cached here, so each get call constructs
 * a new source.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.validation.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorIdFormatter;

public final class VoyagersValidationAnalyticsUserWaySource_Factory implements Factory<VoyagersValidationAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserWayErrorIdFormatter> errorIdFormatterProvider;

  private final Provider<AnalyticParamsProvider> paramsProvider;

  public VoyagersValidationAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserWayErrorIdFormatter> errorIdFormatterProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorIdFormatterProvider = errorIdFormatterProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public VoyagersValidationAnalyticsUserWaySource get() {
    // Each provider is queried once per call, in the order tracker, formatter, params. A provider
    // that throws stops construction before the constructor runs.
    return newInstance(analyticsTrackerProvider.get(), errorIdFormatterProvider.get(), paramsProvider.get());
  }

  public static VoyagersValidationAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserWayErrorIdFormatter> errorIdFormatterProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    return new VoyagersValidationAnalyticsUserWaySource_Factory(analyticsTrackerProvider, errorIdFormatterProvider, paramsProvider);
  }

  /**
   * Static and free of providers, so it can build the source from values that are already
   * resolved, and get routes through it so construction happens in one place.
   */
  public static VoyagersValidationAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker analyticsTracker, UserWayErrorIdFormatter errorIdFormatter,
      AnalyticParamsProvider paramsProvider) {
    return new VoyagersValidationAnalyticsUserWaySource(analyticsTracker, errorIdFormatter, paramsProvider);
  }
}
