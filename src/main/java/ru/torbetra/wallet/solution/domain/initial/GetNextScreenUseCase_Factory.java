/*
 * Supplies GetNextScreenUseCase objects, built from a WalletSolutionConfig and a WalletScreenRepo.
 * The two providers are captured once. Each get() resolves both in declaration order and routes
 * them through newInstance, which create() and direct callers share.
 */
package ru.torbetra.wallet.solution.domain.initial;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;

public final class GetNextScreenUseCase_Factory implements Factory<GetNextScreenUseCase> {
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<WalletScreenRepo> screenRepoProvider;

  public GetNextScreenUseCase_Factory(Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.screenRepoProvider = screenRepoProvider;
  }

  @Override
  public GetNextScreenUseCase get() {
    // A new use case is built per call. Any sharing of the config or repo comes from how their
    // providers are scoped, not from this factory.
    return newInstance(solutionConfigProvider.get(), screenRepoProvider.get());
  }

  public static GetNextScreenUseCase_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    return new GetNextScreenUseCase_Factory(solutionConfigProvider, screenRepoProvider);
  }

  /**
   * The parameter order, config then repo, mirrors the GetNextScreenUseCase constructor.
   */
  public static GetNextScreenUseCase newInstance(WalletSolutionConfig solutionConfig,
      WalletScreenRepo screenRepo) {
    return new GetNextScreenUseCase(solutionConfig, screenRepo);
  }
}
