/*
 * Produces TrainBookingUpsalePaymentViewModelFactory instances from a TrainApiInteractor, a
 * WebErrorProcessingInteractor and BookingUpsalePaymentAnalytics. Dagger obtains this class
 * through create. Each get then pulls one value from every provider and passes them to newInstance
 * in constructor order.
 */
package ru.torbetra.booking_upsale_payment.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics;
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;
import ru.torbetra.train.payment.domain.TrainApiInteractor;

public final class TrainBookingUpsalePaymentViewModelFactory_Factory implements Factory<TrainBookingUpsalePaymentViewModelFactory> {
  /**
   * The providers are fixed at construction. A null provider fails only when get is first called.
   */
  private final Provider<TrainApiInteractor> trainApiInteractorProvider;

  private final Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider;

  private final Provider<BookingUpsalePaymentAnalytics> analyticsProvider;

  public TrainBookingUpsalePaymentViewModelFactory_Factory(
      Provider<TrainApiInteractor> trainApiInteractorProvider,
      Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider,
      Provider<BookingUpsalePaymentAnalytics> analyticsProvider) {
    this.trainApiInteractorProvider = trainApiInteractorProvider;
    this.webErrorProcessingInteractorProvider = webErrorProcessingInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves train API, web errors and analytics in that order to match newInstance. All three are
   * distinct types, so a swapped order would not type-check.
   */
  @Override
  public TrainBookingUpsalePaymentViewModelFactory get() {
    return newInstance(trainApiInteractorProvider.get(), webErrorProcessingInteractorProvider.get(), analyticsProvider.get());
  }

  public static TrainBookingUpsalePaymentViewModelFactory_Factory create(
      Provider<TrainApiInteractor> trainApiInteractorProvider,
      Provider<WebErrorProcessingInteractor> webErrorProcessingInteractorProvider,
      Provider<BookingUpsalePaymentAnalytics> analyticsProvider) {
    return new TrainBookingUpsalePaymentViewModelFactory_Factory(trainApiInteractorProvider, webErrorProcessingInteractorProvider, analyticsProvider);
  }

  /**
   * Does no validation or caching; every call yields a fresh factory object.
   */
  public static TrainBookingUpsalePaymentViewModelFactory newInstance(
      TrainApiInteractor trainApiInteractor,
      WebErrorProcessingInteractor webErrorProcessingInteractor,
      BookingUpsalePaymentAnalytics analytics) {
    return new TrainBookingUpsalePaymentViewModelFactory(trainApiInteractor, webErrorProcessingInteractor, analytics);
  }
}
