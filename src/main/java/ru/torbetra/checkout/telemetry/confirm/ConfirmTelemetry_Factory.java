/*
 * Dagger factory for the confirm screen telemetry, which needs only a telemetry tracker. create
 * wraps the tracker provider in a new factory; get takes a tracker from it and builds a new
 * telemetry object through newInstance.
 */
package ru.torbetra.checkout.telemetry.confirm;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;

public final class ConfirmTelemetry_Factory implements Factory<ConfirmTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  public ConfirmTelemetry_Factory(Provider<TelemetryTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConfirmTelemetry get() {
    return newInstance(trackerProvider.get());
  }

  public static ConfirmTelemetry_Factory create(Provider<TelemetryTracker> trackerProvider) {
    return new ConfirmTelemetry_Factory(trackerProvider);
  }

  public static ConfirmTelemetry newInstance(TelemetryTracker tracker) {
    return new ConfirmTelemetry(tracker);
  }
}
