/*
 * Creates WaitTopUpUseCase objects for Dagger. get() resolves the stored WalletPaymentRepo
 * provider and delegates to newInstance, which calls the constructor directly.
 */
package ru.torbetra.wallet.solution.domain.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo;

public final class WaitTopUpUseCase_Factory implements Factory<WaitTopUpUseCase> {
  private final Provider<WalletPaymentRepo> paymentRepoProvider;

  public WaitTopUpUseCase_Factory(Provider<WalletPaymentRepo> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public WaitTopUpUseCase get() {
    // The repo is looked up only when a use case is requested, so a provider that cannot supply it
    // fails here and not when the factory is created.
    return newInstance(paymentRepoProvider.get());
  }

  public static WaitTopUpUseCase_Factory create(Provider<WalletPaymentRepo> paymentRepoProvider) {
    return new WaitTopUpUseCase_Factory(paymentRepoProvider);
  }

  public static WaitTopUpUseCase newInstance(WalletPaymentRepo paymentRepo) {
    return new WaitTopUpUseCase(paymentRepo);
  }
}
