/*
 * Lets Dagger build HotelDetailsScreenAnalytics, which takes an analytics coroutine scope and the
 * user-way, AppMetrica and funnel analytics of the hotel details screen. The factory keeps one
 * provider per constructor argument. get() asks each provider for a value and passes the four
 * values, in constructor order, to newInstance. create() is the static entry point that wraps the
 * providers, and newInstance can also be called directly with ready values.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.HotelDetailsAppMetricaAnalytics;
import ru.torbetra.feed.details.hotels.analytics.hotel.funnel.HotelDetailsFunnelAnalytics;
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.HotelDetailsUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

/**
 * Holds no state besides the four providers, so one factory can serve many get() calls.
 */
public final class HotelDetailsScreenAnalytics_Factory implements Factory<HotelDetailsScreenAnalytics> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<HotelDetailsUserWayAnalytics> userWayProvider;

  private final Provider<HotelDetailsAppMetricaAnalytics> appMetricaProvider;

  private final Provider<HotelDetailsFunnelAnalytics> funnelProvider;

  public HotelDetailsScreenAnalytics_Factory(Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<HotelDetailsUserWayAnalytics> userWayProvider,
      Provider<HotelDetailsAppMetricaAnalytics> appMetricaProvider,
      Provider<HotelDetailsFunnelAnalytics> funnelProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayProvider = userWayProvider;
    this.appMetricaProvider = appMetricaProvider;
    this.funnelProvider = funnelProvider;
  }

  @Override
  public HotelDetailsScreenAnalytics get() {
    // Each call builds a new HotelDetailsScreenAnalytics; whether the arguments are shared between
    // calls depends on how their providers are bound.
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayProvider.get(), appMetricaProvider.get(), funnelProvider.get());
  }

  public static HotelDetailsScreenAnalytics_Factory create(Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<HotelDetailsUserWayAnalytics> userWayProvider,
      Provider<HotelDetailsAppMetricaAnalytics> appMetricaProvider,
      Provider<HotelDetailsFunnelAnalytics> funnelProvider) {
    return new HotelDetailsScreenAnalytics_Factory(analyticsCoroutineScopeProvider, userWayProvider, appMetricaProvider, funnelProvider);
  }

  /**
   * The argument order here must match the constructor, since get() passes the values by position.
   */
  public static HotelDetailsScreenAnalytics newInstance(AnalyticsCoroutineScope analyticsCoroutineScope, HotelDetailsUserWayAnalytics userWay, HotelDetailsAppMetricaAnalytics appMetrica, HotelDetailsFunnelAnalytics funnel) {
    return new HotelDetailsScreenAnalytics(analyticsCoroutineScope, userWay, appMetrica, funnel);
  }
}
