/*
 * Creates a PaymentSolutionFlowProvider from a CheckoutPaymentSolutionFactory and a
 * CheckoutPaymentSolutionConfig, the output types of the ProvideSolutionFactory and
 * ProvideSolutionConfig factories. get() resolves both providers, the factory first, and passes
 * them to newInstance, which calls the constructor directly.
 */
package ru.torbetra.checkout.di.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionFactory;

public final class PaymentSolutionFlowProvider_Factory implements Factory<PaymentSolutionFlowProvider> {
  private final Provider<CheckoutPaymentSolutionFactory> solutionFactoryProvider;

  private final Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider;

  public PaymentSolutionFlowProvider_Factory(
      Provider<CheckoutPaymentSolutionFactory> solutionFactoryProvider,
      Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider) {
    this.solutionFactoryProvider = solutionFactoryProvider;
    this.solutionConfigProvider = solutionConfigProvider;
  }

  @Override
  public PaymentSolutionFlowProvider get() {
    return newInstance(solutionFactoryProvider.get(), solutionConfigProvider.get());
  }

  public static PaymentSolutionFlowProvider_Factory create(
      Provider<CheckoutPaymentSolutionFactory> solutionFactoryProvider,
      Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider) {
    return new PaymentSolutionFlowProvider_Factory(solutionFactoryProvider, solutionConfigProvider);
  }

  public static PaymentSolutionFlowProvider newInstance(
      CheckoutPaymentSolutionFactory solutionFactory,
      CheckoutPaymentSolutionConfig solutionConfig) {
    // No null check happens here. The two module factories in this package that produce these
    // argument types already reject null through checkNotNullFromProvides.
    return new PaymentSolutionFlowProvider(solutionFactory, solutionConfig);
  }
}
