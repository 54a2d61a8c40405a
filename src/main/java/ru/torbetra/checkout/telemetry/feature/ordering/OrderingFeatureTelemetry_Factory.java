/*
 * Dagger factory for OrderingFeatureTelemetry, which needs three dependencies: the tracker, the
 * screen error id mapper and the visible screen. Each get resolves all three providers and hands
 * the values to newInstance, which calls the constructor. create wraps a set of providers into a
 * factory.
 */
package ru.torbetra.checkout.telemetry.feature.ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.feature.ordering.mapper.OrderingTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class OrderingFeatureTelemetry_Factory implements Factory<OrderingFeatureTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  private final Provider<OrderingTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider;

  private final Provider<VisibleSource.Screen> screenProvider;

  public OrderingFeatureTelemetry_Factory(Provider<TelemetryTracker> trackerProvider,
      Provider<OrderingTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.trackerProvider = trackerProvider;
    this.screenErrorIdMapperProvider = screenErrorIdMapperProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public OrderingFeatureTelemetry get() {
    // Providers are read left to right on every call, so each get may receive new instances unless
    // the providers themselves reuse them; the order must match newInstance's parameter list.
    return newInstance(trackerProvider.get(), screenErrorIdMapperProvider.get(), screenProvider.get());
  }

  public static OrderingFeatureTelemetry_Factory create(
      Provider<TelemetryTracker> trackerProvider,
      Provider<OrderingTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new OrderingFeatureTelemetry_Factory(trackerProvider, screenErrorIdMapperProvider, screenProvider);
  }

  public static OrderingFeatureTelemetry newInstance(TelemetryTracker tracker,
      OrderingTelemetryScreenErrorIdMapper screenErrorIdMapper, VisibleSource.Screen screen) {
    return new OrderingFeatureTelemetry(tracker, screenErrorIdMapper, screen);
  }
}
