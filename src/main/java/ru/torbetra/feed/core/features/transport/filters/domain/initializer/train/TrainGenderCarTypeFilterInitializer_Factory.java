/*
 * Produces TrainGenderCarTypeFilterInitializer for Dagger through its no-argument constructor;
 * get() delegates to newInstance() for a fresh object each time, and create() returns a shared
 * factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainGenderCarTypeFilterInitializer_Factory implements Factory<TrainGenderCarTypeFilterInitializer> {
  @Override
  public TrainGenderCarTypeFilterInitializer get() {
    return newInstance();
  }

  public static TrainGenderCarTypeFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainGenderCarTypeFilterInitializer newInstance() {
    return new TrainGenderCarTypeFilterInitializer();
  }

  // The holder idiom delays creating the shared factory until create() is first called and ensures
  // it is created only once.
  private static final class InstanceHolder {
    private static final TrainGenderCarTypeFilterInitializer_Factory INSTANCE = new TrainGenderCarTypeFilterInitializer_Factory();
  }
}
