/*
 * Adapts the module companion's provideTagsConfig method to Dagger's Factory interface, deriving a
 * TagsConfig from whatever HotelReviewTagsWidgetConfig the wrapped provider supplies.
 */
package ru.torbetra.feed.review_tags.presentation.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.presentation.base.TagsConfig;

public final class HotelReviewTagsWidgetModule_Companion_ProvideTagsConfigFactory implements Factory<TagsConfig> {
  private final Provider<HotelReviewTagsWidgetConfig> hotelReviewTagsWidgetConfigProvider;

  public HotelReviewTagsWidgetModule_Companion_ProvideTagsConfigFactory(
      Provider<HotelReviewTagsWidgetConfig> hotelReviewTagsWidgetConfigProvider) {
    this.hotelReviewTagsWidgetConfigProvider = hotelReviewTagsWidgetConfigProvider;
  }

  @Override
  public TagsConfig get() {
    // No caching here: each get() reads the config provider and derives the result again; the
    // widget component wraps this factory in DoubleCheck so it is computed only once.
    return provideTagsConfig(hotelReviewTagsWidgetConfigProvider.get());
  }

  public static HotelReviewTagsWidgetModule_Companion_ProvideTagsConfigFactory create(
      Provider<HotelReviewTagsWidgetConfig> hotelReviewTagsWidgetConfigProvider) {
    return new HotelReviewTagsWidgetModule_Companion_ProvideTagsConfigFactory(hotelReviewTagsWidgetConfigProvider);
  }

  public static TagsConfig provideTagsConfig(HotelReviewTagsWidgetConfig hotelReviewTagsWidgetConfig) {
    // checkNotNullFromProvides throws if the companion method returns null, so callers never
    // receive a null TagsConfig.
    return Preconditions.checkNotNullFromProvides(HotelReviewTagsWidgetModule.Companion.provideTagsConfig(hotelReviewTagsWidgetConfig));
  }
}
