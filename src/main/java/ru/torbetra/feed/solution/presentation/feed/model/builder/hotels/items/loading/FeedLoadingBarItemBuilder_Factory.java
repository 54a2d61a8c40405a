/*
 * Produces FeedLoadingBarItemBuilder objects through a single shared, stateless factory; each
 * get() returns a fresh builder from the no-argument constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedLoadingBarItemBuilder_Factory implements Factory<FeedLoadingBarItemBuilder> {
  @Override
  public FeedLoadingBarItemBuilder get() {
    return newInstance();
  }

  public static FeedLoadingBarItemBuilder_Factory create() {
    // Reuses the holder's one factory rather than allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static FeedLoadingBarItemBuilder newInstance() {
    return new FeedLoadingBarItemBuilder();
  }

  private static final class InstanceHolder {
    private static final FeedLoadingBarItemBuilder_Factory INSTANCE = new FeedLoadingBarItemBuilder_Factory();
  }
}
