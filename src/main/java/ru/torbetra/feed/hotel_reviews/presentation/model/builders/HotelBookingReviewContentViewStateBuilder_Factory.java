/*
 * Creates HotelBookingReviewContentViewStateBuilder with a HotelBookingReviewContentLineCounter,
 * the builder's only dependency. The counter is held as a provider and fetched anew on each get,
 * so each builder receives whatever instance that provider yields at that moment.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelBookingReviewContentLineCounter;

public final class HotelBookingReviewContentViewStateBuilder_Factory implements Factory<HotelBookingReviewContentViewStateBuilder> {
  private final Provider<HotelBookingReviewContentLineCounter> contentLineCounterProvider;

  public HotelBookingReviewContentViewStateBuilder_Factory(Provider<HotelBookingReviewContentLineCounter> contentLineCounterProvider) {
    this.contentLineCounterProvider = contentLineCounterProvider;
  }

  @Override
  public HotelBookingReviewContentViewStateBuilder get() {
    return newInstance(contentLineCounterProvider.get());
  }

  public static HotelBookingReviewContentViewStateBuilder_Factory create(Provider<HotelBookingReviewContentLineCounter> contentLineCounterProvider) {
    return new HotelBookingReviewContentViewStateBuilder_Factory(contentLineCounterProvider);
  }

  /**
   * Used directly when a line counter is already at hand; it bypasses the provider and adds no
   * null check.
   */
  public static HotelBookingReviewContentViewStateBuilder newInstance(HotelBookingReviewContentLineCounter contentLineCounter) {
    return new HotelBookingReviewContentViewStateBuilder(contentLineCounter);
  }
}
