/*
 * Dagger factory for DistanceFormatter.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter;

import dagger.internal.Factory;

/**
 * Holds no state, so create hands out one shared factory, while get still builds a new
 * DistanceFormatter on every call.
 */
public final class DistanceFormatter_Factory implements Factory<DistanceFormatter> {
  @Override
  public DistanceFormatter get() {
    return newInstance();
  }

  public static DistanceFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceFormatter newInstance() {
    return new DistanceFormatter();
  }

  /**
   * The JVM creates this holder, and so INSTANCE, only on the first create call, with no explicit
   * locking needed.
   */
  private static final class InstanceHolder {
    private static final DistanceFormatter_Factory INSTANCE = new DistanceFormatter_Factory();
  }
}
