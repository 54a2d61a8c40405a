/*
 * Produces the NewPaymentViewModel itself by asking NewPaymentUiModule.provideViewModel to use a
 * NewPaymentViewModel.Factory. That factory comes from
 * NewPaymentUiModule_ProvideViewModelFactoryFactory, so this is the last step of the chain that
 * starts at the OkHttpClient and token providers.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.payment.presentation.NewPaymentViewModel;

public final class NewPaymentUiModule_ProvideViewModelFactory implements Factory<NewPaymentViewModel> {
  private final NewPaymentUiModule module;

  private final Provider<NewPaymentViewModel.Factory> viewModelFactoryProvider;

  public NewPaymentUiModule_ProvideViewModelFactory(NewPaymentUiModule module,
      Provider<NewPaymentViewModel.Factory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NewPaymentViewModel get() {
    // Every get() fetches the factory and asks the module for a view model. This class keeps no
    // instance of its own.
    return provideViewModel(module, viewModelFactoryProvider.get());
  }

  public static NewPaymentUiModule_ProvideViewModelFactory create(NewPaymentUiModule module,
      Provider<NewPaymentViewModel.Factory> viewModelFactoryProvider) {
    return new NewPaymentUiModule_ProvideViewModelFactory(module, viewModelFactoryProvider);
  }

  /**
   * Takes a ready factory directly. A null view model from the module causes an exception.
   */
  public static NewPaymentViewModel provideViewModel(NewPaymentUiModule instance,
      NewPaymentViewModel.Factory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModelFactory));
  }
}
