/*
 * Builds UpsaleOptionMapper objects for Dagger from an UpsaleDetailsTextFormatter and a
 * PriceFormatter, the same two dependencies AviaSeatsUpsaleMapper takes. The factory stores both
 * providers; get resolves each once per call and passes them to newInstance in constructor order.
 */
package ru.torbetra.checkout.ui.base.mappers.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.base.formatters.upsale.UpsaleDetailsTextFormatter;

public final class UpsaleOptionMapper_Factory implements Factory<UpsaleOptionMapper> {
  private final Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public UpsaleOptionMapper_Factory(Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.detailsFormatterProvider = detailsFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public UpsaleOptionMapper get() {
    // Each call yields a new mapper; UpsaleMapper_Factory reaches this type through its own
    // provider, so that provider's scoping decides how often this runs.
    return newInstance(detailsFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static UpsaleOptionMapper_Factory create(
      Provider<UpsaleDetailsTextFormatter> detailsFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new UpsaleOptionMapper_Factory(detailsFormatterProvider, priceFormatterProvider);
  }

  public static UpsaleOptionMapper newInstance(UpsaleDetailsTextFormatter detailsFormatter,
      PriceFormatter priceFormatter) {
    return new UpsaleOptionMapper(detailsFormatter, priceFormatter);
  }
}
