/*
 * Dagger factory for the cart screen telemetry, fed by two providers: the telemetry tracker and
 * the cart error id mapper. create stores both in a new factory; get pulls one value from each
 * provider, tracker first and then mapper, and passes them to newInstance, which calls the
 * constructor. Whether get hands back the same tracker each time depends on the providers, not on
 * this factory.
 */
package ru.torbetra.checkout.telemetry.cart;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.base.mappers.CartErrorTelemetryScreenErrorIdMapper;

public final class CartTelemetry_Factory implements Factory<CartTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  private final Provider<CartErrorTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider;

  public CartTelemetry_Factory(Provider<TelemetryTracker> trackerProvider, Provider<CartErrorTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider) {
    this.trackerProvider = trackerProvider;
    this.screenErrorIdMapperProvider = screenErrorIdMapperProvider;
  }

  @Override
  public CartTelemetry get() {
    return newInstance(trackerProvider.get(), screenErrorIdMapperProvider.get());
  }

  public static CartTelemetry_Factory create(Provider<TelemetryTracker> trackerProvider, Provider<CartErrorTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider) {
    return new CartTelemetry_Factory(trackerProvider, screenErrorIdMapperProvider);
  }

  public static CartTelemetry newInstance(TelemetryTracker tracker, CartErrorTelemetryScreenErrorIdMapper screenErrorIdMapper) {
    return new CartTelemetry(tracker, screenErrorIdMapper);
  }
}
