/*
 * Dagger factory for FeedDeepLinkHotelFiltersMapper, which takes no constructor arguments;
 * create() returns the lazily created shared factory, and get() builds a new mapper each time.
 */
package ru.torbetra.links.data.mappers.feed_filters;

import dagger.internal.Factory;

public final class FeedDeepLinkHotelFiltersMapper_Factory implements Factory<FeedDeepLinkHotelFiltersMapper> {
  @Override
  public FeedDeepLinkHotelFiltersMapper get() {
    return newInstance();
  }

  public static FeedDeepLinkHotelFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Also usable directly, skipping the factory object.
   */
  public static FeedDeepLinkHotelFiltersMapper newInstance() {
    return new FeedDeepLinkHotelFiltersMapper();
  }

  private static final class InstanceHolder {
    private static final FeedDeepLinkHotelFiltersMapper_Factory INSTANCE = new FeedDeepLinkHotelFiltersMapper_Factory();
  }
}
