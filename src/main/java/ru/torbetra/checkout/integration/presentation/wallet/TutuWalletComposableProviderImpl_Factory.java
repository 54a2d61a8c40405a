/*
 * Hands Dagger TutuWalletComposableProviderImpl instances, each built around the
 * WalletSolutionFactory taken from the stored provider when get() is called.
 */
package ru.torbetra.checkout.integration.presentation.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.WalletSolutionFactory;

public final class TutuWalletComposableProviderImpl_Factory implements Factory<TutuWalletComposableProviderImpl> {
  private final Provider<WalletSolutionFactory> walletSolutionFactoryProvider;

  public TutuWalletComposableProviderImpl_Factory(
      Provider<WalletSolutionFactory> walletSolutionFactoryProvider) {
    this.walletSolutionFactoryProvider = walletSolutionFactoryProvider;
  }

  @Override
  public TutuWalletComposableProviderImpl get() {
    // The provider is read on every call, so each get() yields a new
    // TutuWalletComposableProviderImpl. Whether the wrapped WalletSolutionFactory is shared
    // depends on the provider.
    return newInstance(walletSolutionFactoryProvider.get());
  }

  public static TutuWalletComposableProviderImpl_Factory create(
      Provider<WalletSolutionFactory> walletSolutionFactoryProvider) {
    return new TutuWalletComposableProviderImpl_Factory(walletSolutionFactoryProvider);
  }

  /**
   * Direct construction path for callers that already have a WalletSolutionFactory.
   */
  public static TutuWalletComposableProviderImpl newInstance(
      WalletSolutionFactory walletSolutionFactory) {
    return new TutuWalletComposableProviderImpl(walletSolutionFactory);
  }
}
