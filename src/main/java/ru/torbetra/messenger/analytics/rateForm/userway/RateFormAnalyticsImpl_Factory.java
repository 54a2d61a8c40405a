/*
 * Builds RateFormAnalyticsImpl for Dagger by combining a MessengerAnalyticsScope with a
 * RateFormAnalyticsUserWaySource. It keeps one Provider per dependency, and get() resolves the
 * scope and then the source before building the analytics through newInstance(). create() makes
 * the factory from the two providers without resolving them, so no dependency is built until get()
 * is called.
 */
package ru.torbetra.messenger.analytics.rateForm.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;

public final class RateFormAnalyticsImpl_Factory implements Factory<RateFormAnalyticsImpl> {
  private final Provider<MessengerAnalyticsScope> analyticsScopeProvider;

  private final Provider<RateFormAnalyticsUserWaySource> userWaySourceProvider;

  public RateFormAnalyticsImpl_Factory(Provider<MessengerAnalyticsScope> analyticsScopeProvider,
      Provider<RateFormAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public RateFormAnalyticsImpl get() {
    // Every call returns a new RateFormAnalyticsImpl built from freshly resolved providers.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static RateFormAnalyticsImpl_Factory create(
      Provider<MessengerAnalyticsScope> analyticsScopeProvider,
      Provider<RateFormAnalyticsUserWaySource> userWaySourceProvider) {
    return new RateFormAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static RateFormAnalyticsImpl newInstance(MessengerAnalyticsScope analyticsScope,
      RateFormAnalyticsUserWaySource userWaySource) {
    return new RateFormAnalyticsImpl(analyticsScope, userWaySource);
  }
}
