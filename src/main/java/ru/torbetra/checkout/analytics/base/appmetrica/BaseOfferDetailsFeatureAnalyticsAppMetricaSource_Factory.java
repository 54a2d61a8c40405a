/*
 * Hands out BaseOfferDetailsFeatureAnalyticsAppMetricaSource, which needs no dependencies. One
 * shared factory object therefore serves every request, while get still builds a new source each
 * time.
 */
package ru.torbetra.checkout.analytics.base.appmetrica;

import dagger.internal.Factory;

public final class BaseOfferDetailsFeatureAnalyticsAppMetricaSource_Factory implements Factory<BaseOfferDetailsFeatureAnalyticsAppMetricaSource> {
  @Override
  public BaseOfferDetailsFeatureAnalyticsAppMetricaSource get() {
    return newInstance();
  }

  public static BaseOfferDetailsFeatureAnalyticsAppMetricaSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseOfferDetailsFeatureAnalyticsAppMetricaSource newInstance() {
    return new BaseOfferDetailsFeatureAnalyticsAppMetricaSource();
  }

  /**
   * The JVM initialises INSTANCE once, on the first create call, through class initialisation and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BaseOfferDetailsFeatureAnalyticsAppMetricaSource_Factory INSTANCE = new BaseOfferDetailsFeatureAnalyticsAppMetricaSource_Factory();
  }
}
