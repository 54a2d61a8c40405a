/*
 * Supplies FullNameMapper objects, the type that CustomerInfoMapper and HotelCustomerMapper take
 * as a dependency; the mapper has no inputs, so one factory is shared.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class FullNameMapper_Factory implements Factory<FullNameMapper> {
  @Override
  public FullNameMapper get() {
    return newInstance();
  }

  public static FullNameMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullNameMapper newInstance() {
    return new FullNameMapper();
  }

  private static final class InstanceHolder {
    private static final FullNameMapper_Factory INSTANCE = new FullNameMapper_Factory();
  }
}
