/*
 * Dagger factory of the train warnings cache. The cache has an empty constructor, so the factory
 * holds no state and is shared through a holder, and each get() returns a newly constructed cache.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedWarningsCache_Factory implements Factory<TrainFeedWarningsCache> {
  @Override
  public TrainFeedWarningsCache get() {
    return newInstance();
  }

  public static TrainFeedWarningsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainFeedWarningsCache newInstance() {
    return new TrainFeedWarningsCache();
  }

  private static final class InstanceHolder {
    private static final TrainFeedWarningsCache_Factory INSTANCE = new TrainFeedWarningsCache_Factory();
  }
}
