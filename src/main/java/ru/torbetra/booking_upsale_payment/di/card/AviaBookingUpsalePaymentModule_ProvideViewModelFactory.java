/*
 * Dagger factory for the avia upsale payment view model: the module fetches it from the fragment's
 * ViewModelProvider with the given factory.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.booking_upsale_payment.presentation.viewmodel.AviaBookingUpsalePaymentViewModel;

/**
 * Each get() gives whatever the module returns for the view model factory of that moment.
 */
public final class AviaBookingUpsalePaymentModule_ProvideViewModelFactory implements Factory<AviaBookingUpsalePaymentViewModel> {
  private final AviaBookingUpsalePaymentModule module;

  /**
   * The provider is held instead of a factory instance, so each get() takes a factory from it at
   * that time.
   */
  private final Provider<AviaBookingUpsalePaymentViewModel.Factory> vmFactoryProvider;

  public AviaBookingUpsalePaymentModule_ProvideViewModelFactory(AviaBookingUpsalePaymentModule module,
      Provider<AviaBookingUpsalePaymentViewModel.Factory> vmFactoryProvider) {
    this.module = module;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public AviaBookingUpsalePaymentViewModel get() {
    // The view model factory is fetched first and then handed to the module.
    return provideViewModel(module, vmFactoryProvider.get());
  }

  public static AviaBookingUpsalePaymentModule_ProvideViewModelFactory create(AviaBookingUpsalePaymentModule module,
      Provider<AviaBookingUpsalePaymentViewModel.Factory> vmFactoryProvider) {
    return new AviaBookingUpsalePaymentModule_ProvideViewModelFactory(module, vmFactoryProvider);
  }

  /**
   * A null from the module's provideViewModel is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static AviaBookingUpsalePaymentViewModel provideViewModel(AviaBookingUpsalePaymentModule instance, AviaBookingUpsalePaymentViewModel.Factory vmFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(vmFactory));
  }
}
