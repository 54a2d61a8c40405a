/*
 * Turns an Analytics provider into AuthOnboardingScreenAnalytics objects: get reads one Analytics
 * from the stored provider and passes it to newInstance, which builds a fresh instance each time.
 * The onboarding component wraps this factory in DoubleCheck, so there it yields one shared
 * object.
 */
package ru.torbetra.chat.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AuthOnboardingScreenAnalytics_Factory implements Factory<AuthOnboardingScreenAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AuthOnboardingScreenAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthOnboardingScreenAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AuthOnboardingScreenAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AuthOnboardingScreenAnalytics_Factory(analyticsProvider);
  }

  public static AuthOnboardingScreenAnalytics newInstance(Analytics analytics) {
    return new AuthOnboardingScreenAnalytics(analytics);
  }
}
