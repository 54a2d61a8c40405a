/*
 * Dagger factory for the payment success screen telemetry, built from a tracker and the mapper
 * that turns ordered data failures into telemetry error ids. create stores both providers; get
 * pulls a tracker and a mapper and passes them to newInstance, which constructs the telemetry
 * object.
 */
package ru.torbetra.checkout.telemetry.payment_success;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.payment_success.mappers.PaymentSuccessTelemetryScreenErrorIdMapper;

public final class PaymentSuccessTelemetry_Factory implements Factory<PaymentSuccessTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  private final Provider<PaymentSuccessTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider;

  public PaymentSuccessTelemetry_Factory(Provider<TelemetryTracker> trackerProvider, Provider<PaymentSuccessTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider) {
    this.trackerProvider = trackerProvider;
    this.screenErrorIdMapperProvider = screenErrorIdMapperProvider;
  }

  @Override
  public PaymentSuccessTelemetry get() {
    // The providers are read in tracker-then-mapper order on every get, so each call yields a new
    // telemetry instance.
    return newInstance(trackerProvider.get(), screenErrorIdMapperProvider.get());
  }

  public static PaymentSuccessTelemetry_Factory create(Provider<TelemetryTracker> trackerProvider, Provider<PaymentSuccessTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider) {
    return new PaymentSuccessTelemetry_Factory(trackerProvider, screenErrorIdMapperProvider);
  }

  public static PaymentSuccessTelemetry newInstance(TelemetryTracker tracker, PaymentSuccessTelemetryScreenErrorIdMapper screenErrorIdMapper) {
    return new PaymentSuccessTelemetry(tracker, screenErrorIdMapper);
  }
}
