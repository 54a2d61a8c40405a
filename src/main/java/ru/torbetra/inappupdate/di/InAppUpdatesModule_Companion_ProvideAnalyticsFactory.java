/*
 * Adapts InAppUpdatesModule.Companion.provideAnalytics to a provider, reading the Analytics and
 * app version from their providers on each get. DaggerInAppUpdatesComponent wraps it in
 * DoubleCheck, so the module method runs once per component.
 */
package ru.torbetra.inappupdate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.inappupdate.analytics.InAppUpdateAnalytics;

public final class InAppUpdatesModule_Companion_ProvideAnalyticsFactory implements Factory<InAppUpdateAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<String> appVersionProvider;

  public InAppUpdatesModule_Companion_ProvideAnalyticsFactory(
      Provider<Analytics> analyticsProvider, Provider<String> appVersionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public InAppUpdateAnalytics get() {
    return provideAnalytics(analyticsProvider.get(), appVersionProvider.get());
  }

  public static InAppUpdatesModule_Companion_ProvideAnalyticsFactory create(
      Provider<Analytics> analyticsProvider, Provider<String> appVersionProvider) {
    return new InAppUpdatesModule_Companion_ProvideAnalyticsFactory(analyticsProvider, appVersionProvider);
  }

  public static InAppUpdateAnalytics provideAnalytics(Analytics analytics, String appVersion) {
    // The module method's result is checked, and a null return throws NullPointerException here
    // instead of reaching the requester.
    return Preconditions.checkNotNullFromProvides(InAppUpdatesModule.Companion.provideAnalytics(analytics, appVersion));
  }
}
