/*
 * Supplies BusOrderViewStateReducer, which takes no constructor arguments; create() always returns
 * the single holder-initialised factory, and each get() constructs a new reducer.
 */
package ru.torbetra.user_space.presentation.order.bus.model.reducers;

import dagger.internal.Factory;

public final class BusOrderViewStateReducer_Factory implements Factory<BusOrderViewStateReducer> {
  @Override
  public BusOrderViewStateReducer get() {
    return newInstance();
  }

  public static BusOrderViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOrderViewStateReducer newInstance() {
    return new BusOrderViewStateReducer();
  }

  private static final class InstanceHolder {
    private static final BusOrderViewStateReducer_Factory INSTANCE = new BusOrderViewStateReducer_Factory();
  }
}
