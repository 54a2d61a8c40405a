/*
 * Dagger factory for FeedFilterButtonItemBuilder, which takes no arguments. create returns one
 * shared factory held in InstanceHolder, but each get still builds a new builder through
 * newInstance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedFilterButtonItemBuilder_Factory implements Factory<FeedFilterButtonItemBuilder> {
  @Override
  public FeedFilterButtonItemBuilder get() {
    return newInstance();
  }

  public static FeedFilterButtonItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedFilterButtonItemBuilder newInstance() {
    return new FeedFilterButtonItemBuilder();
  }

  // The JVM initializes this nested class only when INSTANCE is first read in create, so the
  // shared factory is made lazily.
  private static final class InstanceHolder {
    private static final FeedFilterButtonItemBuilder_Factory INSTANCE = new FeedFilterButtonItemBuilder_Factory();
  }
}
