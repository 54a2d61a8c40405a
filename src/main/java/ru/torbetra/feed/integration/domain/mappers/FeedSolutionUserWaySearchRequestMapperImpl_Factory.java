/*
 * Supplies FeedSolutionUserWaySearchRequestMapperImpl objects, which need no dependencies.
 * create() returns one factory shared through a lazily initialized holder, and each get()
 * constructs a new mapper rather than reusing one.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

public final class FeedSolutionUserWaySearchRequestMapperImpl_Factory implements Factory<FeedSolutionUserWaySearchRequestMapperImpl> {
  @Override
  public FeedSolutionUserWaySearchRequestMapperImpl get() {
    return newInstance();
  }

  public static FeedSolutionUserWaySearchRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedSolutionUserWaySearchRequestMapperImpl newInstance() {
    return new FeedSolutionUserWaySearchRequestMapperImpl();
  }

  private static final class InstanceHolder {
    private static final FeedSolutionUserWaySearchRequestMapperImpl_Factory INSTANCE = new FeedSolutionUserWaySearchRequestMapperImpl_Factory();
  }
}
