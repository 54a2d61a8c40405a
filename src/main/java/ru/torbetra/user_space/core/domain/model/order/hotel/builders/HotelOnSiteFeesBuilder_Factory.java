/*
 * Supplies HotelOnSiteFeesBuilder, which takes no constructor arguments; create() returns the
 * single factory in InstanceHolder, and get() makes a new builder on each call.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelOnSiteFeesBuilder_Factory implements Factory<HotelOnSiteFeesBuilder> {
  @Override
  public HotelOnSiteFeesBuilder get() {
    return newInstance();
  }

  public static HotelOnSiteFeesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOnSiteFeesBuilder newInstance() {
    return new HotelOnSiteFeesBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelOnSiteFeesBuilder_Factory INSTANCE = new HotelOnSiteFeesBuilder_Factory();
  }
}
