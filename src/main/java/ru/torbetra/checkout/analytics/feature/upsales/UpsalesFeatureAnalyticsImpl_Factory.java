/*
 * Builds UpsalesFeatureAnalyticsImpl for Dagger from the checkout screen analytics scope and an
 * upsales user-way source, the type UpsalesAnalyticsUserWaySource_Factory builds. The providers
 * are held from create() and read only when get() runs, which gives a new instance on every call.
 */
package ru.torbetra.checkout.analytics.feature.upsales;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.upsales.userway.UpsalesAnalyticsUserWaySource;

public final class UpsalesFeatureAnalyticsImpl_Factory implements Factory<UpsalesFeatureAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<UpsalesAnalyticsUserWaySource> userWaySourceProvider;

  public UpsalesFeatureAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<UpsalesAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public UpsalesFeatureAnalyticsImpl get() {
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static UpsalesFeatureAnalyticsImpl_Factory create(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<UpsalesAnalyticsUserWaySource> userWaySourceProvider) {
    return new UpsalesFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  /**
   * Takes already-resolved values; get() delegates here, passing the scope first and the user-way
   * source second to match the constructor.
   */
  public static UpsalesFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope, UpsalesAnalyticsUserWaySource userWaySource) {
    return new UpsalesFeatureAnalyticsImpl(analyticsScope, userWaySource);
  }
}
