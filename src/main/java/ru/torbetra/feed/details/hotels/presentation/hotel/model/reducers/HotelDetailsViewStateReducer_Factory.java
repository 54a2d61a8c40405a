/*
 * Dagger factory that assembles HotelDetailsViewStateReducer from a hotel type formatter, a
 * content state builder and four sub-reducers for reviews, gallery, promo banners and BDUI
 * content. The six providers are captured once by create or the constructor. Each get() call
 * resolves all of them and passes the results to newInstance, which calls the reducer's
 * constructor directly. Callers that already hold the instances can call newInstance and skip the
 * providers.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentStateBuilder;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;

public final class HotelDetailsViewStateReducer_Factory implements Factory<HotelDetailsViewStateReducer> {
  /**
   * Providers are stored unresolved, so their values are fetched only when get() runs and not when
   * the factory is built.
   */
  private final Provider<HotelTypeFormatter> formatterProvider;

  private final Provider<HotelDetailsContentStateBuilder> contentBuilderProvider;

  private final Provider<HotelDetailsReviewsStateReducer> reviewsReducerProvider;

  private final Provider<HotelDetailsGalleryStateReducer> galleryReducerProvider;

  private final Provider<HotelDetailsPromoBannersStateReducer> promoBannersStateReducerProvider;

  private final Provider<HotelDetailsBduiStateReducer> bduiStateReducerProvider;

  public HotelDetailsViewStateReducer_Factory(Provider<HotelTypeFormatter> formatterProvider,
      Provider<HotelDetailsContentStateBuilder> contentBuilderProvider,
      Provider<HotelDetailsReviewsStateReducer> reviewsReducerProvider,
      Provider<HotelDetailsGalleryStateReducer> galleryReducerProvider,
      Provider<HotelDetailsPromoBannersStateReducer> promoBannersStateReducerProvider,
      Provider<HotelDetailsBduiStateReducer> bduiStateReducerProvider) {
    this.formatterProvider = formatterProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.reviewsReducerProvider = reviewsReducerProvider;
    this.galleryReducerProvider = galleryReducerProvider;
    this.promoBannersStateReducerProvider = promoBannersStateReducerProvider;
    this.bduiStateReducerProvider = bduiStateReducerProvider;
  }

  @Override
  public HotelDetailsViewStateReducer get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order; if one throws, the later ones are not called and no reducer is built. Each call
    // builds a new reducer, and whether sub-reducers are shared depends only on what the providers
    // return.
    return newInstance(formatterProvider.get(), contentBuilderProvider.get(), reviewsReducerProvider.get(), galleryReducerProvider.get(), promoBannersStateReducerProvider.get(), bduiStateReducerProvider.get());
  }

  public static HotelDetailsViewStateReducer_Factory create(
      Provider<HotelTypeFormatter> formatterProvider,
      Provider<HotelDetailsContentStateBuilder> contentBuilderProvider,
      Provider<HotelDetailsReviewsStateReducer> reviewsReducerProvider,
      Provider<HotelDetailsGalleryStateReducer> galleryReducerProvider,
      Provider<HotelDetailsPromoBannersStateReducer> promoBannersStateReducerProvider,
      Provider<HotelDetailsBduiStateReducer> bduiStateReducerProvider) {
    return new HotelDetailsViewStateReducer_Factory(formatterProvider, contentBuilderProvider, reviewsReducerProvider, galleryReducerProvider, promoBannersStateReducerProvider, bduiStateReducerProvider);
  }

  /**
   * Used by get() and open to callers outside the graph; it performs no null checks, so any null
   * argument reaches the reducer's constructor unchanged.
   */
  public static HotelDetailsViewStateReducer newInstance(HotelTypeFormatter formatter,
      HotelDetailsContentStateBuilder contentBuilder,
      HotelDetailsReviewsStateReducer reviewsReducer,
      HotelDetailsGalleryStateReducer galleryReducer,
      HotelDetailsPromoBannersStateReducer promoBannersStateReducer,
      HotelDetailsBduiStateReducer bduiStateReducer) {
    return new HotelDetailsViewStateReducer(formatter, contentBuilder, reviewsReducer, galleryReducer, promoBannersStateReducer, bduiStateReducer);
  }
}
