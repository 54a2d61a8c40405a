/*
 * Supplies a BookPaymentResultAnalytics by asking BookPaymentResultModule to build it from a
 * BookingResult and an MtpConfigHolder. get() pulls both inputs from their providers on every
 * call. It then hands them, with the module, to the static provideBookPaymentResultAnalytics,
 * which calls the module and rejects a null result. Nothing is cached here, so whether instances
 * are reused depends only on the providers and the module.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultAnalytics;

public final class BookPaymentResultModule_ProvideBookPaymentResultAnalyticsFactory implements Factory<BookPaymentResultAnalytics> {
  private final BookPaymentResultModule module;

  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  public BookPaymentResultModule_ProvideBookPaymentResultAnalyticsFactory(
      BookPaymentResultModule module, Provider<BookingResult> bookingResultProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    this.module = module;
    this.bookingResultProvider = bookingResultProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
  }

  @Override
  public BookPaymentResultAnalytics get() {
    // Java evaluates arguments left to right, so bookingResultProvider is always queried before
    // mtpConfigHolderProvider, and a failure in the first skips the second.
    return provideBookPaymentResultAnalytics(module, bookingResultProvider.get(), mtpConfigHolderProvider.get());
  }

  public static BookPaymentResultModule_ProvideBookPaymentResultAnalyticsFactory create(
      BookPaymentResultModule module, Provider<BookingResult> bookingResultProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    return new BookPaymentResultModule_ProvideBookPaymentResultAnalyticsFactory(module, bookingResultProvider, mtpConfigHolderProvider);
  }

  public static BookPaymentResultAnalytics provideBookPaymentResultAnalytics(
      BookPaymentResultModule instance, BookingResult bookingResult,
      MtpConfigHolder mtpConfigHolder) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing analytics object fails at injection time instead of later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideBookPaymentResultAnalytics(bookingResult, mtpConfigHolder));
  }
}
