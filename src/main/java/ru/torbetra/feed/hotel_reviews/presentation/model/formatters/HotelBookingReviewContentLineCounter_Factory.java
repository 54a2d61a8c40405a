/*
 * Creates HotelBookingReviewContentLineCounter over a TextLineCounter taken from the ratings
 * presentation mappers package. The TextLineCounter is held as a provider and requested on each
 * get, so one factory can hand out many counters. newInstance builds a counter directly from an
 * instance the caller already has.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounter;

public final class HotelBookingReviewContentLineCounter_Factory implements Factory<HotelBookingReviewContentLineCounter> {
  private final Provider<TextLineCounter> textLineCounterProvider;

  public HotelBookingReviewContentLineCounter_Factory(Provider<TextLineCounter> textLineCounterProvider) {
    this.textLineCounterProvider = textLineCounterProvider;
  }

  @Override
  public HotelBookingReviewContentLineCounter get() {
    return newInstance(textLineCounterProvider.get());
  }

  public static HotelBookingReviewContentLineCounter_Factory create(Provider<TextLineCounter> textLineCounterProvider) {
    return new HotelBookingReviewContentLineCounter_Factory(textLineCounterProvider);
  }

  public static HotelBookingReviewContentLineCounter newInstance(TextLineCounter textLineCounter) {
    return new HotelBookingReviewContentLineCounter(textLineCounter);
  }
}
