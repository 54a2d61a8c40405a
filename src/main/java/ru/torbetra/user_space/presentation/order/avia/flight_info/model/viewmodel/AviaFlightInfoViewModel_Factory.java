/*
 * Builds AviaFlightInfoViewModel from a provider of the OrderDetailsAnalytics interface and a
 * provider of AviaFlightInfoScreenIO. Neither provider is called until get, and each get makes a
 * new view model. DaggerAviaFlightInfoComponent wraps this factory in DoubleCheck to keep one view
 * model per component.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.model.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.analytics.OrderDetailsAnalytics;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenIO;

public final class AviaFlightInfoViewModel_Factory implements Factory<AviaFlightInfoViewModel> {
  private final Provider<OrderDetailsAnalytics> analyticsProvider;

  private final Provider<AviaFlightInfoScreenIO> ioProvider;

  public AviaFlightInfoViewModel_Factory(Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<AviaFlightInfoScreenIO> ioProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public AviaFlightInfoViewModel get() {
    // Analytics is resolved before the IO. Inside the component, this gives the cached
    // OrderDetailsAnalyticsImpl first, then an IO read from the screen dependencies.
    return newInstance(analyticsProvider.get(), ioProvider.get());
  }

  public static AviaFlightInfoViewModel_Factory create(
      Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<AviaFlightInfoScreenIO> ioProvider) {
    return new AviaFlightInfoViewModel_Factory(analyticsProvider, ioProvider);
  }

  /**
   * Builds the view model directly from values already in hand; the argument order matches the
   * constructor.
   */
  public static AviaFlightInfoViewModel newInstance(OrderDetailsAnalytics analytics,
      AviaFlightInfoScreenIO io) {
    return new AviaFlightInfoViewModel(analytics, io);
  }
}
