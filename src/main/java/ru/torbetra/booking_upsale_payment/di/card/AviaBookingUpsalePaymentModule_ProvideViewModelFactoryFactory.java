/*
 * Supplies the Avia payment view model factory as a Dagger Factory. get() reads one value from
 * each of its three providers and hands them, with the module, to the static
 * provideViewModelFactory. That method asks the module for the factory and rejects a null result.
 * The Avia component in this package calls the static method directly with values it builds
 * itself, so it does not go through create() and get().
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics;
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig;
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.AviaBookingUpsalePaymentViewModel;
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;

public final class AviaBookingUpsalePaymentModule_ProvideViewModelFactoryFactory implements Factory<AviaBookingUpsalePaymentViewModel.Factory> {
  private final AviaBookingUpsalePaymentModule module;

  private final Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider;

  private final Provider<BookingUpsalePaymentAnalytics> analyticsProvider;

  private final Provider<AviaPaymentScreenConfig> paymentScreenConfigProvider;

  public AviaBookingUpsalePaymentModule_ProvideViewModelFactoryFactory(
      AviaBookingUpsalePaymentModule module,
      Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider,
      Provider<BookingUpsalePaymentAnalytics> analyticsProvider,
      Provider<AviaPaymentScreenConfig> paymentScreenConfigProvider) {
    this.module = module;
    this.errorProcessingInteractorProvider = errorProcessingInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentScreenConfigProvider = paymentScreenConfigProvider;
  }

  @Override
  public AviaBookingUpsalePaymentViewModel.Factory get() {
    // Each call reads every provider again, so whether the arguments are shared between calls
    // depends on how those providers were wrapped. Nothing here keeps the returned factory between
    // calls.
    return provideViewModelFactory(module, errorProcessingInteractorProvider.get(), analyticsProvider.get(), paymentScreenConfigProvider.get());
  }

  public static AviaBookingUpsalePaymentModule_ProvideViewModelFactoryFactory create(
      AviaBookingUpsalePaymentModule module,
      Provider<WebErrorProcessingInteractor> errorProcessingInteractorProvider,
      Provider<BookingUpsalePaymentAnalytics> analyticsProvider,
      Provider<AviaPaymentScreenConfig> paymentScreenConfigProvider) {
    return new AviaBookingUpsalePaymentModule_ProvideViewModelFactoryFactory(module, errorProcessingInteractorProvider, analyticsProvider, paymentScreenConfigProvider);
  }

  public static AviaBookingUpsalePaymentViewModel.Factory provideViewModelFactory(
      AviaBookingUpsalePaymentModule instance,
      WebErrorProcessingInteractor errorProcessingInteractor,
      BookingUpsalePaymentAnalytics analytics, AviaPaymentScreenConfig paymentScreenConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null factory fails during injection instead of reaching the view model code.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(errorProcessingInteractor, analytics, paymentScreenConfig));
  }
}
