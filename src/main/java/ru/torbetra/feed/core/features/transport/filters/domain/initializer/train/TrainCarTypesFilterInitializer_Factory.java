/*
 * Supplies TrainCarTypesFilterInitializer to Dagger; get() and newInstance() return a new
 * initializer per call, and create() always returns the same factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainCarTypesFilterInitializer_Factory implements Factory<TrainCarTypesFilterInitializer> {
  @Override
  public TrainCarTypesFilterInitializer get() {
    return newInstance();
  }

  public static TrainCarTypesFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainCarTypesFilterInitializer newInstance() {
    return new TrainCarTypesFilterInitializer();
  }

  // Lazily built on the first create() call; JVM class loading makes this one-time creation
  // thread-safe.
  private static final class InstanceHolder {
    private static final TrainCarTypesFilterInitializer_Factory INSTANCE = new TrainCarTypesFilterInitializer_Factory();
  }
}
