/*
 * Dagger factory for AviaDetailsUserWayAnalytics, a class built with no arguments. create returns
 * a single shared factory, and every get makes a fresh object.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway;

import dagger.internal.Factory;

public final class AviaDetailsUserWayAnalytics_Factory implements Factory<AviaDetailsUserWayAnalytics> {
  @Override
  public AviaDetailsUserWayAnalytics get() {
    return newInstance();
  }

  public static AviaDetailsUserWayAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaDetailsUserWayAnalytics newInstance() {
    return new AviaDetailsUserWayAnalytics();
  }

  /**
   * The JVM initialises this holder once, on first access, which gives create its single lazily
   * built factory.
   */
  private static final class InstanceHolder {
    private static final AviaDetailsUserWayAnalytics_Factory INSTANCE = new AviaDetailsUserWayAnalytics_Factory();
  }
}
