/*
 * Dagger factory for AgreementsFeatureTelemetry. It holds providers for the tracker and the
 * visible screen, resolves both each time get is called, and passes them to the constructor
 * through newInstance. create and newInstance let callers build the factory or the object
 * directly.
 */
package ru.torbetra.checkout.telemetry.feature.agreements;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class AgreementsFeatureTelemetry_Factory implements Factory<AgreementsFeatureTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  private final Provider<VisibleSource.Screen> screenProvider;

  public AgreementsFeatureTelemetry_Factory(Provider<TelemetryTracker> trackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.trackerProvider = trackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public AgreementsFeatureTelemetry get() {
    // Argument order must match the constructor: tracker first, then screen.
    return newInstance(trackerProvider.get(), screenProvider.get());
  }

  public static AgreementsFeatureTelemetry_Factory create(
      Provider<TelemetryTracker> trackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new AgreementsFeatureTelemetry_Factory(trackerProvider, screenProvider);
  }

  public static AgreementsFeatureTelemetry newInstance(TelemetryTracker tracker,
      VisibleSource.Screen screen) {
    return new AgreementsFeatureTelemetry(tracker, screen);
  }
}
