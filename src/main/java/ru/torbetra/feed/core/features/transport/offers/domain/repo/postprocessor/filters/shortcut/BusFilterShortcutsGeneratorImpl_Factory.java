/*
 * Hands out BusFilterShortcutsGeneratorImpl objects. The generator needs nothing to build, so the
 * factory holds no state and one copy serves every create() call.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFilterShortcutsGeneratorImpl_Factory implements Factory<BusFilterShortcutsGeneratorImpl> {
  // Returns a new generator per call and caches nothing.
  @Override
  public BusFilterShortcutsGeneratorImpl get() {
    return newInstance();
  }

  public static BusFilterShortcutsGeneratorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusFilterShortcutsGeneratorImpl newInstance() {
    return new BusFilterShortcutsGeneratorImpl();
  }

  // JVM class initialisation makes building INSTANCE lazy and thread-safe.
  private static final class InstanceHolder {
    private static final BusFilterShortcutsGeneratorImpl_Factory INSTANCE = new BusFilterShortcutsGeneratorImpl_Factory();
  }
}
