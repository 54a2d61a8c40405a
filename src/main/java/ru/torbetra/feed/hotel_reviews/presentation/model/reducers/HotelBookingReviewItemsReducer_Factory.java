/*
 * Creates HotelBookingReviewItemsReducer from a HotelBookingReviewContentDataReducer and a
 * HotelBookingReviewDataItemBuilder. Both are stored as providers when the factory is made and
 * resolved only inside get. The content reducer is resolved first and the item builder second,
 * matching the reducer's constructor order.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewDataItemBuilder;

public final class HotelBookingReviewItemsReducer_Factory implements Factory<HotelBookingReviewItemsReducer> {
  private final Provider<HotelBookingReviewContentDataReducer> contentDataReducerProvider;

  private final Provider<HotelBookingReviewDataItemBuilder> dataItemBuilderProvider;

  /**
   * Only stores the two providers; nothing is resolved until get, so the dependencies are not
   * touched at construction.
   */
  public HotelBookingReviewItemsReducer_Factory(Provider<HotelBookingReviewContentDataReducer> contentDataReducerProvider,
      Provider<HotelBookingReviewDataItemBuilder> dataItemBuilderProvider) {
    this.contentDataReducerProvider = contentDataReducerProvider;
    this.dataItemBuilderProvider = dataItemBuilderProvider;
  }

  @Override
  public HotelBookingReviewItemsReducer get() {
    return newInstance(contentDataReducerProvider.get(), dataItemBuilderProvider.get());
  }

  public static HotelBookingReviewItemsReducer_Factory create(Provider<HotelBookingReviewContentDataReducer> contentDataReducerProvider,
      Provider<HotelBookingReviewDataItemBuilder> dataItemBuilderProvider) {
    return new HotelBookingReviewItemsReducer_Factory(contentDataReducerProvider, dataItemBuilderProvider);
  }

  /**
   * For callers that already hold both objects; the arguments reach the constructor as passed,
   * with no null check.
   */
  public static HotelBookingReviewItemsReducer newInstance(HotelBookingReviewContentDataReducer contentDataReducer,
      HotelBookingReviewDataItemBuilder dataItemBuilder) {
    return new HotelBookingReviewItemsReducer(contentDataReducer, dataItemBuilder);
  }
}
