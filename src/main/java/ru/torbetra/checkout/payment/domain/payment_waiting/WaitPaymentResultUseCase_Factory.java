/*
 * Produces WaitPaymentResultUseCase from a PaymentRepo obtained through an injected Provider. Each
 * get call resolves the repo and constructs a new use case. Whether those use cases share one repo
 * therefore depends on how that provider is scoped.
 */
package ru.torbetra.checkout.payment.domain.payment_waiting;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.PaymentRepo;

public final class WaitPaymentResultUseCase_Factory implements Factory<WaitPaymentResultUseCase> {
  private final Provider<PaymentRepo> paymentRepoProvider;

  public WaitPaymentResultUseCase_Factory(Provider<PaymentRepo> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public WaitPaymentResultUseCase get() {
    return newInstance(paymentRepoProvider.get());
  }

  public static WaitPaymentResultUseCase_Factory create(
      Provider<PaymentRepo> paymentRepoProvider) {
    return new WaitPaymentResultUseCase_Factory(paymentRepoProvider);
  }

  public static WaitPaymentResultUseCase newInstance(PaymentRepo paymentRepo) {
    return new WaitPaymentResultUseCase(paymentRepo);
  }
}
