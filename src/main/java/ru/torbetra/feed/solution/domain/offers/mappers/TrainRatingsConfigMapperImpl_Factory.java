/*
 * Dagger factory for TrainRatingsConfigMapperImpl, which has no dependencies. Each get() or
 * newInstance() builds a new mapper, and create() returns the single factory kept in
 * InstanceHolder, created the first time that holder is loaded.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainRatingsConfigMapperImpl_Factory implements Factory<TrainRatingsConfigMapperImpl> {
  @Override
  public TrainRatingsConfigMapperImpl get() {
    return newInstance();
  }

  public static TrainRatingsConfigMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainRatingsConfigMapperImpl newInstance() {
    return new TrainRatingsConfigMapperImpl();
  }

  private static final class InstanceHolder {
    private static final TrainRatingsConfigMapperImpl_Factory INSTANCE = new TrainRatingsConfigMapperImpl_Factory();
  }
}
