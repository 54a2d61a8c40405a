/*
 * Dagger factory for AviaSeatSelectionAnalyticsTracker. It holds providers for Analytics and the
 * base analytics params config, resolves both on every get(), and passes them to newInstance,
 * which calls the constructor. create() is the static entry point that wraps the two providers.
 */
package ru.torbetra.avia.seat.selection.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AviaSeatSelectionAnalyticsTracker_Factory implements Factory<AviaSeatSelectionAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AviaSeatSelectionBaseAnalyticsParamsConfig> baseAnalyticsParamsConfigProvider;

  public AviaSeatSelectionAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<AviaSeatSelectionBaseAnalyticsParamsConfig> baseAnalyticsParamsConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.baseAnalyticsParamsConfigProvider = baseAnalyticsParamsConfigProvider;
  }

  @Override
  public AviaSeatSelectionAnalyticsTracker get() {
    // Providers are resolved in constructor-argument order, analytics first and then the config.
    // Each call yields a new tracker; scoping, if any, lives in whatever wraps this factory.
    return newInstance(analyticsProvider.get(), baseAnalyticsParamsConfigProvider.get());
  }

  public static AviaSeatSelectionAnalyticsTracker_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<AviaSeatSelectionBaseAnalyticsParamsConfig> baseAnalyticsParamsConfigProvider) {
    return new AviaSeatSelectionAnalyticsTracker_Factory(analyticsProvider, baseAnalyticsParamsConfigProvider);
  }

  public static AviaSeatSelectionAnalyticsTracker newInstance(Analytics analytics,
      AviaSeatSelectionBaseAnalyticsParamsConfig baseAnalyticsParamsConfig) {
    return new AviaSeatSelectionAnalyticsTracker(analytics, baseAnalyticsParamsConfig);
  }
}
