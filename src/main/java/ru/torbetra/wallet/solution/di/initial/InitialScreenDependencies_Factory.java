/*
 * Builds InitialScreenDependencies from three providers. get() reads the config, IO and screen
 * repo providers and hands the values to newInstance in that order, which is the constructor's
 * parameter order. create wraps the providers, and newInstance serves callers that already hold
 * plain values.
 */
package ru.torbetra.wallet.solution.di.initial;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO;

public final class InitialScreenDependencies_Factory implements Factory<InitialScreenDependencies> {
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  private final Provider<InitialScreenIO> ioProvider;

  private final Provider<WalletScreenRepo> screenRepoProvider;

  public InitialScreenDependencies_Factory(Provider<WalletSolutionConfig> solutionConfigProvider,
      Provider<InitialScreenIO> ioProvider, Provider<WalletScreenRepo> screenRepoProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.ioProvider = ioProvider;
    this.screenRepoProvider = screenRepoProvider;
  }

  @Override
  public InitialScreenDependencies get() {
    // No caching: each call reads all three providers again, so results can differ between calls
    // if the providers do.
    return newInstance(solutionConfigProvider.get(), ioProvider.get(), screenRepoProvider.get());
  }

  public static InitialScreenDependencies_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider, Provider<InitialScreenIO> ioProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    return new InitialScreenDependencies_Factory(solutionConfigProvider, ioProvider, screenRepoProvider);
  }

  /**
   * Takes plain values, with no providers involved, and passes them straight to the constructor in
   * the same order.
   */
  public static InitialScreenDependencies newInstance(WalletSolutionConfig solutionConfig,
      InitialScreenIO io, WalletScreenRepo screenRepo) {
    return new InitialScreenDependencies(solutionConfig, io, screenRepo);
  }
}
