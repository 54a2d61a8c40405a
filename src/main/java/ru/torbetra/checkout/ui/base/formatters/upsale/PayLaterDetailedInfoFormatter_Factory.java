/*
 * Builds PayLaterDetailedInfoFormatter objects for Dagger from a BookingUntilDateFormatter and a
 * PriceFormatter. Both arrive as providers that the factory stores unresolved; get pulls one value
 * from each and forwards them to newInstance in constructor order.
 */
package ru.torbetra.checkout.ui.base.formatters.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;

public final class PayLaterDetailedInfoFormatter_Factory implements Factory<PayLaterDetailedInfoFormatter> {
  private final Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public PayLaterDetailedInfoFormatter_Factory(
      Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.bookingUntilDateFormatterProvider = bookingUntilDateFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PayLaterDetailedInfoFormatter get() {
    // Provider values are fetched on every call, so any reuse of the two formatters comes from the
    // providers themselves, not from this factory.
    return newInstance(bookingUntilDateFormatterProvider.get(), priceFormatterProvider.get());
  }

  /**
   * Static alternative to the constructor; unlike create in the dependency-free factories, it
   * returns a new factory on each call.
   */
  public static PayLaterDetailedInfoFormatter_Factory create(
      Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new PayLaterDetailedInfoFormatter_Factory(bookingUntilDateFormatterProvider, priceFormatterProvider);
  }

  public static PayLaterDetailedInfoFormatter newInstance(
      BookingUntilDateFormatter bookingUntilDateFormatter, PriceFormatter priceFormatter) {
    return new PayLaterDetailedInfoFormatter(bookingUntilDateFormatter, priceFormatter);
  }
}
