/*
 * Builds CheckInFeatureAnalyticsImpl objects for Dagger from three Providers: a checkout screen
 * analytics scope, a UserWay source and an AppMetrica source. create only stores the Providers.
 * get resolves each one and passes the values to newInstance, the one place that calls the
 * constructor.
 */
package ru.torbetra.checkout.analytics.feature.check_in;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.check_in.appmetrica.CheckInAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.check_in.userway.CheckInAnalyticsUserWaySource;

public final class CheckInFeatureAnalyticsImpl_Factory implements Factory<CheckInFeatureAnalyticsImpl> {
  /**
   * Held for the factory's lifetime and read only in get, so a null or failing Provider shows up
   * at get time rather than at construction.
   */
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<CheckInAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<CheckInAnalyticsAppMetricaSource> appMetricaSourceProvider;

  public CheckInFeatureAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<CheckInAnalyticsUserWaySource> userWaySourceProvider,
      Provider<CheckInAnalyticsAppMetricaSource> appMetricaSourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
  }

  @Override
  public CheckInFeatureAnalyticsImpl get() {
    // Asks each Provider once per call, scope first, and returns a new CheckInFeatureAnalyticsImpl
    // every time.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get(), appMetricaSourceProvider.get());
  }

  public static CheckInFeatureAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<CheckInAnalyticsUserWaySource> userWaySourceProvider,
      Provider<CheckInAnalyticsAppMetricaSource> appMetricaSourceProvider) {
    return new CheckInFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider, appMetricaSourceProvider);
  }

  /**
   * Lets callers that already hold the three values build the object without Providers.
   */
  public static CheckInFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      CheckInAnalyticsUserWaySource userWaySource,
      CheckInAnalyticsAppMetricaSource appMetricaSource) {
    return new CheckInFeatureAnalyticsImpl(analyticsScope, userWaySource, appMetricaSource);
  }
}
