/*
 * Assembles an AuthOnboardingDependencies from a dialog IO object and an Analytics instance.
 * create only stores the two providers; every get asks each provider for a value and hands both to
 * newInstance, which calls the constructor directly. Whether those values are shared depends on
 * the providers passed in, not on this class.
 */
package ru.torbetra.chat.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AuthOnboardingDependencies_Factory implements Factory<AuthOnboardingDependencies> {
  private final Provider<AuthOnboardingDialogIO> authOnboardingDialogIOProvider;

  private final Provider<Analytics> analyticsProvider;

  public AuthOnboardingDependencies_Factory(
      Provider<AuthOnboardingDialogIO> authOnboardingDialogIOProvider,
      Provider<Analytics> analyticsProvider) {
    this.authOnboardingDialogIOProvider = authOnboardingDialogIOProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthOnboardingDependencies get() {
    // The IO provider is queried before the analytics provider, matching the constructor's
    // argument order.
    return newInstance(authOnboardingDialogIOProvider.get(), analyticsProvider.get());
  }

  public static AuthOnboardingDependencies_Factory create(
      Provider<AuthOnboardingDialogIO> authOnboardingDialogIOProvider,
      Provider<Analytics> analyticsProvider) {
    return new AuthOnboardingDependencies_Factory(authOnboardingDialogIOProvider, analyticsProvider);
  }

  public static AuthOnboardingDependencies newInstance(AuthOnboardingDialogIO authOnboardingDialogIO,
      Analytics analytics) {
    return new AuthOnboardingDependencies(authOnboardingDialogIO, analytics);
  }
}
