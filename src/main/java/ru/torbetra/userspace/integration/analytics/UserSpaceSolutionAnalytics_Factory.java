/*
 * Builds a UserSpaceSolutionAnalytics for Dagger: get() pulls an Analytics from the stored
 * provider on every call and passes it to newInstance, so each get() yields a new instance unless
 * the caller wraps this factory in a caching provider.
 */
package ru.torbetra.userspace.integration.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class UserSpaceSolutionAnalytics_Factory implements Factory<UserSpaceSolutionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public UserSpaceSolutionAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserSpaceSolutionAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static UserSpaceSolutionAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new UserSpaceSolutionAnalytics_Factory(analyticsProvider);
  }

  public static UserSpaceSolutionAnalytics newInstance(Analytics analytics) {
    return new UserSpaceSolutionAnalytics(analytics);
  }
}
