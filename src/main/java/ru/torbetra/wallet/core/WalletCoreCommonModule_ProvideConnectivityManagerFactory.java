/*
 * Dagger factory that produces a ConnectivityManager through WalletCoreCommonModule's provider
 * method, asking the Context provider for a context on each get(). It keeps the module instance
 * because that method is an instance method.
 */
package ru.torbetra.wallet.core;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletCoreCommonModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final WalletCoreCommonModule module;

  private final Provider<Context> contextProvider;

  public WalletCoreCommonModule_ProvideConnectivityManagerFactory(WalletCoreCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static WalletCoreCommonModule_ProvideConnectivityManagerFactory create(
      WalletCoreCommonModule module, Provider<Context> contextProvider) {
    return new WalletCoreCommonModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(WalletCoreCommonModule instance,
      Context context) {
    // If the module method returns null, Dagger's check throws here instead of handing null to an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
