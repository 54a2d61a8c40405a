/*
 * Dagger factory for HotelsFeedInformerItemBuilder, which has no dependencies. create gives the
 * one lazily made factory in InstanceHolder, and get builds a new informer builder each time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedInformerItemBuilder_Factory implements Factory<HotelsFeedInformerItemBuilder> {
  @Override
  public HotelsFeedInformerItemBuilder get() {
    return newInstance();
  }

  public static HotelsFeedInformerItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsFeedInformerItemBuilder newInstance() {
    // A plain no-argument construction; nothing is cached here.
    return new HotelsFeedInformerItemBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelsFeedInformerItemBuilder_Factory INSTANCE = new HotelsFeedInformerItemBuilder_Factory();
  }
}
