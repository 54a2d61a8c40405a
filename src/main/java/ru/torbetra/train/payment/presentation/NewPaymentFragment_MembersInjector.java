/*
 * Assigns the viewModel field of a NewPaymentFragment. injectMembers asks the stored provider for
 * a view model on each call, so whether fragments share one depends on that provider. The static
 * injectViewModel sets an instance the caller supplies.
 */
package ru.torbetra.train.payment.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPaymentFragment_MembersInjector implements MembersInjector<NewPaymentFragment> {
  private final Provider<NewPaymentViewModel> viewModelProvider;

  public NewPaymentFragment_MembersInjector(Provider<NewPaymentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewPaymentFragment> create(
      Provider<NewPaymentViewModel> viewModelProvider) {
    return new NewPaymentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NewPaymentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NewPaymentFragment instance, NewPaymentViewModel viewModel) {
    // Overwrites any view model already set on the fragment.
    instance.viewModel = viewModel;
  }
}
