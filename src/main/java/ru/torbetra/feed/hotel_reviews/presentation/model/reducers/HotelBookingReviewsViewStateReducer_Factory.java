/*
 * Creates HotelBookingReviewsViewStateReducer from a HotelBookingReviewItemsBuilder and a
 * HotelBookingReviewItemsReducer. The providers are stored at creation and touched only in get,
 * items builder first and items reducer second. Going by the constructors, this reducer is the
 * middle layer of a chain: HotelReviewsDataReducer wraps it, and it in turn wraps the items
 * reducer.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewItemsBuilder;

public final class HotelBookingReviewsViewStateReducer_Factory implements Factory<HotelBookingReviewsViewStateReducer> {
  private final Provider<HotelBookingReviewItemsBuilder> itemsBuilderProvider;

  private final Provider<HotelBookingReviewItemsReducer> itemsReducerProvider;

  public HotelBookingReviewsViewStateReducer_Factory(Provider<HotelBookingReviewItemsBuilder> itemsBuilderProvider,
      Provider<HotelBookingReviewItemsReducer> itemsReducerProvider) {
    this.itemsBuilderProvider = itemsBuilderProvider;
    this.itemsReducerProvider = itemsReducerProvider;
  }

  @Override
  public HotelBookingReviewsViewStateReducer get() {
    // Builds a new reducer on every call; this factory caches no instance.
    return newInstance(itemsBuilderProvider.get(), itemsReducerProvider.get());
  }

  public static HotelBookingReviewsViewStateReducer_Factory create(Provider<HotelBookingReviewItemsBuilder> itemsBuilderProvider,
      Provider<HotelBookingReviewItemsReducer> itemsReducerProvider) {
    return new HotelBookingReviewsViewStateReducer_Factory(itemsBuilderProvider, itemsReducerProvider);
  }

  public static HotelBookingReviewsViewStateReducer newInstance(HotelBookingReviewItemsBuilder itemsBuilder,
      HotelBookingReviewItemsReducer itemsReducer) {
    return new HotelBookingReviewsViewStateReducer(itemsBuilder, itemsReducer);
  }
}
