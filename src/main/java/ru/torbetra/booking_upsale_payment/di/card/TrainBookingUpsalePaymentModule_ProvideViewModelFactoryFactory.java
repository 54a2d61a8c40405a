/*
 * Supplies the TrainBookingUpsalePaymentViewModelFactory from the train module, given a
 * TrainApiInteractor, a web error interactor and analytics. create() stores the module and three
 * providers. get() reads each provider once and passes the values to the static
 * provideViewModelFactory, which asks the module and rejects a null result. The train component
 * wraps this factory in DoubleCheck, so there get() runs once per component.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics;
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModelFactory;
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;
import ru.torbetra.train.payment.domain.TrainApiInteractor;

public final class TrainBookingUpsalePaymentModule_ProvideViewModelFactoryFactory implements Factory<TrainBookingUpsalePaymentViewModelFactory> {
  private final TrainBookingUpsalePaymentModule module;

  private final Provider<TrainApiInteractor> trainApiInteractorProvider;

  private final Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider;

  private final Provider<BookingUpsalePaymentAnalytics> analyticsProvider;

  public TrainBookingUpsalePaymentModule_ProvideViewModelFactoryFactory(
      TrainBookingUpsalePaymentModule module,
      Provider<TrainApiInteractor> trainApiInteractorProvider,
      Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider,
      Provider<BookingUpsalePaymentAnalytics> analyticsProvider) {
    this.module = module;
    this.trainApiInteractorProvider = trainApiInteractorProvider;
    this.errorProcessingInteractorProvider = errorProcessingInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrainBookingUpsalePaymentViewModelFactory get() {
    // Providers are read in the order interactor, error interactor, analytics. In the train
    // component, reading the interactor provider first builds the whole network chain behind it.
    return provideViewModelFactory(module, trainApiInteractorProvider.get(), errorProcessingInteractorProvider.get(), analyticsProvider.get());
  }

  public static TrainBookingUpsalePaymentModule_ProvideViewModelFactoryFactory create(
      TrainBookingUpsalePaymentModule module,
      Provider<TrainApiInteractor> trainApiInteractorProvider,
      Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider,
      Provider<BookingUpsalePaymentAnalytics> analyticsProvider) {
    return new TrainBookingUpsalePaymentModule_ProvideViewModelFactoryFactory(module, trainApiInteractorProvider, errorProcessingInteractorProvider, analyticsProvider);
  }

  public static TrainBookingUpsalePaymentViewModelFactory provideViewModelFactory(
      TrainBookingUpsalePaymentModule instance, TrainApiInteractor trainApiInteractor,
      WebErrorProcessingInteractor errorProcessingInteractor,
      BookingUpsalePaymentAnalytics analytics) {
    // A null from the module's method raises NullPointerException here instead of being kept as
    // the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(trainApiInteractor, errorProcessingInteractor, analytics));
  }
}
