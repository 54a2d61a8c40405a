/*
 * Builds PayLaterCancellationInfoFormatter objects for Dagger, each wrapping a PriceFormatter. The
 * factory holds a Provider of PriceFormatter and calls it on every get, then hands the result to
 * newInstance, the same constructor path used by callers that already have a PriceFormatter.
 */
package ru.torbetra.checkout.ui.base.formatters.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class PayLaterCancellationInfoFormatter_Factory implements Factory<PayLaterCancellationInfoFormatter> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public PayLaterCancellationInfoFormatter_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PayLaterCancellationInfoFormatter get() {
    // The provider is queried per call, not when the factory is constructed.
    return newInstance(priceFormatterProvider.get());
  }

  public static PayLaterCancellationInfoFormatter_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new PayLaterCancellationInfoFormatter_Factory(priceFormatterProvider);
  }

  public static PayLaterCancellationInfoFormatter newInstance(PriceFormatter priceFormatter) {
    return new PayLaterCancellationInfoFormatter(priceFormatter);
  }
}
