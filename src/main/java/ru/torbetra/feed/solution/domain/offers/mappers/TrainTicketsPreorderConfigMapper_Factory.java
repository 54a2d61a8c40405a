/*
 * Supplies TrainTicketsPreorderConfigMapper, which takes no dependencies, so get builds a new
 * mapper on every call while create always returns one shared factory.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;

public final class TrainTicketsPreorderConfigMapper_Factory implements Factory<TrainTicketsPreorderConfigMapper> {
  @Override
  public TrainTicketsPreorderConfigMapper get() {
    return newInstance();
  }

  public static TrainTicketsPreorderConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainTicketsPreorderConfigMapper newInstance() {
    return new TrainTicketsPreorderConfigMapper();
  }

  /**
   * Holder class: the JVM initializes INSTANCE lazily and thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final TrainTicketsPreorderConfigMapper_Factory INSTANCE = new TrainTicketsPreorderConfigMapper_Factory();
  }
}
