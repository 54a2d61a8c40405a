/*
 * Assembles a HotelDetailsContentStateBuilder from six sub-builders: hotel info, reviews, gallery,
 * content list, promo banners and label list items. Each is held as a provider and resolved in
 * that order when get runs; newInstance then passes them to the constructor in the same order. The
 * factories for the info, reviews and content-list builders in this package are themselves
 * Providers of the matching types, so they can be passed in as the corresponding arguments.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.base.model.builders.LabelListItemBuilder;

public final class HotelDetailsContentStateBuilder_Factory implements Factory<HotelDetailsContentStateBuilder> {
  private final Provider<HotelInfoViewStateBuilder> infoStateBuilderProvider;

  private final Provider<HotelDetailsReviewsViewStateBuilder> reviewsStateBuilderProvider;

  private final Provider<HotelDetailsGalleryViewStateBuilder> galleryBuilderProvider;

  private final Provider<HotelDetailsContentListBuilder> contentListBuilderProvider;

  private final Provider<PromoBannersViewStateBuilder> promoBannersStateBuilderProvider;

  /**
   * LabelListItemBuilder comes from the shared base presentation package rather than this hotel
   * builders package.
   */
  private final Provider<LabelListItemBuilder> labelListBuilderProvider;

  public HotelDetailsContentStateBuilder_Factory(
      Provider<HotelInfoViewStateBuilder> infoStateBuilderProvider,
      Provider<HotelDetailsReviewsViewStateBuilder> reviewsStateBuilderProvider,
      Provider<HotelDetailsGalleryViewStateBuilder> galleryBuilderProvider,
      Provider<HotelDetailsContentListBuilder> contentListBuilderProvider,
      Provider<PromoBannersViewStateBuilder> promoBannersStateBuilderProvider,
      Provider<LabelListItemBuilder> labelListBuilderProvider) {
    // No null checks: a null provider stays stored and fails only when get calls it.
    this.infoStateBuilderProvider = infoStateBuilderProvider;
    this.reviewsStateBuilderProvider = reviewsStateBuilderProvider;
    this.galleryBuilderProvider = galleryBuilderProvider;
    this.contentListBuilderProvider = contentListBuilderProvider;
    this.promoBannersStateBuilderProvider = promoBannersStateBuilderProvider;
    this.labelListBuilderProvider = labelListBuilderProvider;
  }

  @Override
  public HotelDetailsContentStateBuilder get() {
    // Each get resolves all six providers afresh, so two calls give two
    // HotelDetailsContentStateBuilder objects even if the providers hand back shared sub-builders.
    return newInstance(infoStateBuilderProvider.get(), reviewsStateBuilderProvider.get(), galleryBuilderProvider.get(), contentListBuilderProvider.get(), promoBannersStateBuilderProvider.get(), labelListBuilderProvider.get());
  }

  public static HotelDetailsContentStateBuilder_Factory create(
      Provider<HotelInfoViewStateBuilder> infoStateBuilderProvider,
      Provider<HotelDetailsReviewsViewStateBuilder> reviewsStateBuilderProvider,
      Provider<HotelDetailsGalleryViewStateBuilder> galleryBuilderProvider,
      Provider<HotelDetailsContentListBuilder> contentListBuilderProvider,
      Provider<PromoBannersViewStateBuilder> promoBannersStateBuilderProvider,
      Provider<LabelListItemBuilder> labelListBuilderProvider) {
    // Stores the providers only; nothing is resolved until get.
    return new HotelDetailsContentStateBuilder_Factory(infoStateBuilderProvider, reviewsStateBuilderProvider, galleryBuilderProvider, contentListBuilderProvider, promoBannersStateBuilderProvider, labelListBuilderProvider);
  }

  public static HotelDetailsContentStateBuilder newInstance(
      HotelInfoViewStateBuilder infoStateBuilder,
      HotelDetailsReviewsViewStateBuilder reviewsStateBuilder,
      HotelDetailsGalleryViewStateBuilder galleryBuilder,
      HotelDetailsContentListBuilder contentListBuilder,
      PromoBannersViewStateBuilder promoBannersStateBuilder, LabelListItemBuilder labelListBuilder) {
    // The six sub-builder types are all distinct, so reordering the arguments here would not
    // compile.
    return new HotelDetailsContentStateBuilder(infoStateBuilder, reviewsStateBuilder, galleryBuilder, contentListBuilder, promoBannersStateBuilder, labelListBuilder);
  }
}
