/*
 * Produces FeedUserInformingListItemsBuilder objects, which need no dependencies; a single factory
 * instance is reused and every get() calls the empty constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedUserInformingListItemsBuilder_Factory implements Factory<FeedUserInformingListItemsBuilder> {
  @Override
  public FeedUserInformingListItemsBuilder get() {
    return newInstance();
  }

  public static FeedUserInformingListItemsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedUserInformingListItemsBuilder newInstance() {
    return new FeedUserInformingListItemsBuilder();
  }

  // Lazily initialized on first create() call; JVM class loading makes the single instance
  // thread-safe to publish.
  private static final class InstanceHolder {
    private static final FeedUserInformingListItemsBuilder_Factory INSTANCE = new FeedUserInformingListItemsBuilder_Factory();
  }
}
