/*
 * Supplies TrainSeatTypeServicesFilterInitializer to Dagger with no inputs; get() and
 * newInstance() construct a new initializer per call, while create() returns the one shared
 * factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainSeatTypeServicesFilterInitializer_Factory implements Factory<TrainSeatTypeServicesFilterInitializer> {
  @Override
  public TrainSeatTypeServicesFilterInitializer get() {
    return newInstance();
  }

  public static TrainSeatTypeServicesFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainSeatTypeServicesFilterInitializer newInstance() {
    return new TrainSeatTypeServicesFilterInitializer();
  }

  // Class loading defers building the shared factory to the first create() call and runs that
  // construction exactly once.
  private static final class InstanceHolder {
    private static final TrainSeatTypeServicesFilterInitializer_Factory INSTANCE = new TrainSeatTypeServicesFilterInitializer_Factory();
  }
}
