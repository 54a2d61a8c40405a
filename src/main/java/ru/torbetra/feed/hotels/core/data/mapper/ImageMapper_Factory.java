/*
 * Dagger factory of ImageMapper: builds the mapper of photos.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

/**
 * Has no state, so create always gives one shared factory, built lazily by InstanceHolder; get and
 * newInstance each build a new ImageMapper.
 */
public final class ImageMapper_Factory implements Factory<ImageMapper> {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static ImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  private static final class InstanceHolder {
    private static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();
  }
}
