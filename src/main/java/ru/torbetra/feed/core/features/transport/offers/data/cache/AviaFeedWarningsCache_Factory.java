/*
 * Dagger factory for the avia warnings cache, which takes no dependencies: create() hands out one
 * shared factory from a lazily loaded holder class, and get() builds a new cache through
 * newInstance() on every call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedWarningsCache_Factory implements Factory<AviaFeedWarningsCache> {
  @Override
  public AviaFeedWarningsCache get() {
    return newInstance();
  }

  public static AviaFeedWarningsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaFeedWarningsCache newInstance() {
    return new AviaFeedWarningsCache();
  }

  private static final class InstanceHolder {
    private static final AviaFeedWarningsCache_Factory INSTANCE = new AviaFeedWarningsCache_Factory();
  }
}
