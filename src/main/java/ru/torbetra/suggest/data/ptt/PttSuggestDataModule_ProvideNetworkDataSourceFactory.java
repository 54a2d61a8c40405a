/*
 * Supplies the RouteSuggestNetworkDataSource to Dagger by resolving a RouteSuggestApi and an
 * InstallationTokenProxy and passing them to a PttSuggestDataModule instance. The data source
 * therefore depends on the API and token-proxy factories, and both are resolved fresh on each
 * get(). A null from the module is rejected by checkNotNullFromProvides.
 */
package ru.torbetra.suggest.data.ptt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.suggest.data.api.RouteSuggestApi;
import ru.torbetra.suggest.data.api.RouteSuggestNetworkDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PttSuggestDataModule_ProvideNetworkDataSourceFactory implements Factory<RouteSuggestNetworkDataSource> {
  // The module instance the component passes in; provideNetworkDataSource is called on it
  // directly.
  private final PttSuggestDataModule module;

  private final Provider<RouteSuggestApi> apiProvider;

  private final Provider<InstallationTokenProxy> proxyProvider;

  public PttSuggestDataModule_ProvideNetworkDataSourceFactory(PttSuggestDataModule module,
      Provider<RouteSuggestApi> apiProvider, Provider<InstallationTokenProxy> proxyProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public RouteSuggestNetworkDataSource get() {
    // The API is resolved before the proxy, so a failure while building the API surfaces before
    // any token proxy is created.
    return provideNetworkDataSource(module, apiProvider.get(), proxyProvider.get());
  }

  public static PttSuggestDataModule_ProvideNetworkDataSourceFactory create(
      PttSuggestDataModule module, Provider<RouteSuggestApi> apiProvider,
      Provider<InstallationTokenProxy> proxyProvider) {
    return new PttSuggestDataModule_ProvideNetworkDataSourceFactory(module, apiProvider, proxyProvider);
  }

  public static RouteSuggestNetworkDataSource provideNetworkDataSource(PttSuggestDataModule instance,
      RouteSuggestApi api, InstallationTokenProxy proxy) {
    // The static form lets callers build the data source from an API and proxy they already hold.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDataSource(api, proxy));
  }
}
