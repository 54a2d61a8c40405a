/*
 * Supplies PaymentOnSpotCancellationInfoFormatter to Dagger, combining a booking-until date
 * formatter and a price formatter. The constructor and create() only store the two providers.
 * get() resolves the date formatter first, then the price formatter, and hands both to
 * newInstance, which calls the formatter's constructor.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class PaymentOnSpotCancellationInfoFormatter_Factory implements Factory<PaymentOnSpotCancellationInfoFormatter> {
  private final Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public PaymentOnSpotCancellationInfoFormatter_Factory(
      Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.bookingUntilDateFormatterProvider = bookingUntilDateFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PaymentOnSpotCancellationInfoFormatter get() {
    // Both providers are queried on every call, so each result is a new formatter. The two inner
    // formatters are shared only if their bindings are scoped.
    return newInstance(bookingUntilDateFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static PaymentOnSpotCancellationInfoFormatter_Factory create(
      Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new PaymentOnSpotCancellationInfoFormatter_Factory(bookingUntilDateFormatterProvider, priceFormatterProvider);
  }

  public static PaymentOnSpotCancellationInfoFormatter newInstance(
      BookingUntilDateFormatter bookingUntilDateFormatter, PriceFormatter priceFormatter) {
    return new PaymentOnSpotCancellationInfoFormatter(bookingUntilDateFormatter, priceFormatter);
  }
}
