/*
 * Creates GetLimitsScreenContentUseCase objects for Dagger from a single WalletScreenRepo
 * provider. The provider is stored at construction and resolved only inside get().
 */
package ru.torbetra.wallet.solution.domain.limits_error;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;

public final class GetLimitsScreenContentUseCase_Factory implements Factory<GetLimitsScreenContentUseCase> {
  private final Provider<WalletScreenRepo> screenRepoProvider;

  public GetLimitsScreenContentUseCase_Factory(Provider<WalletScreenRepo> screenRepoProvider) {
    this.screenRepoProvider = screenRepoProvider;
  }

  @Override
  public GetLimitsScreenContentUseCase get() {
    // Each call yields a separate use case, while the repo's lifetime is left to its provider.
    return newInstance(screenRepoProvider.get());
  }

  public static GetLimitsScreenContentUseCase_Factory create(
      Provider<WalletScreenRepo> screenRepoProvider) {
    return new GetLimitsScreenContentUseCase_Factory(screenRepoProvider);
  }

  public static GetLimitsScreenContentUseCase newInstance(WalletScreenRepo screenRepo) {
    return new GetLimitsScreenContentUseCase(screenRepo);
  }
}
