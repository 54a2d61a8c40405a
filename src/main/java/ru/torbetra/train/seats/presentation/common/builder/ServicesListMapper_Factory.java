/*
 * Factory with no state that hands out new ServicesListMapper instances; nothing is injected into
 * the mapper.
 */
package ru.torbetra.train.seats.presentation.common.builder;

import dagger.internal.Factory;

public final class ServicesListMapper_Factory implements Factory<ServicesListMapper> {
  @Override
  public ServicesListMapper get() {
    return newInstance();
  }

  public static ServicesListMapper_Factory create() {
    // Every caller of create() gets the same factory object from InstanceHolder, since the factory
    // holds no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static ServicesListMapper newInstance() {
    return new ServicesListMapper();
  }

  private static final class InstanceHolder {
    private static final ServicesListMapper_Factory INSTANCE = new ServicesListMapper_Factory();
  }
}
