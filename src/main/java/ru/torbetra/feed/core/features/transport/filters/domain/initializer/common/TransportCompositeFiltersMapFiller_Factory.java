/*
 * Dagger factory for TransportCompositeFiltersMapFiller, whose constructor takes no arguments. The
 * factory is a lazily built singleton reached via create(). Each get() still returns a newly
 * constructed filler, because nothing here stores one.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportCompositeFiltersMapFiller_Factory implements Factory<TransportCompositeFiltersMapFiller> {
  @Override
  public TransportCompositeFiltersMapFiller get() {
    return newInstance();
  }

  public static TransportCompositeFiltersMapFiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportCompositeFiltersMapFiller newInstance() {
    return new TransportCompositeFiltersMapFiller();
  }

  private static final class InstanceHolder {
    private static final TransportCompositeFiltersMapFiller_Factory INSTANCE = new TransportCompositeFiltersMapFiller_Factory();
  }
}
