/*
 * Provides TrainSeatTypesFilterInitializer to Dagger; get() forwards to newInstance() for a new
 * instance per call, and create() returns one shared factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainSeatTypesFilterInitializer_Factory implements Factory<TrainSeatTypesFilterInitializer> {
  @Override
  public TrainSeatTypesFilterInitializer get() {
    return newInstance();
  }

  public static TrainSeatTypesFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainSeatTypesFilterInitializer newInstance() {
    return new TrainSeatTypesFilterInitializer();
  }

  // Built on the first create() call only, with JVM class initialization guarding the single
  // construction.
  private static final class InstanceHolder {
    private static final TrainSeatTypesFilterInitializer_Factory INSTANCE = new TrainSeatTypesFilterInitializer_Factory();
  }
}
