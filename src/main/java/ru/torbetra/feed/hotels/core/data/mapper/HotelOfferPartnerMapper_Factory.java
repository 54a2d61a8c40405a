/*
 * Dagger factory of HotelOfferPartnerMapper: builds the mapper of offer partners.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelOfferPartnerMapper_Factory implements Factory<HotelOfferPartnerMapper> {
  @Override
  public HotelOfferPartnerMapper get() {
    return newInstance();
  }

  /**
   * The mapper is built with no arguments, so create hands out one shared factory, while get still
   * makes a new mapper per call.
   */
  public static HotelOfferPartnerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOfferPartnerMapper newInstance() {
    return new HotelOfferPartnerMapper();
  }

  /**
   * Loaded on first access to INSTANCE, so the shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HotelOfferPartnerMapper_Factory INSTANCE = new HotelOfferPartnerMapper_Factory();
  }
}
