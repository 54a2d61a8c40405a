/*
 * Dagger factory of StarRatingMapper: builds the mapper of star ratings.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

/**
 * The factory itself is shared through create, but get and newInstance produce a new
 * StarRatingMapper every time.
 */
public final class StarRatingMapper_Factory implements Factory<StarRatingMapper> {
  @Override
  public StarRatingMapper get() {
    return newInstance();
  }

  public static StarRatingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StarRatingMapper newInstance() {
    return new StarRatingMapper();
  }

  /**
   * The JVM initialises this holder, and so builds INSTANCE, only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final StarRatingMapper_Factory INSTANCE = new StarRatingMapper_Factory();
  }
}
