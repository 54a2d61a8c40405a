/*
 * Supplies HotelReviewTagsResponseMapper instances through Dagger's Factory interface. The mapper
 * takes no dependencies, so one shared factory object serves every caller, and each get() builds a
 * new mapper.
 */
package ru.torbetra.feed.review_tags.data.mapper;

import dagger.internal.Factory;

public final class HotelReviewTagsResponseMapper_Factory implements Factory<HotelReviewTagsResponseMapper> {
  @Override
  public HotelReviewTagsResponseMapper get() {
    return newInstance();
  }

  public static HotelReviewTagsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelReviewTagsResponseMapper newInstance() {
    return new HotelReviewTagsResponseMapper();
  }

  /**
   * The holder class creates the single factory object only when create() first reads INSTANCE,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final HotelReviewTagsResponseMapper_Factory INSTANCE = new HotelReviewTagsResponseMapper_Factory();
  }
}
