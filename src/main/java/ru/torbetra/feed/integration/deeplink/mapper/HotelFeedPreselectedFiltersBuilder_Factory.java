/*
 * Supplies HotelFeedPreselectedFiltersBuilder with no dependencies. create() returns the one
 * factory held in InstanceHolder, and get() constructs a new builder each call.
 */
package ru.torbetra.feed.integration.deeplink.mapper;

import dagger.internal.Factory;

public final class HotelFeedPreselectedFiltersBuilder_Factory implements Factory<HotelFeedPreselectedFiltersBuilder> {
  @Override
  public HotelFeedPreselectedFiltersBuilder get() {
    return newInstance();
  }

  public static HotelFeedPreselectedFiltersBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelFeedPreselectedFiltersBuilder newInstance() {
    return new HotelFeedPreselectedFiltersBuilder();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, which gives one
   * shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final HotelFeedPreselectedFiltersBuilder_Factory INSTANCE = new HotelFeedPreselectedFiltersBuilder_Factory();
  }
}
