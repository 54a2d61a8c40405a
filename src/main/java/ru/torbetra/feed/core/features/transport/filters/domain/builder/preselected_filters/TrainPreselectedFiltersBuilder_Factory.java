/*
 * Dagger factory for TrainPreselectedFiltersBuilder, which takes no dependencies. create() hands
 * back one shared factory held in a lazily loaded nested class, while get() and newInstance()
 * construct a new builder on every call and cache nothing.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainPreselectedFiltersBuilder_Factory implements Factory<TrainPreselectedFiltersBuilder> {
  @Override
  public TrainPreselectedFiltersBuilder get() {
    return newInstance();
  }

  public static TrainPreselectedFiltersBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreselectedFiltersBuilder newInstance() {
    return new TrainPreselectedFiltersBuilder();
  }

  private static final class InstanceHolder {
    private static final TrainPreselectedFiltersBuilder_Factory INSTANCE = new TrainPreselectedFiltersBuilder_Factory();
  }
}
