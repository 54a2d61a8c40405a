/*
 * Builds CustomerFeatureAnalyticsImpl for Dagger from three providers: the checkout screen
 * analytics scope, a user-way source and an AppMetrica source. Each get() asks all three providers
 * in constructor order and builds a new instance, so both sources arrive ready-made rather than
 * being built here; their own factories, such as the one for the AppMetrica source, decide how
 * they are made. create() only wraps the providers and leaves resolution to get().
 */
package ru.torbetra.checkout.analytics.feature.customer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.customer.appmetrica.CustomerAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.customer.userway.CustomerAnalyticsUserWaySource;

public final class CustomerFeatureAnalyticsImpl_Factory implements Factory<CustomerFeatureAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<CustomerAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<CustomerAnalyticsAppMetricaSource> appMetricaSourceProvider;

  public CustomerFeatureAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<CustomerAnalyticsUserWaySource> userWaySourceProvider, Provider<CustomerAnalyticsAppMetricaSource> appMetricaSourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
  }

  @Override
  public CustomerFeatureAnalyticsImpl get() {
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get(), appMetricaSourceProvider.get());
  }

  public static CustomerFeatureAnalyticsImpl_Factory create(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<CustomerAnalyticsUserWaySource> userWaySourceProvider, Provider<CustomerAnalyticsAppMetricaSource> appMetricaSourceProvider) {
    return new CustomerFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider, appMetricaSourceProvider);
  }

  /**
   * Arguments go to the constructor by position in scope, user-way, AppMetrica order; since all
   * three types differ, a mismatched order fails to compile.
   */
  public static CustomerFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope, CustomerAnalyticsUserWaySource userWaySource, CustomerAnalyticsAppMetricaSource appMetricaSource) {
    return new CustomerFeatureAnalyticsImpl(analyticsScope, userWaySource, appMetricaSource);
  }
}
