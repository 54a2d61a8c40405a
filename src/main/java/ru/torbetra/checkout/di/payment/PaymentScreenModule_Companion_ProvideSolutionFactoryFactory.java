/*
 * Turns a CheckoutPaymentSolutionDependencies into a CheckoutPaymentSolutionFactory by delegating
 * to PaymentScreenModule.Companion.provideSolutionFactory. It is the middle link of the payment
 * chain. Its input is what the ProvideSolutionDependencies factory yields, and its output is the
 * first argument that PaymentSolutionFlowProvider_Factory needs.
 */
package ru.torbetra.checkout.di.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionDependencies;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionFactory;

public final class PaymentScreenModule_Companion_ProvideSolutionFactoryFactory implements Factory<CheckoutPaymentSolutionFactory> {
  private final Provider<CheckoutPaymentSolutionDependencies> solutionDependenciesProvider;

  public PaymentScreenModule_Companion_ProvideSolutionFactoryFactory(
      Provider<CheckoutPaymentSolutionDependencies> solutionDependenciesProvider) {
    this.solutionDependenciesProvider = solutionDependenciesProvider;
  }

  @Override
  public CheckoutPaymentSolutionFactory get() {
    return provideSolutionFactory(solutionDependenciesProvider.get());
  }

  public static PaymentScreenModule_Companion_ProvideSolutionFactoryFactory create(
      Provider<CheckoutPaymentSolutionDependencies> solutionDependenciesProvider) {
    return new PaymentScreenModule_Companion_ProvideSolutionFactoryFactory(solutionDependenciesProvider);
  }

  public static CheckoutPaymentSolutionFactory provideSolutionFactory(
      CheckoutPaymentSolutionDependencies solutionDependencies) {
    // Rejects a null result from the module method with an exception, so every consumer receives a
    // non-null CheckoutPaymentSolutionFactory.
    return Preconditions.checkNotNullFromProvides(PaymentScreenModule.Companion.provideSolutionFactory(solutionDependencies));
  }
}
