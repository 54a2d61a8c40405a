/*
 * Provides TrainTypesFilterInitializer to Dagger; get() and newInstance() build a fresh instance
 * each call, and create() shares one factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTypesFilterInitializer_Factory implements Factory<TrainTypesFilterInitializer> {
  @Override
  public TrainTypesFilterInitializer get() {
    return newInstance();
  }

  public static TrainTypesFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainTypesFilterInitializer newInstance() {
    return new TrainTypesFilterInitializer();
  }

  // Lazily initialized the first time create() runs, and only once.
  private static final class InstanceHolder {
    private static final TrainTypesFilterInitializer_Factory INSTANCE = new TrainTypesFilterInitializer_Factory();
  }
}
