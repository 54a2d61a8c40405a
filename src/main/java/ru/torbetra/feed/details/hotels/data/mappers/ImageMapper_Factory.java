/*
 * Builds ImageMapper with no dependencies through a single shared factory.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

/**
 * Stateless factory for ImageMapper, which takes no constructor arguments.
 */
public final class ImageMapper_Factory implements Factory<ImageMapper> {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static ImageMapper_Factory create() {
    // Returns the one factory from the lazily initialized holder.
    return InstanceHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    // Makes a new ImageMapper on every call.
    return new ImageMapper();
  }

  private static final class InstanceHolder {
    private static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();
  }
}
