/*
 * Supplies PromoCodeFunnelAnalytics by reading one Analytics from the injected provider on each
 * get() and passing it to the constructor through newInstance.
 */
package ru.torbetra.promo_code.analytics.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class PromoCodeFunnelAnalytics_Factory implements Factory<PromoCodeFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PromoCodeFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromoCodeFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PromoCodeFunnelAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PromoCodeFunnelAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction path that needs no Provider and is also what get() delegates to.
   */
  public static PromoCodeFunnelAnalytics newInstance(Analytics analytics) {
    return new PromoCodeFunnelAnalytics(analytics);
  }
}
