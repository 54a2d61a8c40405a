/*
 * Supplies bus warnings caches to Dagger; with nothing to inject, one factory instance from a
 * holder class serves all create() calls, while get() and newInstance() construct a new cache each
 * time.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedWarningsCache_Factory implements Factory<BusFeedWarningsCache> {
  @Override
  public BusFeedWarningsCache get() {
    return newInstance();
  }

  public static BusFeedWarningsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusFeedWarningsCache newInstance() {
    return new BusFeedWarningsCache();
  }

  private static final class InstanceHolder {
    private static final BusFeedWarningsCache_Factory INSTANCE = new BusFeedWarningsCache_Factory();
  }
}
