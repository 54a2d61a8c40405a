/*
 * Makes a FilterOptionUiModelMinPriceBuilder whose only dependency is a PriceFormatter, taken from
 * the stored provider when get is called.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class FilterOptionUiModelMinPriceBuilder_Factory implements Factory<FilterOptionUiModelMinPriceBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public FilterOptionUiModelMinPriceBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public FilterOptionUiModelMinPriceBuilder get() {
    // A fresh builder is created on every call and the formatter is requested anew each time.
    // Whether builders share one formatter therefore depends on the provider passed to create.
    return newInstance(priceFormatterProvider.get());
  }

  public static FilterOptionUiModelMinPriceBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new FilterOptionUiModelMinPriceBuilder_Factory(priceFormatterProvider);
  }

  public static FilterOptionUiModelMinPriceBuilder newInstance(PriceFormatter priceFormatter) {
    return new FilterOptionUiModelMinPriceBuilder(priceFormatter);
  }
}
