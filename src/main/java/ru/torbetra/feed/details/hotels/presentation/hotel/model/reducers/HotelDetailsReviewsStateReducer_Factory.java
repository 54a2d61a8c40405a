/*
 * Builds HotelDetailsReviewsStateReducer for Dagger from a HotelDetailsReviewsViewStateBuilder and
 * a HotelDetailsContentListBuilder. Each get() resolves both providers, the reviews builder first,
 * then calls the constructor, so every call returns a new reducer. create() wraps the providers
 * without resolving them. newInstance() builds the reducer directly from values that are already
 * resolved.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentListBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsReviewsViewStateBuilder;

public final class HotelDetailsReviewsStateReducer_Factory implements Factory<HotelDetailsReviewsStateReducer> {
  /**
   * Supplies the reviews view state builder; the field is named after the constructor's builder
   * parameter.
   */
  private final Provider<HotelDetailsReviewsViewStateBuilder> builderProvider;

  private final Provider<HotelDetailsContentListBuilder> contentListBuilderProvider;

  public HotelDetailsReviewsStateReducer_Factory(Provider<HotelDetailsReviewsViewStateBuilder> builderProvider,
      Provider<HotelDetailsContentListBuilder> contentListBuilderProvider) {
    this.builderProvider = builderProvider;
    this.contentListBuilderProvider = contentListBuilderProvider;
  }

  @Override
  public HotelDetailsReviewsStateReducer get() {
    return newInstance(builderProvider.get(), contentListBuilderProvider.get());
  }

  public static HotelDetailsReviewsStateReducer_Factory create(Provider<HotelDetailsReviewsViewStateBuilder> builderProvider,
      Provider<HotelDetailsContentListBuilder> contentListBuilderProvider) {
    return new HotelDetailsReviewsStateReducer_Factory(builderProvider, contentListBuilderProvider);
  }

  public static HotelDetailsReviewsStateReducer newInstance(HotelDetailsReviewsViewStateBuilder builder, HotelDetailsContentListBuilder contentListBuilder) {
    return new HotelDetailsReviewsStateReducer(builder, contentListBuilder);
  }
}
