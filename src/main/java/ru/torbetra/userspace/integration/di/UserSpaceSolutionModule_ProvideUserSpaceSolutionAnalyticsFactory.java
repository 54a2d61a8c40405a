/*
 * Turns the shared Analytics binding into a UserSpaceSolutionAnalytics through
 * provideUserSpaceSolutionAnalytics, called on the module instance held from construction.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.userspace.integration.analytics.UserSpaceSolutionAnalytics;

public final class UserSpaceSolutionModule_ProvideUserSpaceSolutionAnalyticsFactory implements Factory<UserSpaceSolutionAnalytics> {
  private final UserSpaceSolutionModule module;

  private final Provider<Analytics> analyticsProvider;

  public UserSpaceSolutionModule_ProvideUserSpaceSolutionAnalyticsFactory(
      UserSpaceSolutionModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserSpaceSolutionAnalytics get() {
    // Analytics is fetched from its provider on every call and the module method runs each time,
    // so this class keeps no UserSpaceSolutionAnalytics between calls.
    return provideUserSpaceSolutionAnalytics(module, analyticsProvider.get());
  }

  public static UserSpaceSolutionModule_ProvideUserSpaceSolutionAnalyticsFactory create(
      UserSpaceSolutionModule module, Provider<Analytics> analyticsProvider) {
    return new UserSpaceSolutionModule_ProvideUserSpaceSolutionAnalyticsFactory(module, analyticsProvider);
  }

  public static UserSpaceSolutionAnalytics provideUserSpaceSolutionAnalytics(
      UserSpaceSolutionModule instance, Analytics analytics) {
    // A null result is turned into NullPointerException before it reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSpaceSolutionAnalytics(analytics));
  }
}
