/*
 * Supplies OrderDetailsStateInfoBuilder instances for Dagger from a single PriceFormatter, the
 * same formatter type that BookingUpsaleItemBuilder_Factory uses. get resolves the provider, and
 * newInstance constructs a new builder each time. OrderDetailsStateBuilder_Factory takes that
 * builder as its info part.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class OrderDetailsStateInfoBuilder_Factory implements Factory<OrderDetailsStateInfoBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public OrderDetailsStateInfoBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public OrderDetailsStateInfoBuilder get() {
    return newInstance(priceFormatterProvider.get());
  }

  public static OrderDetailsStateInfoBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new OrderDetailsStateInfoBuilder_Factory(priceFormatterProvider);
  }

  /**
   * Takes an already resolved formatter and skips the provider.
   */
  public static OrderDetailsStateInfoBuilder newInstance(PriceFormatter priceFormatter) {
    return new OrderDetailsStateInfoBuilder(priceFormatter);
  }
}
