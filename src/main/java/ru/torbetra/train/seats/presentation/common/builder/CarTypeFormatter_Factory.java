/*
 * Factory for CarTypeFormatter with no dependencies. get() yields a new formatter each time, while
 * create() reuses one factory.
 */
package ru.torbetra.train.seats.presentation.common.builder;

import dagger.internal.Factory;

public final class CarTypeFormatter_Factory implements Factory<CarTypeFormatter> {
  @Override
  public CarTypeFormatter get() {
    return newInstance();
  }

  public static CarTypeFormatter_Factory create() {
    // INSTANCE is built when InstanceHolder is first touched, not when this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static CarTypeFormatter newInstance() {
    return new CarTypeFormatter();
  }

  private static final class InstanceHolder {
    private static final CarTypeFormatter_Factory INSTANCE = new CarTypeFormatter_Factory();
  }
}
