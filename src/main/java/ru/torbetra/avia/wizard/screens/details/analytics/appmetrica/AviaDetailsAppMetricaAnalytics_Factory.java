/*
 * Dagger factory for AviaDetailsAppMetricaAnalytics, which takes no dependencies. create hands out
 * one shared factory, while each get builds a new instance through newInstance.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.appmetrica;

import dagger.internal.Factory;

public final class AviaDetailsAppMetricaAnalytics_Factory implements Factory<AviaDetailsAppMetricaAnalytics> {
  @Override
  public AviaDetailsAppMetricaAnalytics get() {
    return newInstance();
  }

  public static AviaDetailsAppMetricaAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaDetailsAppMetricaAnalytics newInstance() {
    return new AviaDetailsAppMetricaAnalytics();
  }

  /**
   * The holder class is initialised on the first create, so the shared factory is built once and
   * only when needed.
   */
  private static final class InstanceHolder {
    private static final AviaDetailsAppMetricaAnalytics_Factory INSTANCE = new AviaDetailsAppMetricaAnalytics_Factory();
  }
}
