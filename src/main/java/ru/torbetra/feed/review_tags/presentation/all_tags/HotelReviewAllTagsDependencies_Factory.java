/*
 * Lets Dagger build a HotelReviewAllTagsDependencies from four separately bound values: analytics,
 * search id provider, tags API and room min price provider. The factory stores one Provider per
 * value, and get() resolves all four in constructor order and passes them to newInstance. The
 * static create and newInstance entry points expose the same path for direct wiring without a
 * factory object.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi;
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelReviewAllTagsDependencies_Factory implements Factory<HotelReviewAllTagsDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelReviewTagsApi> hotelReviewTagsApiProvider;

  private final Provider<HotelReviewTagsRoomMinPriceProvider> hotelReviewTagsRoomMinPriceProvider;

  public HotelReviewAllTagsDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelReviewTagsApi> hotelReviewTagsApiProvider,
      Provider<HotelReviewTagsRoomMinPriceProvider> hotelReviewTagsRoomMinPriceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.hotelReviewTagsApiProvider = hotelReviewTagsApiProvider;
    this.hotelReviewTagsRoomMinPriceProvider = hotelReviewTagsRoomMinPriceProvider;
  }

  @Override
  public HotelReviewAllTagsDependencies get() {
    // All four providers are queried on every get(), so each call makes a new dependencies object.
    // Whether the inner values are shared depends on the providers passed in.
    return newInstance(analyticsProvider.get(), searchIdProvider.get(), hotelReviewTagsApiProvider.get(), hotelReviewTagsRoomMinPriceProvider.get());
  }

  public static HotelReviewAllTagsDependencies_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelReviewTagsApi> hotelReviewTagsApiProvider,
      Provider<HotelReviewTagsRoomMinPriceProvider> hotelReviewTagsRoomMinPriceProvider) {
    return new HotelReviewAllTagsDependencies_Factory(analyticsProvider, searchIdProvider, hotelReviewTagsApiProvider, hotelReviewTagsRoomMinPriceProvider);
  }

  /**
   * Because all four parameter types differ, a reordering in the constructor is caught at compile
   * time rather than silently swapping values.
   */
  public static HotelReviewAllTagsDependencies newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider, HotelReviewTagsApi hotelReviewTagsApi,
      HotelReviewTagsRoomMinPriceProvider hotelReviewTagsRoomMinPriceProvider) {
    return new HotelReviewAllTagsDependencies(analytics, searchIdProvider, hotelReviewTagsApi, hotelReviewTagsRoomMinPriceProvider);
  }
}
