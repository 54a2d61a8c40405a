/*
 * Dagger factory for FeedToolbarCommonLocationTextBuilder, which has no dependencies. One factory
 * instance lives in InstanceHolder and create hands it out, but every get still returns a new
 * builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedToolbarCommonLocationTextBuilder_Factory implements Factory<FeedToolbarCommonLocationTextBuilder> {
  @Override
  public FeedToolbarCommonLocationTextBuilder get() {
    return newInstance();
  }

  public static FeedToolbarCommonLocationTextBuilder_Factory create() {
    // Returns the same factory object on every call; it is created on the first.
    return InstanceHolder.INSTANCE;
  }

  public static FeedToolbarCommonLocationTextBuilder newInstance() {
    return new FeedToolbarCommonLocationTextBuilder();
  }

  private static final class InstanceHolder {
    private static final FeedToolbarCommonLocationTextBuilder_Factory INSTANCE = new FeedToolbarCommonLocationTextBuilder_Factory();
  }
}
