/*
 * Supplies an InstallationTokenProxy by passing an InstallationTokenProxyFactory and an
 * OkHttpClient to SupportSolutionModule.provideInstallationTokenProxy. Both inputs are resolved
 * from their Providers on every get(), and a null result from the module is rejected.
 */
package ru.torbetra.support.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;

public final class SupportSolutionModule_ProvideInstallationTokenProxyFactory implements Factory<InstallationTokenProxy> {
  /**
   * Receiver for provideInstallationTokenProxy; it is not null-checked, so a null module fails
   * only when get() runs.
   */
  private final SupportSolutionModule module;

  private final Provider<InstallationTokenProxyFactory> proxyFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SupportSolutionModule_ProvideInstallationTokenProxyFactory(SupportSolutionModule module,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.proxyFactoryProvider = proxyFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public InstallationTokenProxy get() {
    // proxyFactoryProvider is resolved before okHttpClientProvider, and the module is called again
    // on every get(). Repeated calls share instances only if those Providers or the module reuse
    // them.
    return provideInstallationTokenProxy(module, proxyFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static SupportSolutionModule_ProvideInstallationTokenProxyFactory create(
      SupportSolutionModule module, Provider<InstallationTokenProxyFactory> proxyFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SupportSolutionModule_ProvideInstallationTokenProxyFactory(module, proxyFactoryProvider, okHttpClientProvider);
  }

  public static InstallationTokenProxy provideInstallationTokenProxy(
      SupportSolutionModule instance, InstallationTokenProxyFactory proxyFactory,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null, so get() never yields a null proxy.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationTokenProxy(proxyFactory, okHttpClient));
  }
}
