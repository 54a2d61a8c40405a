/*
 * Creates HotelReviewsDataReducer, whose single dependency is a
 * HotelBookingReviewsViewStateReducer from the same package. get resolves that reducer from its
 * provider and wraps it in a new HotelReviewsDataReducer. newInstance does the same from an
 * instance already in hand.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelReviewsDataReducer_Factory implements Factory<HotelReviewsDataReducer> {
  private final Provider<HotelBookingReviewsViewStateReducer> bookingReviewsViewStateReducerProvider;

  public HotelReviewsDataReducer_Factory(Provider<HotelBookingReviewsViewStateReducer> bookingReviewsViewStateReducerProvider) {
    this.bookingReviewsViewStateReducerProvider = bookingReviewsViewStateReducerProvider;
  }

  @Override
  public HotelReviewsDataReducer get() {
    return newInstance(bookingReviewsViewStateReducerProvider.get());
  }

  public static HotelReviewsDataReducer_Factory create(Provider<HotelBookingReviewsViewStateReducer> bookingReviewsViewStateReducerProvider) {
    return new HotelReviewsDataReducer_Factory(bookingReviewsViewStateReducerProvider);
  }

  public static HotelReviewsDataReducer newInstance(HotelBookingReviewsViewStateReducer bookingReviewsViewStateReducer) {
    return new HotelReviewsDataReducer(bookingReviewsViewStateReducer);
  }
}
