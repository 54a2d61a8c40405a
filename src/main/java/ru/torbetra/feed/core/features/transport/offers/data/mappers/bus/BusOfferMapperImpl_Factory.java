/*
 * Supplies BusOfferMapperImpl instances, which need no dependencies; create() hands out one shared
 * factory object, while get() builds a new mapper on every call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus;

import dagger.internal.Factory;

public final class BusOfferMapperImpl_Factory implements Factory<BusOfferMapperImpl> {
  @Override
  public BusOfferMapperImpl get() {
    return newInstance();
  }

  public static BusOfferMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOfferMapperImpl newInstance() {
    return new BusOfferMapperImpl();
  }

  private static final class InstanceHolder {
    private static final BusOfferMapperImpl_Factory INSTANCE = new BusOfferMapperImpl_Factory();
  }
}
