/*
 * Gives Dagger a way to build HotelReviewAllTagsViewStateBuilder, which depends only on a
 * HotelReviewTagUiModelBuilder taken from the stored provider. The all-tags component skips this
 * factory and calls both constructors directly.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.presentation.model.HotelReviewTagUiModelBuilder;

public final class HotelReviewAllTagsViewStateBuilder_Factory implements Factory<HotelReviewAllTagsViewStateBuilder> {
  private final Provider<HotelReviewTagUiModelBuilder> tagUiModelBuilderProvider;

  public HotelReviewAllTagsViewStateBuilder_Factory(
      Provider<HotelReviewTagUiModelBuilder> tagUiModelBuilderProvider) {
    this.tagUiModelBuilderProvider = tagUiModelBuilderProvider;
  }

  @Override
  public HotelReviewAllTagsViewStateBuilder get() {
    // The UI model builder is fetched on each get(), so each view state builder receives whatever
    // instance the provider returns at that moment.
    return newInstance(tagUiModelBuilderProvider.get());
  }

  public static HotelReviewAllTagsViewStateBuilder_Factory create(
      Provider<HotelReviewTagUiModelBuilder> tagUiModelBuilderProvider) {
    return new HotelReviewAllTagsViewStateBuilder_Factory(tagUiModelBuilderProvider);
  }

  public static HotelReviewAllTagsViewStateBuilder newInstance(
      HotelReviewTagUiModelBuilder tagUiModelBuilder) {
    return new HotelReviewAllTagsViewStateBuilder(tagUiModelBuilder);
  }
}
