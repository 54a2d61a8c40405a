/*
 * Dependency-free factory for FeedErrorMapper; each get() returns a new mapper.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class FeedErrorMapper_Factory implements Factory<FeedErrorMapper> {
  @Override
  public FeedErrorMapper get() {
    return newInstance();
  }

  public static FeedErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedErrorMapper newInstance() {
    return new FeedErrorMapper();
  }

  /**
   * The JVM initializes this holder once, on the first create call, so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final FeedErrorMapper_Factory INSTANCE = new FeedErrorMapper_Factory();
  }
}
