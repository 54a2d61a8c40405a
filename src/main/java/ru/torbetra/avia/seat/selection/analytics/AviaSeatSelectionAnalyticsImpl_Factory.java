/*
 * Dagger factory that builds AviaSeatSelectionAnalyticsImpl from its tracker. get() pulls a
 * tracker from the provider and passes it to newInstance, which calls the constructor.
 */
package ru.torbetra.avia.seat.selection.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaSeatSelectionAnalyticsImpl_Factory implements Factory<AviaSeatSelectionAnalyticsImpl> {
  private final Provider<AviaSeatSelectionAnalyticsTracker> trackerProvider;

  public AviaSeatSelectionAnalyticsImpl_Factory(
      Provider<AviaSeatSelectionAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AviaSeatSelectionAnalyticsImpl get() {
    // No caching here: every get() asks the provider again and returns a new instance.
    return newInstance(trackerProvider.get());
  }

  public static AviaSeatSelectionAnalyticsImpl_Factory create(
      Provider<AviaSeatSelectionAnalyticsTracker> trackerProvider) {
    return new AviaSeatSelectionAnalyticsImpl_Factory(trackerProvider);
  }

  public static AviaSeatSelectionAnalyticsImpl newInstance(
      AviaSeatSelectionAnalyticsTracker tracker) {
    return new AviaSeatSelectionAnalyticsImpl(tracker);
  }
}
