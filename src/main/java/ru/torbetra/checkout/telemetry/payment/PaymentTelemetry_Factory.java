/*
 * Supplies PaymentTelemetry to Dagger by asking the tracker provider for a TelemetryTracker on
 * each get() and passing it to newInstance.
 */
package ru.torbetra.checkout.telemetry.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.telemetry.base.TelemetryTracker;

public final class PaymentTelemetry_Factory implements Factory<PaymentTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  public PaymentTelemetry_Factory(Provider<TelemetryTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PaymentTelemetry get() {
    // Each call creates a new PaymentTelemetry, and the provider's binding decides whether the
    // tracker is shared.
    return newInstance(trackerProvider.get());
  }

  public static PaymentTelemetry_Factory create(Provider<TelemetryTracker> trackerProvider) {
    return new PaymentTelemetry_Factory(trackerProvider);
  }

  public static PaymentTelemetry newInstance(TelemetryTracker tracker) {
    return new PaymentTelemetry(tracker);
  }
}
