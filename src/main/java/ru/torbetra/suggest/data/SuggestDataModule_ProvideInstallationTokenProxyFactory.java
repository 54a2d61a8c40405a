/*
 * Supplies an InstallationTokenProxy to Dagger by resolving an OkHttpClient and an
 * InstallationTokenProxyFactory and passing both to a SuggestDataModule instance. Unlike the
 * suggest-module factories, this one keeps the module object it was built with and calls
 * provideInstallationTokenProxy on it. A null result is turned into an exception by
 * checkNotNullFromProvides.
 */
package ru.torbetra.suggest.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestDataModule_ProvideInstallationTokenProxyFactory implements Factory<InstallationTokenProxy> {
  // Held per factory because provideInstallationTokenProxy is called on this instance, not through
  // a static INSTANCE.
  private final SuggestDataModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<InstallationTokenProxyFactory> proxyFactoryProvider;

  public SuggestDataModule_ProvideInstallationTokenProxyFactory(SuggestDataModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.proxyFactoryProvider = proxyFactoryProvider;
  }

  @Override
  public InstallationTokenProxy get() {
    // The client is resolved before the proxy factory, and both are resolved again on every call.
    return provideInstallationTokenProxy(module, clientProvider.get(), proxyFactoryProvider.get());
  }

  public static SuggestDataModule_ProvideInstallationTokenProxyFactory create(
      SuggestDataModule module, Provider<OkHttpClient> clientProvider,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider) {
    return new SuggestDataModule_ProvideInstallationTokenProxyFactory(module, clientProvider, proxyFactoryProvider);
  }

  public static InstallationTokenProxy provideInstallationTokenProxy(SuggestDataModule instance,
      OkHttpClient client, InstallationTokenProxyFactory proxyFactory) {
    // Any state inside the passed module instance is what the proxy is built from, so callers must
    // pass the same module the component uses.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationTokenProxy(client, proxyFactory));
  }
}
