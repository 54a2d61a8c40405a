/*
 * Builds a CurrencyHeaderInterceptor from a NetworkApiDependencies.CurrencyProvider. get()
 * resolves the CurrencyProvider from its provider and passes it to the constructor through
 * newInstance.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.impl.NetworkApiDependencies;

public final class CurrencyHeaderInterceptor_Factory implements Factory<CurrencyHeaderInterceptor> {
  /**
   * The interceptor receives the resolved CurrencyProvider, not this Provider, so each interceptor
   * keeps the one CurrencyProvider it got when it was built.
   */
  private final Provider<NetworkApiDependencies.CurrencyProvider> currencyProvider;

  public CurrencyHeaderInterceptor_Factory(
      Provider<NetworkApiDependencies.CurrencyProvider> currencyProvider) {
    this.currencyProvider = currencyProvider;
  }

  @Override
  public CurrencyHeaderInterceptor get() {
    return newInstance(currencyProvider.get());
  }

  public static CurrencyHeaderInterceptor_Factory create(
      Provider<NetworkApiDependencies.CurrencyProvider> currencyProvider) {
    return new CurrencyHeaderInterceptor_Factory(currencyProvider);
  }

  public static CurrencyHeaderInterceptor newInstance(
      NetworkApiDependencies.CurrencyProvider currencyProvider) {
    return new CurrencyHeaderInterceptor(currencyProvider);
  }
}
