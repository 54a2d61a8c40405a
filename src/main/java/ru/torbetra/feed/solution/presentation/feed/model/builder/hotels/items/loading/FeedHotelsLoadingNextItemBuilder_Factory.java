/*
 * Produces FeedHotelsLoadingNextItemBuilder objects; with no dependencies to hold, one factory
 * instance is shared and each get() calls the empty constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelsLoadingNextItemBuilder_Factory implements Factory<FeedHotelsLoadingNextItemBuilder> {
  @Override
  public FeedHotelsLoadingNextItemBuilder get() {
    return newInstance();
  }

  public static FeedHotelsLoadingNextItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedHotelsLoadingNextItemBuilder newInstance() {
    return new FeedHotelsLoadingNextItemBuilder();
  }

  // Initialized lazily on first create() call; class loading guarantees a single INSTANCE.
  private static final class InstanceHolder {
    private static final FeedHotelsLoadingNextItemBuilder_Factory INSTANCE = new FeedHotelsLoadingNextItemBuilder_Factory();
  }
}
