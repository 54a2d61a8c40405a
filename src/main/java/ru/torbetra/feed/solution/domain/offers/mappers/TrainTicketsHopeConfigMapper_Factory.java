/*
 * Dagger factory for TrainTicketsHopeConfigMapper with no dependencies. get() forwards to
 * newInstance(), which calls the no-argument constructor each time, and create() hands out one
 * factory built lazily in InstanceHolder.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeConfigMapper_Factory implements Factory<TrainTicketsHopeConfigMapper> {
  @Override
  public TrainTicketsHopeConfigMapper get() {
    return newInstance();
  }

  public static TrainTicketsHopeConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainTicketsHopeConfigMapper newInstance() {
    return new TrainTicketsHopeConfigMapper();
  }

  private static final class InstanceHolder {
    private static final TrainTicketsHopeConfigMapper_Factory INSTANCE = new TrainTicketsHopeConfigMapper_Factory();
  }
}
