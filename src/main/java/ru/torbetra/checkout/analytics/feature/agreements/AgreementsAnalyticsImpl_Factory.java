/*
 * Builds AgreementsAnalyticsImpl objects for Dagger from three Providers: a checkout screen
 * analytics scope, a UserWay source and an AppMetrica source. create only stores the Providers.
 * get resolves each one and passes the values to newInstance, the one place that calls the
 * constructor.
 */
package ru.torbetra.checkout.analytics.feature.agreements;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.agreements.appmetrica.AgreementsAnalyticsAppmetricaSource;
import ru.torbetra.checkout.analytics.feature.agreements.userway.AgreementsAnalyticsUserWaySource;

public final class AgreementsAnalyticsImpl_Factory implements Factory<AgreementsAnalyticsImpl> {
  /**
   * Read only inside get, so a null or failing Provider shows up when get runs, not when the
   * factory is built.
   */
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<AgreementsAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<AgreementsAnalyticsAppmetricaSource> appmetricaSourceProvider;

  public AgreementsAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<AgreementsAnalyticsUserWaySource> userWaySourceProvider,
      Provider<AgreementsAnalyticsAppmetricaSource> appmetricaSourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
    this.appmetricaSourceProvider = appmetricaSourceProvider;
  }

  @Override
  public AgreementsAnalyticsImpl get() {
    // Each call asks every Provider once, scope first, and returns a new AgreementsAnalyticsImpl.
    // Whether the dependencies are shared depends on what the Providers return.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get(), appmetricaSourceProvider.get());
  }

  public static AgreementsAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<AgreementsAnalyticsUserWaySource> userWaySourceProvider,
      Provider<AgreementsAnalyticsAppmetricaSource> appmetricaSourceProvider) {
    return new AgreementsAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider, appmetricaSourceProvider);
  }

  /**
   * Lets callers that already hold the three values skip the Providers.
   */
  public static AgreementsAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      AgreementsAnalyticsUserWaySource userWaySource,
      AgreementsAnalyticsAppmetricaSource appmetricaSource) {
    return new AgreementsAnalyticsImpl(analyticsScope, userWaySource, appmetricaSource);
  }
}
