/*
 * Supplies the InternetCheckInterceptor for Dagger by passing a ConnectivityManager from its
 * provider to WalletCoreCommonModule.provideInternetCheckInterceptor. The instance get path and
 * the static path end in the same module call, so code that already holds a ConnectivityManager
 * can skip the provider.
 */
package ru.torbetra.wallet.core;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

public final class WalletCoreCommonModule_ProvideInternetCheckInterceptorFactory implements Factory<InternetCheckInterceptor> {
  private final WalletCoreCommonModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public WalletCoreCommonModule_ProvideInternetCheckInterceptorFactory(WalletCoreCommonModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InternetCheckInterceptor get() {
    // The ConnectivityManager is fetched again on each call; whether it is the same object each
    // time depends on the provider passed to create.
    return provideInternetCheckInterceptor(module, connectivityManagerProvider.get());
  }

  public static WalletCoreCommonModule_ProvideInternetCheckInterceptorFactory create(
      WalletCoreCommonModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new WalletCoreCommonModule_ProvideInternetCheckInterceptorFactory(module, connectivityManagerProvider);
  }

  public static InternetCheckInterceptor provideInternetCheckInterceptor(
      WalletCoreCommonModule instance, ConnectivityManager connectivityManager) {
    // A null interceptor from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetCheckInterceptor(connectivityManager));
  }
}
