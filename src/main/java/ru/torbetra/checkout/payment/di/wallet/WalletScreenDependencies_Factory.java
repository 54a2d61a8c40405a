/*
 * Builds WalletScreenDependencies from the single WalletComposableProvider that an injected
 * Provider returns. get resolves that provider on every call. The static newInstance lets a caller
 * that already holds the value build the object directly.
 */
package ru.torbetra.checkout.payment.di.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.wallet.external.WalletComposableProvider;

public final class WalletScreenDependencies_Factory implements Factory<WalletScreenDependencies> {
  private final Provider<WalletComposableProvider> composableProvider;

  public WalletScreenDependencies_Factory(
      Provider<WalletComposableProvider> composableProvider) {
    this.composableProvider = composableProvider;
  }

  @Override
  public WalletScreenDependencies get() {
    // Nothing is cached: each call asks the provider again and returns a new
    // WalletScreenDependencies.
    return newInstance(composableProvider.get());
  }

  public static WalletScreenDependencies_Factory create(
      Provider<WalletComposableProvider> composableProvider) {
    return new WalletScreenDependencies_Factory(composableProvider);
  }

  public static WalletScreenDependencies newInstance(WalletComposableProvider composableProvider) {
    return new WalletScreenDependencies(composableProvider);
  }
}
