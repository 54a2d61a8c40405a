/*
 * Builds AutoPayLaterDetailedInfoConfigMapper objects for Dagger, each given a PriceFormatter. The
 * factory keeps a PriceFormatter provider from construction or create; get reads it and passes the
 * value to newInstance, which calls the mapper's constructor directly.
 */
package ru.torbetra.checkout.ui.base.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class AutoPayLaterDetailedInfoConfigMapper_Factory implements Factory<AutoPayLaterDetailedInfoConfigMapper> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public AutoPayLaterDetailedInfoConfigMapper_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public AutoPayLaterDetailedInfoConfigMapper get() {
    // No instance is cached here; every call builds a new mapper.
    return newInstance(priceFormatterProvider.get());
  }

  public static AutoPayLaterDetailedInfoConfigMapper_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new AutoPayLaterDetailedInfoConfigMapper_Factory(priceFormatterProvider);
  }

  public static AutoPayLaterDetailedInfoConfigMapper newInstance(PriceFormatter priceFormatter) {
    return new AutoPayLaterDetailedInfoConfigMapper(priceFormatter);
  }
}
