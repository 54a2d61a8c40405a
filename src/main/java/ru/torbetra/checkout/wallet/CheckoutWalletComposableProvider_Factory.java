/*
 * Dagger factory for CheckoutWalletComposableProvider: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider;

/**
 * Supplies CheckoutWalletComposableProvider from two providers, and each get() reads both and
 * builds a new instance, so no result is cached or shared between calls.
 */
public final class CheckoutWalletComposableProvider_Factory implements Factory<CheckoutWalletComposableProvider> {
  private final Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProviderProvider;

  private final Provider<TutuWalletComposableProvider> tutuWalletComposableProviderProvider;

  public CheckoutWalletComposableProvider_Factory(Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProviderProvider, Provider<TutuWalletComposableProvider> tutuWalletComposableProviderProvider) {
    this.externalUserWayAnalyticParamsProviderProvider = externalUserWayAnalyticParamsProviderProvider;
    this.tutuWalletComposableProviderProvider = tutuWalletComposableProviderProvider;
  }

  @Override
  public CheckoutWalletComposableProvider get() {
    // Arguments are read in constructor order: the analytics params provider first, then the
    // wallet composable provider.
    return newInstance(externalUserWayAnalyticParamsProviderProvider.get(), tutuWalletComposableProviderProvider.get());
  }

  /**
   * create only wraps the providers and reads neither, so dependencies are resolved on each get()
   * and not when the factory is made.
   */
  public static CheckoutWalletComposableProvider_Factory create(Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProviderProvider, Provider<TutuWalletComposableProvider> tutuWalletComposableProviderProvider) {
    return new CheckoutWalletComposableProvider_Factory(externalUserWayAnalyticParamsProviderProvider, tutuWalletComposableProviderProvider);
  }

  /**
   * newInstance takes values already in hand, for callers that hold both dependencies and need no
   * providers.
   */
  public static CheckoutWalletComposableProvider newInstance(ExternalUserWayAnalyticParamsProvider externalUserWayAnalyticParamsProvider, TutuWalletComposableProvider tutuWalletComposableProvider) {
    return new CheckoutWalletComposableProvider(externalUserWayAnalyticParamsProvider, tutuWalletComposableProvider);
  }
}
