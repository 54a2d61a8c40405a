/*
 * Supplies TagsConfig by converting a HotelReviewAllTagsConfig through
 * HotelReviewAllTagsModule.INSTANCE. Both get() and the static provideTagsConfig, which the
 * component calls directly, take this path.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.presentation.base.TagsConfig;

public final class HotelReviewAllTagsModule_ProvideTagsConfigFactory implements Factory<TagsConfig> {
  private final Provider<HotelReviewAllTagsConfig> configProvider;

  public HotelReviewAllTagsModule_ProvideTagsConfigFactory(
      Provider<HotelReviewAllTagsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TagsConfig get() {
    return provideTagsConfig(configProvider.get());
  }

  public static HotelReviewAllTagsModule_ProvideTagsConfigFactory create(
      Provider<HotelReviewAllTagsConfig> configProvider) {
    return new HotelReviewAllTagsModule_ProvideTagsConfigFactory(configProvider);
  }

  public static TagsConfig provideTagsConfig(HotelReviewAllTagsConfig config) {
    // checkNotNullFromProvides throws if the module method returns null, so callers always receive
    // a non-null TagsConfig.
    return Preconditions.checkNotNullFromProvides(HotelReviewAllTagsModule.INSTANCE.provideTagsConfig(config));
  }
}
