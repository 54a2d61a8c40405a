/*
 * Builds NextScreenOpener objects for Dagger from one WalletSolutionConfig provider, using the
 * same create, get and newInstance pattern as the coordinator factory.
 */
package ru.torbetra.wallet.solution.coordinator.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.WalletSolutionConfig;

public final class NextScreenOpener_Factory implements Factory<NextScreenOpener> {
  private final Provider<WalletSolutionConfig> solutionConfigProvider;

  public NextScreenOpener_Factory(Provider<WalletSolutionConfig> solutionConfigProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
  }

  @Override
  public NextScreenOpener get() {
    // Resolves the config provider again on every call and always returns a new NextScreenOpener.
    return newInstance(solutionConfigProvider.get());
  }

  public static NextScreenOpener_Factory create(
      Provider<WalletSolutionConfig> solutionConfigProvider) {
    return new NextScreenOpener_Factory(solutionConfigProvider);
  }

  public static NextScreenOpener newInstance(WalletSolutionConfig solutionConfig) {
    return new NextScreenOpener(solutionConfig);
  }
}
