/*
 * Builds OrderPriceStateReducer from a TotalPriceStateReducer and a PriceListStateReducer, each
 * taken from its own provider. This factory sits on top of a small chain. PriceListStateReducer
 * needs a UserPricePositionBuilder, while TotalPriceStateReducer needs nothing, so both leaves
 * come from shared factories that hold no state.
 */
package ru.torbetra.checkout.ui.feature.order_price.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPriceStateReducer_Factory implements Factory<OrderPriceStateReducer> {
  private final Provider<TotalPriceStateReducer> totalPriceStateReducerProvider;

  private final Provider<PriceListStateReducer> priceListStateReducerProvider;

  public OrderPriceStateReducer_Factory(
      Provider<TotalPriceStateReducer> totalPriceStateReducerProvider,
      Provider<PriceListStateReducer> priceListStateReducerProvider) {
    this.totalPriceStateReducerProvider = totalPriceStateReducerProvider;
    this.priceListStateReducerProvider = priceListStateReducerProvider;
  }

  /**
   * Resolves the total-price reducer first and the price-list reducer second. Each call returns a
   * new OrderPriceStateReducer.
   */
  @Override
  public OrderPriceStateReducer get() {
    return newInstance(totalPriceStateReducerProvider.get(), priceListStateReducerProvider.get());
  }

  public static OrderPriceStateReducer_Factory create(
      Provider<TotalPriceStateReducer> totalPriceStateReducerProvider,
      Provider<PriceListStateReducer> priceListStateReducerProvider) {
    return new OrderPriceStateReducer_Factory(totalPriceStateReducerProvider, priceListStateReducerProvider);
  }

  /**
   * The order of the two arguments matters here. Both are reducer types, and swapping them would
   * not compile only because their types differ.
   */
  public static OrderPriceStateReducer newInstance(TotalPriceStateReducer totalPriceStateReducer,
      PriceListStateReducer priceListStateReducer) {
    return new OrderPriceStateReducer(totalPriceStateReducer, priceListStateReducer);
  }
}
