/*
 * Dagger factory for FullPriceViewStateBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

/**
 * Supplies FullPriceViewStateBuilder objects, each built around a PriceFormatter. create stores
 * the provider of that formatter, and get() takes one from it and passes it to newInstance.
 */
public final class FullPriceViewStateBuilder_Factory implements Factory<FullPriceViewStateBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public FullPriceViewStateBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public FullPriceViewStateBuilder get() {
    // Asks the provider on every call, so the factory itself never holds a formatter or a builder
    // between calls.
    return newInstance(priceFormatterProvider.get());
  }

  public static FullPriceViewStateBuilder_Factory create(Provider<PriceFormatter> priceFormatterProvider) {
    return new FullPriceViewStateBuilder_Factory(priceFormatterProvider);
  }

  public static FullPriceViewStateBuilder newInstance(PriceFormatter priceFormatter) {
    return new FullPriceViewStateBuilder(priceFormatter);
  }
}
