/*
 * Dagger factory for FeedInfoItemButtonBuilder, which needs no dependencies. create always returns
 * the one factory kept in InstanceHolder, while get makes a new builder on each call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.info;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedInfoItemButtonBuilder_Factory implements Factory<FeedInfoItemButtonBuilder> {
  @Override
  public FeedInfoItemButtonBuilder get() {
    return newInstance();
  }

  public static FeedInfoItemButtonBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedInfoItemButtonBuilder newInstance() {
    return new FeedInfoItemButtonBuilder();
  }

  private static final class InstanceHolder {
    /**
     * This object is created when InstanceHolder is first touched, and create is what touches it.
     */
    private static final FeedInfoItemButtonBuilder_Factory INSTANCE = new FeedInfoItemButtonBuilder_Factory();
  }
}
