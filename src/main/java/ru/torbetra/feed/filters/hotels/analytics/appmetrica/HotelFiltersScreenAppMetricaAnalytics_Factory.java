/*
 * Supplies Dagger with the screen's AppMetrica analytics, whose only dependency is Analytics.
 * create wraps the provider without building anything. Each get asks the provider for an Analytics
 * and builds a new tracker through newInstance. A caller that already holds an Analytics can use
 * newInstance directly.
 */
package ru.torbetra.feed.filters.hotels.analytics.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersScreenAppMetricaAnalytics_Factory implements Factory<HotelFiltersScreenAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public HotelFiltersScreenAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelFiltersScreenAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static HotelFiltersScreenAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new HotelFiltersScreenAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static HotelFiltersScreenAppMetricaAnalytics newInstance(Analytics analytics) {
    return new HotelFiltersScreenAppMetricaAnalytics(analytics);
  }
}
