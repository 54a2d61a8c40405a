/*
 * Dagger factory that builds a fresh CheckInFeatureTelemetry from the tracker its provider yields.
 * get resolves the provider on each call and delegates construction to newInstance, which can also
 * be called directly with a ready tracker.
 */
package ru.torbetra.checkout.telemetry.feature.check_in;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.telemetry.base.TelemetryTracker;

public final class CheckInFeatureTelemetry_Factory implements Factory<CheckInFeatureTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  public CheckInFeatureTelemetry_Factory(Provider<TelemetryTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CheckInFeatureTelemetry get() {
    return newInstance(trackerProvider.get());
  }

  public static CheckInFeatureTelemetry_Factory create(
      Provider<TelemetryTracker> trackerProvider) {
    return new CheckInFeatureTelemetry_Factory(trackerProvider);
  }

  public static CheckInFeatureTelemetry newInstance(TelemetryTracker tracker) {
    return new CheckInFeatureTelemetry(tracker);
  }
}
