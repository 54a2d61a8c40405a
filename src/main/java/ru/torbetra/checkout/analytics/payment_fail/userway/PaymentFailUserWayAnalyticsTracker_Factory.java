/*
 * Builds PaymentFailUserWayAnalyticsTracker objects for Dagger's graph. Four providers are
 * recorded when the factory is made, and each get() pulls one value from every provider and hands
 * them, in a fixed order, to the tracker's constructor through newInstance. The factory keeps no
 * instance of its own, so every get() call constructs a new tracker. Whether the injected
 * dependencies are shared between trackers depends on how their providers are bound.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class PaymentFailUserWayAnalyticsTracker_Factory implements Factory<PaymentFailUserWayAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<PaymentFailScreenConfig> configProvider;

  /**
   * Providers are stored unresolved, so no dependency is looked up until get() runs. A null
   * provider is not rejected here and would only fail with a NullPointerException inside get().
   */
  public PaymentFailUserWayAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<PaymentFailScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentFailUserWayAnalyticsTracker get() {
    // Java evaluates these arguments left to right, so analytics is resolved first and config
    // last. If any provider throws, the later ones are never called and no tracker is built.
    return newInstance(analyticsProvider.get(), analyticParamsProvider.get(), searchIdProvider.get(), configProvider.get());
  }

  public static PaymentFailUserWayAnalyticsTracker_Factory create(
      Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<PaymentFailScreenConfig> configProvider) {
    return new PaymentFailUserWayAnalyticsTracker_Factory(analyticsProvider, analyticParamsProvider, searchIdProvider, configProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a tracker without Provider
   * objects. get() also goes through here, so both paths share one constructor call.
   */
  public static PaymentFailUserWayAnalyticsTracker newInstance(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider, SearchIdProvider searchIdProvider,
      PaymentFailScreenConfig config) {
    return new PaymentFailUserWayAnalyticsTracker(analytics, analyticParamsProvider, searchIdProvider, config);
  }
}
