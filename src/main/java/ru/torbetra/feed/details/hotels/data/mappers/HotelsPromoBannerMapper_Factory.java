/*
 * Builds HotelsPromoBannerMapper with no dependencies through a single shared factory.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

/**
 * Stateless factory for HotelsPromoBannerMapper, whose constructor takes no arguments.
 */
public final class HotelsPromoBannerMapper_Factory implements Factory<HotelsPromoBannerMapper> {
  @Override
  public HotelsPromoBannerMapper get() {
    return newInstance();
  }

  public static HotelsPromoBannerMapper_Factory create() {
    // Returns the shared holder instance; the JVM initializes InstanceHolder on the first create()
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static HotelsPromoBannerMapper newInstance() {
    // A new mapper is made per call; only the factory is shared.
    return new HotelsPromoBannerMapper();
  }

  private static final class InstanceHolder {
    private static final HotelsPromoBannerMapper_Factory INSTANCE = new HotelsPromoBannerMapper_Factory();
  }
}
