/*
 * Supplies HotelStoryFormEffectBuilder, which needs no dependencies, so the factory holds no
 * state. create always returns one shared factory, while get still builds a new effect builder
 * each time.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model;

import dagger.internal.Factory;

public final class HotelStoryFormEffectBuilder_Factory implements Factory<HotelStoryFormEffectBuilder> {
  @Override
  public HotelStoryFormEffectBuilder get() {
    return newInstance();
  }

  public static HotelStoryFormEffectBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelStoryFormEffectBuilder newInstance() {
    return new HotelStoryFormEffectBuilder();
  }

  /**
   * JVM class initialization creates the shared factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final HotelStoryFormEffectBuilder_Factory INSTANCE = new HotelStoryFormEffectBuilder_Factory();
  }
}
