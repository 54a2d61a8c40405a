/*
 * Creates TrainSeatsRouterImpl objects, which need no dependencies. create() always returns one
 * shared factory, but every get() still builds a new router.
 */
package ru.torbetra.train.seats.presentation;

import dagger.internal.Factory;

public final class TrainSeatsRouterImpl_Factory implements Factory<TrainSeatsRouterImpl> {
  @Override
  public TrainSeatsRouterImpl get() {
    return newInstance();
  }

  public static TrainSeatsRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainSeatsRouterImpl newInstance() {
    return new TrainSeatsRouterImpl();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, which makes the shared
   * factory lazy and thread-safe through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final TrainSeatsRouterImpl_Factory INSTANCE = new TrainSeatsRouterImpl_Factory();
  }
}
