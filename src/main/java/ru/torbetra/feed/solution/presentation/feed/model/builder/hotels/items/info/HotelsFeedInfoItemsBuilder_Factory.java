/*
 * Lets Dagger produce HotelsFeedInfoItemsBuilder objects from one provider of
 * HotelsFeedInfoItemBuilder, whose value get() passes straight to newInstance and the constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedInfoItemsBuilder_Factory implements Factory<HotelsFeedInfoItemsBuilder> {
  private final Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider;

  public HotelsFeedInfoItemsBuilder_Factory(
      Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider) {
    this.infoItemBuilderProvider = infoItemBuilderProvider;
  }

  @Override
  public HotelsFeedInfoItemsBuilder get() {
    // Nothing is cached, so each call returns a new HotelsFeedInfoItemsBuilder; whether the inner
    // item builder is also new depends on how its provider was bound.
    return newInstance(infoItemBuilderProvider.get());
  }

  public static HotelsFeedInfoItemsBuilder_Factory create(
      Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider) {
    return new HotelsFeedInfoItemsBuilder_Factory(infoItemBuilderProvider);
  }

  public static HotelsFeedInfoItemsBuilder newInstance(HotelsFeedInfoItemBuilder infoItemBuilder) {
    return new HotelsFeedInfoItemsBuilder(infoItemBuilder);
  }
}
