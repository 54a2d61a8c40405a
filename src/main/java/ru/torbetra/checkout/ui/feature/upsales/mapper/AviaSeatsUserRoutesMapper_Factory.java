/*
 * Provides AviaSeatsUserRoutesMapper objects to Dagger through one shared, stateless factory. get
 * and newInstance both return a newly constructed mapper on each call.
 */
package ru.torbetra.checkout.ui.feature.upsales.mapper;

import dagger.internal.Factory;

public final class AviaSeatsUserRoutesMapper_Factory implements Factory<AviaSeatsUserRoutesMapper> {
  @Override
  public AviaSeatsUserRoutesMapper get() {
    return newInstance();
  }

  public static AviaSeatsUserRoutesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaSeatsUserRoutesMapper newInstance() {
    return new AviaSeatsUserRoutesMapper();
  }

  /**
   * The JVM creates this factory once, on the first create call, and create returns it from then
   * on.
   */
  private static final class InstanceHolder {
    private static final AviaSeatsUserRoutesMapper_Factory INSTANCE = new AviaSeatsUserRoutesMapper_Factory();
  }
}
