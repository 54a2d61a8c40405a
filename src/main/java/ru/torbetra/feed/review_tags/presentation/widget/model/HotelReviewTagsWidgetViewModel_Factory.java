/*
 * Provides HotelReviewTagsWidgetViewModel instances from six providers: a TagsConfig, the tags
 * API, a view-state builder, an output handler, tags analytics and a minimum room price provider.
 * The factory stores the providers on construction and resolves every one of them on each get().
 * Each call therefore yields a new view model whose collaborators are whatever the providers
 * return at that moment, shared or fresh depending on how each provider is scoped. newInstance()
 * performs the same construction from values already at hand.
 */
package ru.torbetra.feed.review_tags.presentation.widget.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.analytics.TagsAnalytics;
import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi;
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider;
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig;
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutputHandler;

public final class HotelReviewTagsWidgetViewModel_Factory implements Factory<HotelReviewTagsWidgetViewModel> {
  /**
   * The provider fields match the view model constructor's parameters one to one, and get()
   * forwards them in declaration order.
   */
  private final Provider<TagsConfig> configProvider;

  private final Provider<HotelReviewTagsApi> tagsApiProvider;

  private final Provider<HotelReviewTagsWidgetViewStateBuilder> viewStateBuilderProvider;

  private final Provider<HotelReviewTagsWidgetOutputHandler> outputHandlerProvider;

  private final Provider<TagsAnalytics> tagsAnalyticsProvider;

  private final Provider<HotelReviewTagsRoomMinPriceProvider> minRoomPriceProvider;

  public HotelReviewTagsWidgetViewModel_Factory(Provider<TagsConfig> configProvider,
      Provider<HotelReviewTagsApi> tagsApiProvider,
      Provider<HotelReviewTagsWidgetViewStateBuilder> viewStateBuilderProvider,
      Provider<HotelReviewTagsWidgetOutputHandler> outputHandlerProvider,
      Provider<TagsAnalytics> tagsAnalyticsProvider,
      Provider<HotelReviewTagsRoomMinPriceProvider> minRoomPriceProvider) {
    this.configProvider = configProvider;
    this.tagsApiProvider = tagsApiProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.tagsAnalyticsProvider = tagsAnalyticsProvider;
    this.minRoomPriceProvider = minRoomPriceProvider;
  }

  @Override
  public HotelReviewTagsWidgetViewModel get() {
    // Resolution order is config, API, view-state builder, output handler, analytics, then price
    // provider; a provider that throws ends the call before the later ones are asked.
    return newInstance(configProvider.get(), tagsApiProvider.get(), viewStateBuilderProvider.get(), outputHandlerProvider.get(), tagsAnalyticsProvider.get(), minRoomPriceProvider.get());
  }

  public static HotelReviewTagsWidgetViewModel_Factory create(
      Provider<TagsConfig> configProvider, Provider<HotelReviewTagsApi> tagsApiProvider,
      Provider<HotelReviewTagsWidgetViewStateBuilder> viewStateBuilderProvider,
      Provider<HotelReviewTagsWidgetOutputHandler> outputHandlerProvider,
      Provider<TagsAnalytics> tagsAnalyticsProvider,
      Provider<HotelReviewTagsRoomMinPriceProvider> minRoomPriceProvider) {
    // Returns a fresh factory on each call, bound to the given providers; create() performs no
    // checks on them.
    return new HotelReviewTagsWidgetViewModel_Factory(configProvider, tagsApiProvider, viewStateBuilderProvider, outputHandlerProvider, tagsAnalyticsProvider, minRoomPriceProvider);
  }

  public static HotelReviewTagsWidgetViewModel newInstance(TagsConfig config,
      HotelReviewTagsApi tagsApi, HotelReviewTagsWidgetViewStateBuilder viewStateBuilder,
      HotelReviewTagsWidgetOutputHandler outputHandler, TagsAnalytics tagsAnalytics,
      HotelReviewTagsRoomMinPriceProvider minRoomPriceProvider) {
    return new HotelReviewTagsWidgetViewModel(config, tagsApi, viewStateBuilder, outputHandler, tagsAnalytics, minRoomPriceProvider);
  }
}
