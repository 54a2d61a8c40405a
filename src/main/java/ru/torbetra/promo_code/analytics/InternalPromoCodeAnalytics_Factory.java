/*
 * Builds InternalPromoCodeAnalytics from two injected providers, one for PromoCodeUserWayAnalytics
 * and one for PromoCodeFunnelAnalytics. Each get() pulls a value from both providers and hands
 * them to newInstance, so whether instances are shared depends on how those providers are scoped.
 */
package ru.torbetra.promo_code.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.promo_code.analytics.funnel.PromoCodeFunnelAnalytics;
import ru.torbetra.promo_code.analytics.userway.PromoCodeUserWayAnalytics;

public final class InternalPromoCodeAnalytics_Factory implements Factory<InternalPromoCodeAnalytics> {
  private final Provider<PromoCodeUserWayAnalytics> userWayProvider;

  private final Provider<PromoCodeFunnelAnalytics> funnelProvider;

  public InternalPromoCodeAnalytics_Factory(Provider<PromoCodeUserWayAnalytics> userWayProvider,
      Provider<PromoCodeFunnelAnalytics> funnelProvider) {
    this.userWayProvider = userWayProvider;
    this.funnelProvider = funnelProvider;
  }

  @Override
  public InternalPromoCodeAnalytics get() {
    // Both providers are resolved here, user-way first, so a failure in either one surfaces on
    // this call and not at construction.
    return newInstance(userWayProvider.get(), funnelProvider.get());
  }

  public static InternalPromoCodeAnalytics_Factory create(
      Provider<PromoCodeUserWayAnalytics> userWayProvider,
      Provider<PromoCodeFunnelAnalytics> funnelProvider) {
    return new InternalPromoCodeAnalytics_Factory(userWayProvider, funnelProvider);
  }

  /**
   * Takes already-built instances and calls the constructor directly, so it works without any
   * Provider.
   */
  public static InternalPromoCodeAnalytics newInstance(PromoCodeUserWayAnalytics userWayProvider,
      PromoCodeFunnelAnalytics funnelProvider) {
    return new InternalPromoCodeAnalytics(userWayProvider, funnelProvider);
  }
}
