/*
 * Builds PromoCodeUserWayAnalytics for Dagger. get asks the Analytics provider at call time and
 * wraps the result in a new PromoCodeUserWayAnalytics, so each get returns a fresh object.
 * newInstance does the same with an Analytics that is already in hand.
 */
package ru.torbetra.promo_code.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class PromoCodeUserWayAnalytics_Factory implements Factory<PromoCodeUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PromoCodeUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromoCodeUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PromoCodeUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PromoCodeUserWayAnalytics_Factory(analyticsProvider);
  }

  public static PromoCodeUserWayAnalytics newInstance(Analytics analytics) {
    return new PromoCodeUserWayAnalytics(analytics);
  }
}

