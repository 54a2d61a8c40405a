/*
 * Supplies GetPaymentDataUseCase to Dagger by taking a CheckoutPaymentSolutionConfig from its
 * Provider and passing it to the constructor. create only wraps the provider, so no config is
 * resolved until get runs, and then it is resolved again on each call.
 */
package ru.torbetra.checkout.payment.domain.initial;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig;

public final class GetPaymentDataUseCase_Factory implements Factory<GetPaymentDataUseCase> {
  private final Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider;

  public GetPaymentDataUseCase_Factory(Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
  }

  @Override
  public GetPaymentDataUseCase get() {
    return newInstance(solutionConfigProvider.get());
  }

  public static GetPaymentDataUseCase_Factory create(
      Provider<CheckoutPaymentSolutionConfig> solutionConfigProvider) {
    return new GetPaymentDataUseCase_Factory(solutionConfigProvider);
  }

  /**
   * This path is for callers that already hold a config, and it skips the provider entirely.
   */
  public static GetPaymentDataUseCase newInstance(CheckoutPaymentSolutionConfig solutionConfig) {
    return new GetPaymentDataUseCase(solutionConfig);
  }
}
