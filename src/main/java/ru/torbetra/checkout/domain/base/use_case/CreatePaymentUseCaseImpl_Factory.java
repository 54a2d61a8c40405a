/*
 * Builds CreatePaymentUseCaseImpl objects from a PaymentRepo provider. create wraps the provider,
 * and get resolves it on each call and delegates to newInstance.
 */
package ru.torbetra.checkout.domain.base.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.PaymentRepo;

public final class CreatePaymentUseCaseImpl_Factory implements Factory<CreatePaymentUseCaseImpl> {
  private final Provider<PaymentRepo> paymentRepoProvider;

  public CreatePaymentUseCaseImpl_Factory(Provider<PaymentRepo> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public CreatePaymentUseCaseImpl get() {
    return newInstance(paymentRepoProvider.get());
  }

  public static CreatePaymentUseCaseImpl_Factory create(Provider<PaymentRepo> paymentRepoProvider) {
    return new CreatePaymentUseCaseImpl_Factory(paymentRepoProvider);
  }

  /**
   * Takes an already resolved repo, so callers can build the use case without going through a
   * provider.
   */
  public static CreatePaymentUseCaseImpl newInstance(PaymentRepo paymentRepo) {
    return new CreatePaymentUseCaseImpl(paymentRepo);
  }
}
