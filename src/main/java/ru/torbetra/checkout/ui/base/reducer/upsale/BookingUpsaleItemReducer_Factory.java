/*
 * Supplies BookingUpsaleItemReducer objects for dependency injection from two providers, one for
 * each of the pay-later formatters the reducer is built with. create() and the constructor only
 * store the providers, get() resolves them, and newInstance() performs the actual construction, so
 * it can be called directly with formatter instances.
 */
package ru.torbetra.checkout.ui.base.reducer.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterCancellationInfoFormatter;
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterDetailedInfoFormatter;

public final class BookingUpsaleItemReducer_Factory implements Factory<BookingUpsaleItemReducer> {
  private final Provider<PayLaterDetailedInfoFormatter> detailedInfoFormatterProvider;

  private final Provider<PayLaterCancellationInfoFormatter> cancellationInfoFormatterProvider;

  public BookingUpsaleItemReducer_Factory(
      Provider<PayLaterDetailedInfoFormatter> detailedInfoFormatterProvider,
      Provider<PayLaterCancellationInfoFormatter> cancellationInfoFormatterProvider) {
    this.detailedInfoFormatterProvider = detailedInfoFormatterProvider;
    this.cancellationInfoFormatterProvider = cancellationInfoFormatterProvider;
  }

  @Override
  public BookingUpsaleItemReducer get() {
    // The detailed-info formatter is resolved before the cancellation-info formatter, matching the
    // constructor's parameter order; each call builds a new reducer around whatever the providers
    // return.
    return newInstance(detailedInfoFormatterProvider.get(), cancellationInfoFormatterProvider.get());
  }

  public static BookingUpsaleItemReducer_Factory create(
      Provider<PayLaterDetailedInfoFormatter> detailedInfoFormatterProvider,
      Provider<PayLaterCancellationInfoFormatter> cancellationInfoFormatterProvider) {
    return new BookingUpsaleItemReducer_Factory(detailedInfoFormatterProvider, cancellationInfoFormatterProvider);
  }

  public static BookingUpsaleItemReducer newInstance(
      PayLaterDetailedInfoFormatter detailedInfoFormatter,
      PayLaterCancellationInfoFormatter cancellationInfoFormatter) {
    return new BookingUpsaleItemReducer(detailedInfoFormatter, cancellationInfoFormatter);
  }
}
