/*
 * Supplies BestSeatsAnalytics to Dagger. The class needs no dependencies, so one shared factory
 * held in a lazily loaded nested holder builds a new object on every get call.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.analytics;

import dagger.internal.Factory;

public final class BestSeatsAnalytics_Factory implements Factory<BestSeatsAnalytics> {
  @Override
  public BestSeatsAnalytics get() {
    return newInstance();
  }

  public static BestSeatsAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BestSeatsAnalytics newInstance() {
    return new BestSeatsAnalytics();
  }

  private static final class InstanceHolder {
    private static final BestSeatsAnalytics_Factory INSTANCE = new BestSeatsAnalytics_Factory();
  }
}
