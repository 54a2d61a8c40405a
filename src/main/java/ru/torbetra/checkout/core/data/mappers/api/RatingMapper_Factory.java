/*
 * Creates RatingMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * The factory needs no state, so one object is shared. Each get builds a new RatingMapper, which
 * has no fields either.
 */
public final class RatingMapper_Factory implements Factory<RatingMapper> {
  @Override
  public RatingMapper get() {
    return newInstance();
  }

  public static RatingMapper_Factory create() {
    // Returns the single holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static RatingMapper newInstance() {
    return new RatingMapper();
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is created once, on the first create call, and JVM class initialization guards that
     * creation.
     */
    private static final RatingMapper_Factory INSTANCE = new RatingMapper_Factory();
  }
}
