/*
 * Creates HotelReviewAllTagsViewModel for Dagger from five inputs: the TagsConfig, the tags API, a
 * view state builder, TagsAnalytics and a room min price provider. Each input is held as a
 * Provider and resolved only when get() runs, which forwards the values to newInstance and so to
 * the view model constructor. The static create method wraps a set of providers in a factory,
 * while newInstance skips providers and takes ready values.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.analytics.TagsAnalytics;
import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi;
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider;
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig;

public final class HotelReviewAllTagsViewModel_Factory implements Factory<HotelReviewAllTagsViewModel> {
  private final Provider<TagsConfig> configProvider;

  private final Provider<HotelReviewTagsApi> tagsApiProvider;

  private final Provider<HotelReviewAllTagsViewStateBuilder> viewStateBuilderProvider;

  private final Provider<TagsAnalytics> tagsAnalyticsProvider;

  private final Provider<HotelReviewTagsRoomMinPriceProvider> roomMinPriceProvider;

  public HotelReviewAllTagsViewModel_Factory(Provider<TagsConfig> configProvider,
      Provider<HotelReviewTagsApi> tagsApiProvider,
      Provider<HotelReviewAllTagsViewStateBuilder> viewStateBuilderProvider,
      Provider<TagsAnalytics> tagsAnalyticsProvider,
      Provider<HotelReviewTagsRoomMinPriceProvider> roomMinPriceProvider) {
    this.configProvider = configProvider;
    this.tagsApiProvider = tagsApiProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.tagsAnalyticsProvider = tagsAnalyticsProvider;
    this.roomMinPriceProvider = roomMinPriceProvider;
  }

  @Override
  public HotelReviewAllTagsViewModel get() {
    // Every call resolves all five providers and builds a separate view model, and nothing from an
    // earlier call is reused here.
    return newInstance(configProvider.get(), tagsApiProvider.get(), viewStateBuilderProvider.get(), tagsAnalyticsProvider.get(), roomMinPriceProvider.get());
  }

  public static HotelReviewAllTagsViewModel_Factory create(Provider<TagsConfig> configProvider,
      Provider<HotelReviewTagsApi> tagsApiProvider,
      Provider<HotelReviewAllTagsViewStateBuilder> viewStateBuilderProvider,
      Provider<TagsAnalytics> tagsAnalyticsProvider,
      Provider<HotelReviewTagsRoomMinPriceProvider> roomMinPriceProvider) {
    return new HotelReviewAllTagsViewModel_Factory(configProvider, tagsApiProvider, viewStateBuilderProvider, tagsAnalyticsProvider, roomMinPriceProvider);
  }

  /**
   * No null checks happen at this point, unlike the component path, which wraps the API and price
   * provider in checkNotNullFromComponent before calling the constructor.
   */
  public static HotelReviewAllTagsViewModel newInstance(TagsConfig config,
      HotelReviewTagsApi tagsApi, HotelReviewAllTagsViewStateBuilder viewStateBuilder,
      TagsAnalytics tagsAnalytics,
      HotelReviewTagsRoomMinPriceProvider roomMinPriceProvider) {
    return new HotelReviewAllTagsViewModel(config, tagsApi, viewStateBuilder, tagsAnalytics, roomMinPriceProvider);
  }
}
