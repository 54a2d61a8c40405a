/*
 * Builds AviaBookingUpsalePaymentViewModel.Factory objects for Dagger from three providers: the
 * error-processing interactor, analytics and AviaPaymentScreenConfig. create stores the providers.
 * get resolves each one and hands the values to newInstance, which calls the Factory constructor
 * in that same argument order.
 */
package ru.torbetra.booking_upsale_payment.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics;
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig;
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;

public final class AviaBookingUpsalePaymentViewModel_Factory_Factory implements Factory<AviaBookingUpsalePaymentViewModel.Factory> {
  /**
   * Kept as providers rather than values so that each get call resolves them afresh.
   */
  private final Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider;

  private final Provider<BookingUpsalePaymentAnalytics> analyticsProvider;

  private final Provider<AviaPaymentScreenConfig> paymentScreenConfigProvider;

  public AviaBookingUpsalePaymentViewModel_Factory_Factory(
      Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider,
      Provider<BookingUpsalePaymentAnalytics> analyticsProvider,
      Provider<AviaPaymentScreenConfig> paymentScreenConfigProvider) {
    this.errorProcessingInteractorProvider = errorProcessingInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentScreenConfigProvider = paymentScreenConfigProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new Factory; any sharing has to come from the
   * component that wraps this class.
   */
  @Override
  public AviaBookingUpsalePaymentViewModel.Factory get() {
    return newInstance(errorProcessingInteractorProvider.get(), analyticsProvider.get(), paymentScreenConfigProvider.get());
  }

  public static AviaBookingUpsalePaymentViewModel_Factory_Factory create(
      Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider,
      Provider<BookingUpsalePaymentAnalytics> analyticsProvider,
      Provider<AviaPaymentScreenConfig> paymentScreenConfigProvider) {
    return new AviaBookingUpsalePaymentViewModel_Factory_Factory(errorProcessingInteractorProvider, analyticsProvider, paymentScreenConfigProvider);
  }

  /**
   * Usable without providers when the values are already at hand; the arguments go to the
   * constructor unchanged.
   */
  public static AviaBookingUpsalePaymentViewModel.Factory newInstance(
      WebErrorProcessingInteractor errorProcessingInteractor,
      BookingUpsalePaymentAnalytics analytics, AviaPaymentScreenConfig paymentScreenConfig) {
    return new AviaBookingUpsalePaymentViewModel.Factory(errorProcessingInteractor, analytics, paymentScreenConfig);
  }
}
