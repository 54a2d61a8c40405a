/*
 * Builds a TaxesScreenStateBuilder from a TaxesScreenConfig and a TaxPriceFormatter. Both
 * providers captured at construction are queried on every get(), and their results go to the
 * builder's constructor through newInstance, so each get() yields a new builder.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenConfig;
import ru.torbetra.feed.details.hotels.presentation.tax.model.formatter.TaxPriceFormatter;

public final class TaxesScreenStateBuilder_Factory implements Factory<TaxesScreenStateBuilder> {
  /**
   * Queried on every get(); whether the same config comes back each time depends on this
   * provider's own scoping.
   */
  private final Provider<TaxesScreenConfig> configProvider;

  private final Provider<TaxPriceFormatter> taxPriceFormatterProvider;

  public TaxesScreenStateBuilder_Factory(Provider<TaxesScreenConfig> configProvider,
      Provider<TaxPriceFormatter> taxPriceFormatterProvider) {
    this.configProvider = configProvider;
    this.taxPriceFormatterProvider = taxPriceFormatterProvider;
  }

  @Override
  public TaxesScreenStateBuilder get() {
    // Java evaluates arguments left to right, so the config provider runs before the formatter
    // provider.
    return newInstance(configProvider.get(), taxPriceFormatterProvider.get());
  }

  public static TaxesScreenStateBuilder_Factory create(
      Provider<TaxesScreenConfig> configProvider,
      Provider<TaxPriceFormatter> taxPriceFormatterProvider) {
    return new TaxesScreenStateBuilder_Factory(configProvider, taxPriceFormatterProvider);
  }

  public static TaxesScreenStateBuilder newInstance(TaxesScreenConfig config,
      TaxPriceFormatter taxPriceFormatter) {
    return new TaxesScreenStateBuilder(config, taxPriceFormatter);
  }
}
