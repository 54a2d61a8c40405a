/*
 * Builds TrainFilterShortcutsGeneratorImpl objects from a no-argument constructor. get() and
 * newInstance() both return a new object each time, while create() always returns the same
 * factory.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFilterShortcutsGeneratorImpl_Factory implements Factory<TrainFilterShortcutsGeneratorImpl> {
  @Override
  public TrainFilterShortcutsGeneratorImpl get() {
    return newInstance();
  }

  public static TrainFilterShortcutsGeneratorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainFilterShortcutsGeneratorImpl newInstance() {
    return new TrainFilterShortcutsGeneratorImpl();
  }

  // Holds the single factory, created when this holder is first touched.
  private static final class InstanceHolder {
    private static final TrainFilterShortcutsGeneratorImpl_Factory INSTANCE = new TrainFilterShortcutsGeneratorImpl_Factory();
  }
}
