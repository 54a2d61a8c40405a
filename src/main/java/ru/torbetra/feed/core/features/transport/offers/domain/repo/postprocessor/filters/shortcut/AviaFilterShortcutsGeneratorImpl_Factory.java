/*
 * Supplies AviaFilterShortcutsGeneratorImpl objects, which take no dependencies: get() makes a new
 * one on every call, and create() returns one shared factory.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFilterShortcutsGeneratorImpl_Factory implements Factory<AviaFilterShortcutsGeneratorImpl> {
  @Override
  public AviaFilterShortcutsGeneratorImpl get() {
    return newInstance();
  }

  public static AviaFilterShortcutsGeneratorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaFilterShortcutsGeneratorImpl newInstance() {
    return new AviaFilterShortcutsGeneratorImpl();
  }

  // The holder is initialised when create() first reads it, so the shared factory is built lazily
  // and only once.
  private static final class InstanceHolder {
    private static final AviaFilterShortcutsGeneratorImpl_Factory INSTANCE = new AviaFilterShortcutsGeneratorImpl_Factory();
  }
}
