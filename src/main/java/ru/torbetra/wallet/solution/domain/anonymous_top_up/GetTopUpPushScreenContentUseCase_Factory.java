/*
 * Builds GetTopUpPushScreenContentUseCase objects for Dagger from a WalletSolutionConfig and a
 * WalletScreenRepo. The factory only stores the two providers and resolves nothing until get()
 * runs. newInstance holds the single construction path, so callers that already have both objects
 * can skip the providers.
 */
package ru.torbetra.wallet.solution.domain.anonymous_top_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;

public final class GetTopUpPushScreenContentUseCase_Factory implements Factory<GetTopUpPushScreenContentUseCase> {
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<WalletScreenRepo> screenRepoProvider;

  public GetTopUpPushScreenContentUseCase_Factory(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.screenRepoProvider = screenRepoProvider;
  }

  @Override
  public GetTopUpPushScreenContentUseCase get() {
    // Both providers are resolved on every call, so each call returns a new use case unless an
    // enclosing scope caches this factory's output.
    return newInstance(solutionConfigProvider.get(), screenRepoProvider.get());
  }

  public static GetTopUpPushScreenContentUseCase_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    return new GetTopUpPushScreenContentUseCase_Factory(solutionConfigProvider, screenRepoProvider);
  }

  /**
   * Arguments go in constructor order, config first and repo second.
   */
  public static GetTopUpPushScreenContentUseCase newInstance(
      WalletSolutionConfig solutionConfig, WalletScreenRepo screenRepo) {
    return new GetTopUpPushScreenContentUseCase(solutionConfig, screenRepo);
  }
}
