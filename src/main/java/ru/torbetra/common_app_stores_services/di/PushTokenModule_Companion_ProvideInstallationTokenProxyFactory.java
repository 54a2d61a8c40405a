/*
 * Supplies the InstallationTokenProxy from a resolved OkHttpClient and an
 * InstallationTokenProxyFactory. It passes both to the Kotlin PushTokenModule companion method and
 * null-checks the result. The client is resolved before the proxy factory, and neither is touched
 * until get() runs.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;

public final class PushTokenModule_Companion_ProvideInstallationTokenProxyFactory implements Factory<InstallationTokenProxy> {
  /**
   * Holds a ready OkHttpClient, unlike the PushApiService factory in this package, which takes an
   * OkHttpClientFactory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InstallationTokenProxyFactory> proxyFactoryProvider;

  public PushTokenModule_Companion_ProvideInstallationTokenProxyFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.proxyFactoryProvider = proxyFactoryProvider;
  }

  @Override
  public InstallationTokenProxy get() {
    return provideInstallationTokenProxy(okHttpClientProvider.get(), proxyFactoryProvider.get());
  }

  public static PushTokenModule_Companion_ProvideInstallationTokenProxyFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider) {
    return new PushTokenModule_Companion_ProvideInstallationTokenProxyFactory(okHttpClientProvider, proxyFactoryProvider);
  }

  /**
   * Usable without Providers when both values are already at hand; a null from the companion
   * method surfaces as a NullPointerException.
   */
  public static InstallationTokenProxy provideInstallationTokenProxy(OkHttpClient okHttpClient,
      InstallationTokenProxyFactory proxyFactory) {
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.provideInstallationTokenProxy(okHttpClient, proxyFactory));
  }
}
