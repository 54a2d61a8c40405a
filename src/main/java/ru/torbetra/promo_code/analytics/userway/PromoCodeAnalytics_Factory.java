/*
 * Supplies PromoCodeAnalytics by reading an Analytics from its provider on each get().
 * DaggerPromocodeComponent wraps this factory in DoubleCheck, so that component hands out one
 * shared instance.
 */
package ru.torbetra.promo_code.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class PromoCodeAnalytics_Factory implements Factory<PromoCodeAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PromoCodeAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromoCodeAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PromoCodeAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PromoCodeAnalytics_Factory(analyticsProvider);
  }

  /**
   * Construction path used by get(), and callable on its own without a Provider.
   */
  public static PromoCodeAnalytics newInstance(Analytics analytics) {
    return new PromoCodeAnalytics(analytics);
  }
}
