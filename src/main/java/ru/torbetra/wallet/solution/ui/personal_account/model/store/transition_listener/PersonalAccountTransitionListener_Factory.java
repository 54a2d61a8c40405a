/*
 * Builds PersonalAccountTransitionListener, whose only dependency is a
 * PersonalAccountAnalyticsHandler. That handler's factory in turn needs PersonalAccountAnalytics,
 * so a listener is the end of a two-step chain. get() resolves the handler provider on each call
 * and passes the result to newInstance, and create() wraps the provider.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.transition_listener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalAccountTransitionListener_Factory implements Factory<PersonalAccountTransitionListener> {
  private final Provider<PersonalAccountAnalyticsHandler> analyticsHandlerProvider;

  public PersonalAccountTransitionListener_Factory(
      Provider<PersonalAccountAnalyticsHandler> analyticsHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public PersonalAccountTransitionListener get() {
    return newInstance(analyticsHandlerProvider.get());
  }

  public static PersonalAccountTransitionListener_Factory create(
      Provider<PersonalAccountAnalyticsHandler> analyticsHandlerProvider) {
    return new PersonalAccountTransitionListener_Factory(analyticsHandlerProvider);
  }

  public static PersonalAccountTransitionListener newInstance(
      PersonalAccountAnalyticsHandler analyticsHandler) {
    return new PersonalAccountTransitionListener(analyticsHandler);
  }
}
