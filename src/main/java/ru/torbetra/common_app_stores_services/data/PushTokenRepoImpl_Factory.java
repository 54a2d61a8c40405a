/*
 * Dagger factory for PushTokenRepoImpl: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.app_stores_services_api.data.push.PushTokenStorage;
import ru.torbetra.common_app_stores_services.data.api.PushTokenApi;
import ru.torbetra.network.api.token.InstallationTokenProxy;

/**
 * Supplies PushTokenRepoImpl from the push token API, the installation token proxy and the token
 * storage, and each get() reads all three providers and builds a new repository.
 */
public final class PushTokenRepoImpl_Factory implements Factory<PushTokenRepoImpl> {
  private final Provider<PushTokenApi> apiProvider;

  private final Provider<InstallationTokenProxy> proxyProvider;

  private final Provider<PushTokenStorage> pushTokenStorageProvider;

  /**
   * Stores the providers only, and construction touches no dependency.
   */
  public PushTokenRepoImpl_Factory(Provider<PushTokenApi> apiProvider,
      Provider<InstallationTokenProxy> proxyProvider,
      Provider<PushTokenStorage> pushTokenStorageProvider) {
    this.apiProvider = apiProvider;
    this.proxyProvider = proxyProvider;
    this.pushTokenStorageProvider = pushTokenStorageProvider;
  }

  @Override
  public PushTokenRepoImpl get() {
    // Providers are read in the order api, proxy, storage, and whether two results share a storage
    // depends on the storage provider's own scope.
    return newInstance(apiProvider.get(), proxyProvider.get(), pushTokenStorageProvider.get());
  }

  public static PushTokenRepoImpl_Factory create(Provider<PushTokenApi> apiProvider,
      Provider<InstallationTokenProxy> proxyProvider,
      Provider<PushTokenStorage> pushTokenStorageProvider) {
    // create keeps the providers unresolved until get().
    return new PushTokenRepoImpl_Factory(apiProvider, proxyProvider, pushTokenStorageProvider);
  }

  /**
   * newInstance takes values already in hand, in the same order as the constructor.
   */
  public static PushTokenRepoImpl newInstance(PushTokenApi api, InstallationTokenProxy proxy, PushTokenStorage pushTokenStorage) {
    return new PushTokenRepoImpl(api, proxy, pushTokenStorage);
  }
}
