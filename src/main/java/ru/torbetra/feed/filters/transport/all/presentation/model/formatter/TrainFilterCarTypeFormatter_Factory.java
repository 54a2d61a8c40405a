/*
 * Supplies TrainFilterCarTypeFormatter instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.formatter;

import dagger.internal.Factory;

/**
 * get() makes a new formatter on each call; only the factory itself is shared.
 */
public final class TrainFilterCarTypeFormatter_Factory implements Factory<TrainFilterCarTypeFormatter> {
  @Override
  public TrainFilterCarTypeFormatter get() {
    return newInstance();
  }

  public static TrainFilterCarTypeFormatter_Factory create() {
    // Returns the one shared factory rather than a new one.
    return InstanceHolder.INSTANCE;
  }

  public static TrainFilterCarTypeFormatter newInstance() {
    return new TrainFilterCarTypeFormatter();
  }

  /**
   * The JVM initializes this class on first use, from create(), so INSTANCE is built once, lazily.
   */
  private static final class InstanceHolder {
    private static final TrainFilterCarTypeFormatter_Factory INSTANCE = new TrainFilterCarTypeFormatter_Factory();
  }
}
