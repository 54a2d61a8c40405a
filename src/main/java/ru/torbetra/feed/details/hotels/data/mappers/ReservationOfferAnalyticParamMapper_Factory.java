/*
 * Builds ReservationOfferAnalyticParamMapper, a dependency-free mapper, and exposes one shared
 * factory through create().
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

public final class ReservationOfferAnalyticParamMapper_Factory implements Factory<ReservationOfferAnalyticParamMapper> {
  @Override
  public ReservationOfferAnalyticParamMapper get() {
    // No caching happens here: two get() calls yield two distinct mappers, and only the factory
    // object itself is shared.
    return newInstance();
  }

  public static ReservationOfferAnalyticParamMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReservationOfferAnalyticParamMapper newInstance() {
    return new ReservationOfferAnalyticParamMapper();
  }

  private static final class InstanceHolder {
    private static final ReservationOfferAnalyticParamMapper_Factory INSTANCE = new ReservationOfferAnalyticParamMapper_Factory();
  }
}
