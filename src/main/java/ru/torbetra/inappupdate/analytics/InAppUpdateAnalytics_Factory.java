/*
 * Builds InAppUpdateAnalytics from the app-wide Analytics and an app version String. Both are
 * taken from their providers when get runs, giving a new analytics object on every call.
 */
package ru.torbetra.inappupdate.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class InAppUpdateAnalytics_Factory implements Factory<InAppUpdateAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<String> appVersionProvider;

  public InAppUpdateAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<String> appVersionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public InAppUpdateAnalytics get() {
    return newInstance(analyticsProvider.get(), appVersionProvider.get());
  }

  public static InAppUpdateAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<String> appVersionProvider) {
    return new InAppUpdateAnalytics_Factory(analyticsProvider, appVersionProvider);
  }

  /**
   * Calls the constructor directly. The module-based factory instead goes through
   * InAppUpdatesModule.Companion and checks that result for null.
   */
  public static InAppUpdateAnalytics newInstance(Analytics analytics, String appVersion) {
    return new InAppUpdateAnalytics(analytics, appVersion);
  }
}
