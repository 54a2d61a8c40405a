/*
 * Produces an OrderPriceViewStateBuilder, which combines a FullPriceViewStateBuilder, a
 * FullPriceDescriptionBuilder and a PriceListViewStateBuilder. Each dependency is held as a
 * provider and resolved only when get runs, then all three go to newInstance in the constructor's
 * parameter order. The three dependencies come from their own factories in this package, so one
 * get call can trigger a chain of builder constructions underneath.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPriceViewStateBuilder_Factory implements Factory<OrderPriceViewStateBuilder> {
  private final Provider<FullPriceViewStateBuilder> fullPriceBuilderProvider;

  private final Provider<FullPriceDescriptionBuilder> descriptionBuilderProvider;

  private final Provider<PriceListViewStateBuilder> priceListBuilderProvider;

  public OrderPriceViewStateBuilder_Factory(
      Provider<FullPriceViewStateBuilder> fullPriceBuilderProvider,
      Provider<FullPriceDescriptionBuilder> descriptionBuilderProvider,
      Provider<PriceListViewStateBuilder> priceListBuilderProvider) {
    this.fullPriceBuilderProvider = fullPriceBuilderProvider;
    this.descriptionBuilderProvider = descriptionBuilderProvider;
    this.priceListBuilderProvider = priceListBuilderProvider;
  }

  @Override
  public OrderPriceViewStateBuilder get() {
    // Providers are invoked left to right: full price first, then description, then price list; a
    // failure in an earlier one stops the later ones from being called.
    return newInstance(
        fullPriceBuilderProvider.get(), descriptionBuilderProvider.get(), priceListBuilderProvider.get());
  }

  public static OrderPriceViewStateBuilder_Factory create(
      Provider<FullPriceViewStateBuilder> fullPriceBuilderProvider,
      Provider<FullPriceDescriptionBuilder> descriptionBuilderProvider,
      Provider<PriceListViewStateBuilder> priceListBuilderProvider) {
    return new OrderPriceViewStateBuilder_Factory(
        fullPriceBuilderProvider, descriptionBuilderProvider, priceListBuilderProvider);
  }

  public static OrderPriceViewStateBuilder newInstance(
      FullPriceViewStateBuilder fullPriceBuilder,
      FullPriceDescriptionBuilder descriptionBuilder,
      PriceListViewStateBuilder priceListBuilder) {
    return new OrderPriceViewStateBuilder(fullPriceBuilder, descriptionBuilder, priceListBuilder);
  }
}
