package ru.torbetra.chat.ui.onboarding.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.chat.ui.onboarding.AuthOnboardingDialogIO;
import ru.torbetra.chat.ui.onboarding.AuthOnboardingScreenAnalytics;

public final class AuthOnboardingViewModel_Factory implements Factory<AuthOnboardingViewModel> {
  private final Provider<AuthOnboardingDialogIO> screenIOProvider;

  private final Provider<AuthOnboardingScreenAnalytics> onboardingAnalyticsProvider;

  public AuthOnboardingViewModel_Factory(Provider<AuthOnboardingDialogIO> screenIOProvider,
      Provider<AuthOnboardingScreenAnalytics> onboardingAnalyticsProvider) {
    this.screenIOProvider = screenIOProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
  }

  @Override
  public AuthOnboardingViewModel get() {
    return newInstance(screenIOProvider.get(), onboardingAnalyticsProvider.get());
  }

  public static AuthOnboardingViewModel_Factory create(
      Provider<AuthOnboardingDialogIO> screenIOProvider,
      Provider<AuthOnboardingScreenAnalytics> onboardingAnalyticsProvider) {
    return new AuthOnboardingViewModel_Factory(screenIOProvider, onboardingAnalyticsProvider);
  }

  public static AuthOnboardingViewModel newInstance(AuthOnboardingDialogIO screenIO,
      AuthOnboardingScreenAnalytics onboardingAnalytics) {
    return new AuthOnboardingViewModel(screenIO, onboardingAnalytics);
  }
}
