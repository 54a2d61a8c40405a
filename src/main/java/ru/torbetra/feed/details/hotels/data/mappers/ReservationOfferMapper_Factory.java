/*
 * Builds ReservationOfferMapper with no dependencies. create() returns the single lazily built
 * factory from InstanceHolder, and get() delegates to newInstance() for a new mapper each time.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

public final class ReservationOfferMapper_Factory implements Factory<ReservationOfferMapper> {
  @Override
  public ReservationOfferMapper get() {
    return newInstance();
  }

  public static ReservationOfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReservationOfferMapper newInstance() {
    return new ReservationOfferMapper();
  }

  private static final class InstanceHolder {
    private static final ReservationOfferMapper_Factory INSTANCE = new ReservationOfferMapper_Factory();
  }
}
