/*
 * Builds ReservationOfferFilterStateMapper with no dependencies through a single shared factory.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

public final class ReservationOfferFilterStateMapper_Factory implements Factory<ReservationOfferFilterStateMapper> {
  @Override
  public ReservationOfferFilterStateMapper get() {
    return newInstance();
  }

  public static ReservationOfferFilterStateMapper_Factory create() {
    // Returns the same factory every time, and because it has no fields, sharing it across
    // components carries no state between them.
    return InstanceHolder.INSTANCE;
  }

  public static ReservationOfferFilterStateMapper newInstance() {
    return new ReservationOfferFilterStateMapper();
  }

  private static final class InstanceHolder {
    private static final ReservationOfferFilterStateMapper_Factory INSTANCE = new ReservationOfferFilterStateMapper_Factory();
  }
}
