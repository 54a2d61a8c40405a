/*
 * Supplies TotalPriceStateReducer to Dagger through one shared factory object that holds no state.
 * Each get() builds a fresh reducer with its no-argument constructor for
 * OrderPriceStateReducer_Factory.
 */
package ru.torbetra.checkout.ui.feature.order_price.reducer;

import dagger.internal.Factory;

public final class TotalPriceStateReducer_Factory implements Factory<TotalPriceStateReducer> {
  @Override
  public TotalPriceStateReducer get() {
    return newInstance();
  }

  public static TotalPriceStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotalPriceStateReducer newInstance() {
    return new TotalPriceStateReducer();
  }

  /**
   * The JVM builds this single factory lazily and only once, the first time create() reads the
   * holder.
   */
  private static final class InstanceHolder {
    private static final TotalPriceStateReducer_Factory INSTANCE = new TotalPriceStateReducer_Factory();
  }
}
