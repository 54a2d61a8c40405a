/*
 * Supplies HotelStoryFormViewStateBuilder, which takes no dependencies. create hands out one
 * lazily created shared factory, yet each get or newInstance call builds a separate state builder.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model;

import dagger.internal.Factory;

public final class HotelStoryFormViewStateBuilder_Factory implements Factory<HotelStoryFormViewStateBuilder> {
  @Override
  public HotelStoryFormViewStateBuilder get() {
    return newInstance();
  }

  public static HotelStoryFormViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelStoryFormViewStateBuilder newInstance() {
    return new HotelStoryFormViewStateBuilder();
  }

  /**
   * The holder class loads only on the first call to create, so the shared factory is created
   * once, at that point.
   */
  private static final class InstanceHolder {
    private static final HotelStoryFormViewStateBuilder_Factory INSTANCE = new HotelStoryFormViewStateBuilder_Factory();
  }
}
