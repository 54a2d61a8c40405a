/*
 * Builds PriceListStateReducer around a single UserPricePositionBuilder taken from a provider.
 * OrderPriceStateReducer_Factory then consumes the result.
 */
package ru.torbetra.checkout.ui.feature.order_price.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.feature.order_price.mapper.UserPricePositionBuilder;

public final class PriceListStateReducer_Factory implements Factory<PriceListStateReducer> {
  private final Provider<UserPricePositionBuilder> pricePositionBuilderProvider;

  public PriceListStateReducer_Factory(
      Provider<UserPricePositionBuilder> pricePositionBuilderProvider) {
    this.pricePositionBuilderProvider = pricePositionBuilderProvider;
  }

  /**
   * Each call asks the provider for a builder and wraps it in a new reducer. Whether reducers
   * share one builder depends on how that provider is scoped.
   */
  @Override
  public PriceListStateReducer get() {
    return newInstance(pricePositionBuilderProvider.get());
  }

  public static PriceListStateReducer_Factory create(
      Provider<UserPricePositionBuilder> pricePositionBuilderProvider) {
    return new PriceListStateReducer_Factory(pricePositionBuilderProvider);
  }

  /**
   * Skips the Provider step by taking a ready builder, and passes it unchanged to the reducer's
   * constructor.
   */
  public static PriceListStateReducer newInstance(
      UserPricePositionBuilder pricePositionBuilder) {
    return new PriceListStateReducer(pricePositionBuilder);
  }
}
