/*
 * Builds DetailedInfoItemBuilder instances for Dagger. On each get call it pulls a
 * FullDateFormatter and a PriceFormatter from their providers and passes them to the constructor.
 */
package ru.torbetra.checkout.ui.detailed_info.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.FullDateFormatter;

public final class DetailedInfoItemBuilder_Factory implements Factory<DetailedInfoItemBuilder> {
  private final Provider<FullDateFormatter> fullDateFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public DetailedInfoItemBuilder_Factory(Provider<FullDateFormatter> fullDateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.fullDateFormatterProvider = fullDateFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public DetailedInfoItemBuilder get() {
    // Each call asks both providers again, so whether the formatters are shared or fresh depends
    // on how those providers are scoped. A new item builder is returned every time.
    return newInstance(fullDateFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static DetailedInfoItemBuilder_Factory create(
      Provider<FullDateFormatter> fullDateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new DetailedInfoItemBuilder_Factory(fullDateFormatterProvider, priceFormatterProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both formatters; the
   * argument order matches the constructor.
   */
  public static DetailedInfoItemBuilder newInstance(FullDateFormatter fullDateFormatter,
      PriceFormatter priceFormatter) {
    return new DetailedInfoItemBuilder(fullDateFormatter, priceFormatter);
  }
}
