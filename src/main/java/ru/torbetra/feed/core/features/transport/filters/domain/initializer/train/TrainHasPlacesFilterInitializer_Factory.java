/*
 * Gives Dagger a TrainHasPlacesFilterInitializer: get() calls newInstance(), which constructs a
 * fresh initializer, and create() reuses one shared factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainHasPlacesFilterInitializer_Factory implements Factory<TrainHasPlacesFilterInitializer> {
  @Override
  public TrainHasPlacesFilterInitializer get() {
    return newInstance();
  }

  public static TrainHasPlacesFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainHasPlacesFilterInitializer newInstance() {
    return new TrainHasPlacesFilterInitializer();
  }

  // First read of INSTANCE triggers this class's initialization, building the factory once and
  // thread-safely.
  private static final class InstanceHolder {
    private static final TrainHasPlacesFilterInitializer_Factory INSTANCE = new TrainHasPlacesFilterInitializer_Factory();
  }
}
