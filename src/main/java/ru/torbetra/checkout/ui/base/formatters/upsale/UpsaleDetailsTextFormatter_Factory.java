/*
 * Builds UpsaleDetailsTextFormatter objects for Dagger from a PriceFormatter provider. The
 * provider is stored by the constructor and only read inside get, so each get call yields a new
 * formatter built from whatever PriceFormatter the provider returns at that moment.
 */
package ru.torbetra.checkout.ui.base.formatters.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class UpsaleDetailsTextFormatter_Factory implements Factory<UpsaleDetailsTextFormatter> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public UpsaleDetailsTextFormatter_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public UpsaleDetailsTextFormatter get() {
    return newInstance(priceFormatterProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static UpsaleDetailsTextFormatter_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new UpsaleDetailsTextFormatter_Factory(priceFormatterProvider);
  }

  public static UpsaleDetailsTextFormatter newInstance(PriceFormatter priceFormatter) {
    return new UpsaleDetailsTextFormatter(priceFormatter);
  }
}
