/*
 * Creates HotelBookingReviewContentDataReducer, whose constructor takes nothing. The factory holds
 * no state, so create always returns the one instance kept in InstanceHolder. get and newInstance,
 * by contrast, each construct a new reducer.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers;

import dagger.internal.Factory;

public final class HotelBookingReviewContentDataReducer_Factory implements Factory<HotelBookingReviewContentDataReducer> {
  @Override
  public HotelBookingReviewContentDataReducer get() {
    return newInstance();
  }

  public static HotelBookingReviewContentDataReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelBookingReviewContentDataReducer newInstance() {
    return new HotelBookingReviewContentDataReducer();
  }

  private static final class InstanceHolder {
    private static final HotelBookingReviewContentDataReducer_Factory INSTANCE = new HotelBookingReviewContentDataReducer_Factory();
  }
}
