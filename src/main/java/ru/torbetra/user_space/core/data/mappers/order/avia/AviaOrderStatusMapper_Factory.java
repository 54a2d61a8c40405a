/*
 * Supplies AviaOrderStatusMapper objects to a dependency injector; the mapper needs no
 * dependencies, so one shared factory serves every caller and each get() builds a new mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;

public final class AviaOrderStatusMapper_Factory implements Factory<AviaOrderStatusMapper> {
  @Override
  public AviaOrderStatusMapper get() {
    return newInstance();
  }

  public static AviaOrderStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOrderStatusMapper newInstance() {
    return new AviaOrderStatusMapper();
  }

  private static final class InstanceHolder {
    private static final AviaOrderStatusMapper_Factory INSTANCE = new AviaOrderStatusMapper_Factory();
  }
}
