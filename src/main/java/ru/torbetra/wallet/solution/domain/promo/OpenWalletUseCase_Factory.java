/*
 * Supplies OpenWalletUseCase objects for Dagger. It takes the same WalletSolutionConfig and
 * WalletScreenRepo pair as GetNextScreenUseCase_Factory. The factory holds the two providers, and
 * get() resolves them on demand and forwards them to newInstance.
 */
package ru.torbetra.wallet.solution.domain.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;

public final class OpenWalletUseCase_Factory implements Factory<OpenWalletUseCase> {
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<WalletScreenRepo> screenRepoProvider;

  public OpenWalletUseCase_Factory(Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.screenRepoProvider = screenRepoProvider;
  }

  @Override
  public OpenWalletUseCase get() {
    // Nothing is cached here, so every call returns a fresh OpenWalletUseCase built from whatever
    // the providers return at that moment.
    return newInstance(solutionConfigProvider.get(), screenRepoProvider.get());
  }

  public static OpenWalletUseCase_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    return new OpenWalletUseCase_Factory(solutionConfigProvider, screenRepoProvider);
  }

  public static OpenWalletUseCase newInstance(WalletSolutionConfig solutionConfig,
      WalletScreenRepo screenRepo) {
    // The only place the constructor is called. Changing the use case's parameters means updating
    // this line, get() and create() together.
    return new OpenWalletUseCase(solutionConfig, screenRepo);
  }
}
