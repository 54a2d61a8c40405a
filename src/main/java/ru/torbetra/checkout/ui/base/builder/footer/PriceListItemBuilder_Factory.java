/*
 * Dagger factory for PriceListItemBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

/**
 * Supplies PriceListItemBuilder objects. create keeps the PriceFormatter provider, and each get()
 * takes a formatter from it and builds a new builder through newInstance.
 */
public final class PriceListItemBuilder_Factory implements Factory<PriceListItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public PriceListItemBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PriceListItemBuilder get() {
    // The formatter comes from the provider at the moment of this call, and the factory caches no
    // result.
    return newInstance(priceFormatterProvider.get());
  }

  public static PriceListItemBuilder_Factory create(Provider<PriceFormatter> priceFormatterProvider) {
    return new PriceListItemBuilder_Factory(priceFormatterProvider);
  }

  /**
   * Public so a builder can be made directly from a formatter instance, without any provider.
   */
  public static PriceListItemBuilder newInstance(PriceFormatter priceFormatter) {
    return new PriceListItemBuilder(priceFormatter);
  }
}
