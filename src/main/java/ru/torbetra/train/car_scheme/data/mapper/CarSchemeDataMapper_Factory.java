/*
 * Supplies CarSchemeDataMapper instances for injection. create always returns one shared factory,
 * created on first use through InstanceHolder, while get and newInstance build a new mapper on
 * every call.
 */
package ru.torbetra.train.car_scheme.data.mapper;

import dagger.internal.Factory;

public final class CarSchemeDataMapper_Factory implements Factory<CarSchemeDataMapper> {
  @Override
  public CarSchemeDataMapper get() {
    return newInstance();
  }

  public static CarSchemeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarSchemeDataMapper newInstance() {
    return new CarSchemeDataMapper();
  }

  private static final class InstanceHolder {
    private static final CarSchemeDataMapper_Factory INSTANCE = new CarSchemeDataMapper_Factory();
  }
}
