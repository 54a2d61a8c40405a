/*
 * Supplies MinischemeMapper instances for injection. create always returns one shared factory,
 * built on first use through InstanceHolder, while get and newInstance build a new mapper on every
 * call.
 */
package ru.torbetra.train.car_minischeme.data.mapper;

import dagger.internal.Factory;

public final class MinischemeMapper_Factory implements Factory<MinischemeMapper> {
  @Override
  public MinischemeMapper get() {
    return newInstance();
  }

  public static MinischemeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinischemeMapper newInstance() {
    return new MinischemeMapper();
  }

  private static final class InstanceHolder {
    private static final MinischemeMapper_Factory INSTANCE = new MinischemeMapper_Factory();
  }
}
