/*
 * Supplies HotelStoryFaqViewStateBuilder, which needs no inputs, so one shared factory is enough
 * while each get() makes a new builder.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.model;

import dagger.internal.Factory;

public final class HotelStoryFaqViewStateBuilder_Factory implements Factory<HotelStoryFaqViewStateBuilder> {
  @Override
  public HotelStoryFaqViewStateBuilder get() {
    return newInstance();
  }

  public static HotelStoryFaqViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelStoryFaqViewStateBuilder newInstance() {
    return new HotelStoryFaqViewStateBuilder();
  }

  /**
   * The shared factory is created lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HotelStoryFaqViewStateBuilder_Factory INSTANCE = new HotelStoryFaqViewStateBuilder_Factory();
  }
}
