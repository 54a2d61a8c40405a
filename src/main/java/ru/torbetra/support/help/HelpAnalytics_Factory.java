/*
 * Builds HelpAnalytics for Dagger by resolving an Analytics provider and passing it to the
 * constructor through newInstance. DaggerHelpComponent wraps this factory in DoubleCheck, so one
 * HelpAnalytics exists per component.
 */
package ru.torbetra.support.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpAnalytics_Factory implements Factory<HelpAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public HelpAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HelpAnalytics get() {
    // Each call to get() builds a new HelpAnalytics here, and any reuse comes from the caller's
    // wrapper.
    return newInstance(analyticsProvider.get());
  }

  public static HelpAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new HelpAnalytics_Factory(analyticsProvider);
  }

  public static HelpAnalytics newInstance(Analytics analytics) {
    return new HelpAnalytics(analytics);
  }
}
