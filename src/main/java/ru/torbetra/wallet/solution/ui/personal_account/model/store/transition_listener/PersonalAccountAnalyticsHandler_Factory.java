/*
 * Builds PersonalAccountAnalyticsHandler around a PersonalAccountAnalytics instance. create()
 * wraps the analytics provider, and get() resolves it and forwards it to newInstance. The
 * analytics object is fetched anew on each get(), so whether handlers share it is decided by the
 * provider's binding.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.transition_listener;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.analytics.personal_account.PersonalAccountAnalytics;

public final class PersonalAccountAnalyticsHandler_Factory implements Factory<PersonalAccountAnalyticsHandler> {
  private final Provider<PersonalAccountAnalytics> analyticsProvider;

  public PersonalAccountAnalyticsHandler_Factory(
      Provider<PersonalAccountAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PersonalAccountAnalyticsHandler get() {
    return newInstance(analyticsProvider.get());
  }

  public static PersonalAccountAnalyticsHandler_Factory create(
      Provider<PersonalAccountAnalytics> analyticsProvider) {
    return new PersonalAccountAnalyticsHandler_Factory(analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold an analytics instance, bypassing the
   * provider.
   */
  public static PersonalAccountAnalyticsHandler newInstance(
      PersonalAccountAnalytics analytics) {
    return new PersonalAccountAnalyticsHandler(analytics);
  }
}
