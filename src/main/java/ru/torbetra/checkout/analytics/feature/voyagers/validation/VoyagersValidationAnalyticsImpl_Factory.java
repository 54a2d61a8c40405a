/*
 * Supplies VoyagersValidationAnalyticsImpl objects to Dagger by combining a
 * CheckoutScreenAnalyticsScope with two source objects, a user-way source and an AppMetrica
 * source. create() keeps three providers, get() resolves each once per call, and newInstance() is
 * the only caller of the constructor.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.validation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.voyagers.validation.appmetrica.VoyagersValidationAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.feature.voyagers.validation.userway.VoyagersValidationAnalyticsUserWaySource;

public final class VoyagersValidationAnalyticsImpl_Factory implements Factory<VoyagersValidationAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<VoyagersValidationAnalyticsUserWaySource> userWaySourceProvider;

  /**
   * This third dependency sets the factory apart from the tariffs and tutu-points impl factories,
   * which take only a scope and a user-way source.
   */
  private final Provider<VoyagersValidationAnalyticsAppMetricaSource> appMetricaSourceProvider;

  public VoyagersValidationAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<VoyagersValidationAnalyticsUserWaySource> userWaySourceProvider,
      Provider<VoyagersValidationAnalyticsAppMetricaSource> appMetricaSourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
  }

  @Override
  public VoyagersValidationAnalyticsImpl get() {
    // Resolves the scope, then the user-way source, then the AppMetrica source, and builds a new
    // impl; if a later provider throws, the values already fetched are discarded.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get(), appMetricaSourceProvider.get());
  }

  public static VoyagersValidationAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<VoyagersValidationAnalyticsUserWaySource> userWaySourceProvider,
      Provider<VoyagersValidationAnalyticsAppMetricaSource> appMetricaSourceProvider) {
    return new VoyagersValidationAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider, appMetricaSourceProvider);
  }

  /**
   * Parameters follow the constructor's order, and because the two source types differ, swapping
   * them would not compile.
   */
  public static VoyagersValidationAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      VoyagersValidationAnalyticsUserWaySource userWaySource,
      VoyagersValidationAnalyticsAppMetricaSource appMetricaSource) {
    return new VoyagersValidationAnalyticsImpl(analyticsScope, userWaySource, appMetricaSource);
  }
}
