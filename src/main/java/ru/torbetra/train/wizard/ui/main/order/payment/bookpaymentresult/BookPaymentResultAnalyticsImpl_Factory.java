/*
 * Builds BookPaymentResultAnalyticsImpl objects from three providers: the user-way search request,
 * the booking result and the MTP config holder. The factory is made once through create or the
 * constructor, which store the providers. Each get call then fetches one value from every provider
 * and passes them to newInstance, which calls the constructor in that same order.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;

public final class BookPaymentResultAnalyticsImpl_Factory implements Factory<BookPaymentResultAnalyticsImpl> {
  private final Provider<UserWaySearchRequest> userWaySearchRequestProvider;

  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  public BookPaymentResultAnalyticsImpl_Factory(
      Provider<UserWaySearchRequest> userWaySearchRequestProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    this.userWaySearchRequestProvider = userWaySearchRequestProvider;
    this.bookingResultProvider = bookingResultProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
  }

  /**
   * Returns a new object on every call, because it always goes through newInstance; any sharing
   * comes only from the providers.
   */
  @Override
  public BookPaymentResultAnalyticsImpl get() {
    return newInstance(userWaySearchRequestProvider.get(), bookingResultProvider.get(), mtpConfigHolderProvider.get());
  }

  /**
   * Static factory equal to the constructor; it does no work beyond storing the three providers.
   */
  public static BookPaymentResultAnalyticsImpl_Factory create(
      Provider<UserWaySearchRequest> userWaySearchRequestProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    return new BookPaymentResultAnalyticsImpl_Factory(userWaySearchRequestProvider, bookingResultProvider, mtpConfigHolderProvider);
  }

  /**
   * Builds the object from ready values, for a caller that already has them and needs no
   * providers.
   */
  public static BookPaymentResultAnalyticsImpl newInstance(
      UserWaySearchRequest userWaySearchRequest, BookingResult bookingResult,
      MtpConfigHolder mtpConfigHolder) {
    return new BookPaymentResultAnalyticsImpl(userWaySearchRequest, bookingResult, mtpConfigHolder);
  }
}
