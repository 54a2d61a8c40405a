/*
 * Builds CheckoutFragmentFactory objects for Dagger: get() takes a CheckoutSolutionFactory from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.integration.presentation.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.solution.CheckoutSolutionFactory;

public final class CheckoutFragmentFactory_Factory implements Factory<CheckoutFragmentFactory> {
  private final Provider<CheckoutSolutionFactory> solutionFactoryProvider;

  public CheckoutFragmentFactory_Factory(Provider<CheckoutSolutionFactory> solutionFactoryProvider) {
    this.solutionFactoryProvider = solutionFactoryProvider;
  }

  @Override
  public CheckoutFragmentFactory get() {
    // The provider is queried on every call, so each get() returns a new CheckoutFragmentFactory
    // wrapping whatever instance the provider supplies at that moment.
    return newInstance(solutionFactoryProvider.get());
  }

  public static CheckoutFragmentFactory_Factory create(
      Provider<CheckoutSolutionFactory> solutionFactoryProvider) {
    return new CheckoutFragmentFactory_Factory(solutionFactoryProvider);
  }

  public static CheckoutFragmentFactory newInstance(CheckoutSolutionFactory solutionFactory) {
    return new CheckoutFragmentFactory(solutionFactory);
  }
}
