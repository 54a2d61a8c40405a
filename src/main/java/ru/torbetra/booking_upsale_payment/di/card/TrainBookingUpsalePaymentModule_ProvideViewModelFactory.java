/*
 * Dagger factory for the train upsale payment view model: the module fetches it from the fragment's
 * ViewModelProvider with the given factory.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModel;
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModelFactory;

/**
 * Each get() gives the module's view model for the factory taken from the provider at that time.
 */
public final class TrainBookingUpsalePaymentModule_ProvideViewModelFactory implements Factory<TrainBookingUpsalePaymentViewModel> {
  private final TrainBookingUpsalePaymentModule module;

  /**
   * The provider is kept so that a factory is taken only when get() runs.
   */
  private final Provider<TrainBookingUpsalePaymentViewModelFactory> vmFactoryProvider;

  public TrainBookingUpsalePaymentModule_ProvideViewModelFactory(TrainBookingUpsalePaymentModule module,
      Provider<TrainBookingUpsalePaymentViewModelFactory> vmFactoryProvider) {
    this.module = module;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public TrainBookingUpsalePaymentViewModel get() {
    // The factory is taken from the provider and then passed on to the module.
    return provideViewModel(module, vmFactoryProvider.get());
  }

  public static TrainBookingUpsalePaymentModule_ProvideViewModelFactory create(TrainBookingUpsalePaymentModule module,
      Provider<TrainBookingUpsalePaymentViewModelFactory> vmFactoryProvider) {
    return new TrainBookingUpsalePaymentModule_ProvideViewModelFactory(module, vmFactoryProvider);
  }

  /**
   * Static, so it can be called directly. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static TrainBookingUpsalePaymentViewModel provideViewModel(TrainBookingUpsalePaymentModule instance, TrainBookingUpsalePaymentViewModelFactory vmFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(vmFactory));
  }
}
