/*
 * Builds BusPreselectedFiltersBuilder for Dagger; the builder has no dependencies. create always
 * returns one shared factory held in InstanceHolder, and get and newInstance call the constructor,
 * making a new builder on each call.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusPreselectedFiltersBuilder_Factory implements Factory<BusPreselectedFiltersBuilder> {
  @Override
  public BusPreselectedFiltersBuilder get() {
    return newInstance();
  }

  public static BusPreselectedFiltersBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusPreselectedFiltersBuilder newInstance() {
    return new BusPreselectedFiltersBuilder();
  }

  private static final class InstanceHolder {
    private static final BusPreselectedFiltersBuilder_Factory INSTANCE = new BusPreselectedFiltersBuilder_Factory();
  }
}
