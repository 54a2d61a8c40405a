/*
 * Creates a PriceListViewStateBuilder from a PriceListItemBuilder and a PriceFormatter. Both are
 * kept as providers and resolved during get, item builder first, then passed to newInstance for
 * construction. The PriceFormatter type is also used by the coupon info factory in this package,
 * so whether the two builders share one formatter depends entirely on how its provider is scoped.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class PriceListViewStateBuilder_Factory implements Factory<PriceListViewStateBuilder> {
  private final Provider<PriceListItemBuilder> itemBuilderProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public PriceListViewStateBuilder_Factory(Provider<PriceListItemBuilder> itemBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.itemBuilderProvider = itemBuilderProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PriceListViewStateBuilder get() {
    // Every get call asks both providers again, so no builder or dependency is cached by this
    // factory.
    return newInstance(itemBuilderProvider.get(), priceFormatterProvider.get());
  }

  public static PriceListViewStateBuilder_Factory create(
      Provider<PriceListItemBuilder> itemBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new PriceListViewStateBuilder_Factory(itemBuilderProvider, priceFormatterProvider);
  }

  public static PriceListViewStateBuilder newInstance(PriceListItemBuilder itemBuilder,
      PriceFormatter priceFormatter) {
    return new PriceListViewStateBuilder(itemBuilder, priceFormatter);
  }
}
