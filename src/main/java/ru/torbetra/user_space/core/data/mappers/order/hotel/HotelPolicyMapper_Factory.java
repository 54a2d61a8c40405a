/*
 * Supplies Dagger with dependency-free HotelPolicyMapper objects. The single factory comes from a
 * lazily loaded holder, and get() builds a new mapper on each call.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;

public final class HotelPolicyMapper_Factory implements Factory<HotelPolicyMapper> {
  @Override
  public HotelPolicyMapper get() {
    return newInstance();
  }

  public static HotelPolicyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path for building the mapper without a factory object.
   */
  public static HotelPolicyMapper newInstance() {
    return new HotelPolicyMapper();
  }

  private static final class InstanceHolder {
    private static final HotelPolicyMapper_Factory INSTANCE = new HotelPolicyMapper_Factory();
  }
}
