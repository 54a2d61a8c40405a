/*
 * Produces FeedHotelsLoadingNextErrorItemBuilder objects with no dependencies, reusing one shared
 * factory while each get() creates a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelsLoadingNextErrorItemBuilder_Factory implements Factory<FeedHotelsLoadingNextErrorItemBuilder> {
  @Override
  public FeedHotelsLoadingNextErrorItemBuilder get() {
    return newInstance();
  }

  public static FeedHotelsLoadingNextErrorItemBuilder_Factory create() {
    // The same factory object is returned on every call, since it holds no state that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static FeedHotelsLoadingNextErrorItemBuilder newInstance() {
    return new FeedHotelsLoadingNextErrorItemBuilder();
  }

  private static final class InstanceHolder {
    private static final FeedHotelsLoadingNextErrorItemBuilder_Factory INSTANCE = new FeedHotelsLoadingNextErrorItemBuilder_Factory();
  }
}
