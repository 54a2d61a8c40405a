/*
 * Dagger Factory for the Function1 that handles CheckoutSolutionOutput values.
 * CheckoutSolutionModule.Companion builds that function from the CheckoutSolutionViewModel
 * binding.
 */
package ru.torbetra.checkout.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionViewModel;
import ru.torbetra.checkout.solution.CheckoutSolutionOutput;

public final class CheckoutSolutionModule_Companion_ProvideCheckoutSolutionOutputHandlerFactory implements Factory<Function1<CheckoutSolutionOutput, Unit>> {
  private final Provider<CheckoutSolutionViewModel> viewModelProvider;

  public CheckoutSolutionModule_Companion_ProvideCheckoutSolutionOutputHandlerFactory(
      Provider<CheckoutSolutionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function1<CheckoutSolutionOutput, Unit> get() {
    // The Provider itself is passed on, not its value, so get() never creates or fetches the view
    // model. When, or whether, the view model is resolved is up to the handler the module returns.
    return provideCheckoutSolutionOutputHandler(viewModelProvider);
  }

  public static CheckoutSolutionModule_Companion_ProvideCheckoutSolutionOutputHandlerFactory create(
      Provider<CheckoutSolutionViewModel> viewModelProvider) {
    return new CheckoutSolutionModule_Companion_ProvideCheckoutSolutionOutputHandlerFactory(viewModelProvider);
  }

  public static Function1<CheckoutSolutionOutput, Unit> provideCheckoutSolutionOutputHandler(
      Provider<CheckoutSolutionViewModel> viewModelProvider) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CheckoutSolutionModule.Companion.provideCheckoutSolutionOutputHandler(viewModelProvider));
  }
}
