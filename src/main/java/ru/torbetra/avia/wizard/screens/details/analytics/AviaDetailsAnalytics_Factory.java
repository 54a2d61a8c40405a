/*
 * Dagger factory that builds AviaDetailsAnalytics from a user-way part and an AppMetrica part.
 * create wraps the two providers. Each get takes one instance from each provider and hands both to
 * newInstance, which calls the constructor. Whether repeated gets share their parts depends on the
 * providers passed in, not on this class.
 */
package ru.torbetra.avia.wizard.screens.details.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.wizard.screens.details.analytics.appmetrica.AviaDetailsAppMetricaAnalytics;
import ru.torbetra.avia.wizard.screens.details.analytics.userway.AviaDetailsUserWayAnalytics;

public final class AviaDetailsAnalytics_Factory implements Factory<AviaDetailsAnalytics> {
  private final Provider<AviaDetailsUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<AviaDetailsAppMetricaAnalytics> appMetricaAnalyticsProvider;

  public AviaDetailsAnalytics_Factory(Provider<AviaDetailsUserWayAnalytics> userWayAnalyticsProvider,
      Provider<AviaDetailsAppMetricaAnalytics> appMetricaAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
  }

  @Override
  public AviaDetailsAnalytics get() {
    // The argument order follows the constructor: the user-way part first, then the AppMetrica
    // part.
    return newInstance(userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get());
  }

  public static AviaDetailsAnalytics_Factory create(
      Provider<AviaDetailsUserWayAnalytics> userWayAnalyticsProvider,
      Provider<AviaDetailsAppMetricaAnalytics> appMetricaAnalyticsProvider) {
    return new AviaDetailsAnalytics_Factory(userWayAnalyticsProvider, appMetricaAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds both parts build the object without going through providers.
   */
  public static AviaDetailsAnalytics newInstance(AviaDetailsUserWayAnalytics userWayAnalytics,
      AviaDetailsAppMetricaAnalytics appMetricaAnalytics) {
    return new AviaDetailsAnalytics(userWayAnalytics, appMetricaAnalytics);
  }
}
