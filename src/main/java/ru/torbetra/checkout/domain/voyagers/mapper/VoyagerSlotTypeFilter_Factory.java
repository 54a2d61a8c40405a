/*
 * Provides VoyagerSlotTypeFilter objects to Dagger. The filter has no dependencies, so the single
 * factory from create needs no state.
 */
package ru.torbetra.checkout.domain.voyagers.mapper;

import dagger.internal.Factory;

public final class VoyagerSlotTypeFilter_Factory implements Factory<VoyagerSlotTypeFilter> {
  @Override
  public VoyagerSlotTypeFilter get() {
    // Builds a new filter on every call, though the filter holds no state.
    return newInstance();
  }

  public static VoyagerSlotTypeFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerSlotTypeFilter newInstance() {
    return new VoyagerSlotTypeFilter();
  }

  private static final class InstanceHolder {
    private static final VoyagerSlotTypeFilter_Factory INSTANCE = new VoyagerSlotTypeFilter_Factory();
  }
}
