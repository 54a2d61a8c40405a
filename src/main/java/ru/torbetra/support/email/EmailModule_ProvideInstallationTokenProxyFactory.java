/*
 * Adapts EmailModule.provideInstallationTokenProxy to the Factory interface. On every call, get
 * resolves the proxy factory and the OkHttpClient from their providers and passes them to the
 * module method, so this class caches nothing; in DaggerEmailComponent it is wrapped in
 * DoubleCheck for that. The static method lets the module be invoked with concrete values, and it
 * rejects a null result.
 */
package ru.torbetra.support.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;

public final class EmailModule_ProvideInstallationTokenProxyFactory implements Factory<InstallationTokenProxy> {
  private final EmailModule module;

  private final Provider<InstallationTokenProxyFactory> proxyFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public EmailModule_ProvideInstallationTokenProxyFactory(EmailModule module,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.proxyFactoryProvider = proxyFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public InstallationTokenProxy get() {
    // The providers are resolved in argument order, the proxy factory first, and both are resolved
    // again on each call.
    return provideInstallationTokenProxy(module, proxyFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static EmailModule_ProvideInstallationTokenProxyFactory create(EmailModule module,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new EmailModule_ProvideInstallationTokenProxyFactory(module, proxyFactoryProvider, okHttpClientProvider);
  }

  public static InstallationTokenProxy provideInstallationTokenProxy(EmailModule module,
      InstallationTokenProxyFactory proxyFactory, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideInstallationTokenProxy(proxyFactory, okHttpClient));
  }
}
