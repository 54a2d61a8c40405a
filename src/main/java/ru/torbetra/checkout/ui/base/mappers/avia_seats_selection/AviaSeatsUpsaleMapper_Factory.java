/*
 * Builds AviaSeatsUpsaleMapper objects for Dagger from an UpsaleDetailsTextFormatter and a
 * PriceFormatter. The factory stores one provider for each; get resolves the details formatter
 * first, then the price formatter, and passes them to newInstance, matching the mapper's
 * constructor order.
 */
package ru.torbetra.checkout.ui.base.mappers.avia_seats_selection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.base.formatters.upsale.UpsaleDetailsTextFormatter;

public final class AviaSeatsUpsaleMapper_Factory implements Factory<AviaSeatsUpsaleMapper> {
  private final Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public AviaSeatsUpsaleMapper_Factory(Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.detailsFormatterProvider = detailsFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public AviaSeatsUpsaleMapper get() {
    // Both providers are read on every call.
    return newInstance(detailsFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static AviaSeatsUpsaleMapper_Factory create(
      Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new AviaSeatsUpsaleMapper_Factory(detailsFormatterProvider, priceFormatterProvider);
  }

  /**
   * Direct construction path for callers that already hold both formatters; no providers are
   * involved.
   */
  public static AviaSeatsUpsaleMapper newInstance(UpsaleDetailsTextFormatter detailsFormatter,
      PriceFormatter priceFormatter) {
    return new AviaSeatsUpsaleMapper(detailsFormatter, priceFormatter);
  }
}
