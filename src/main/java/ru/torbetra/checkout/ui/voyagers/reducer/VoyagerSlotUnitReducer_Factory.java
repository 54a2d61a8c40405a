/*
 * No-dependency Dagger factory for VoyagerSlotUnitReducer: create() returns the single factory
 * held lazily in InstanceHolder, and get() delegates to newInstance(), constructing a new reducer
 * on each call.
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;

public final class VoyagerSlotUnitReducer_Factory implements Factory<VoyagerSlotUnitReducer> {
  @Override
  public VoyagerSlotUnitReducer get() {
    return newInstance();
  }

  public static VoyagerSlotUnitReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerSlotUnitReducer newInstance() {
    return new VoyagerSlotUnitReducer();
  }

  private static final class InstanceHolder {
    private static final VoyagerSlotUnitReducer_Factory INSTANCE = new VoyagerSlotUnitReducer_Factory();
  }
}
