/*
 * Builds AbCampaignsInitializerImpl for Dagger from three providers: a DispatchersProvider, an
 * AbCampaignsRefresher and a ConfigStorage. create wraps the providers in a factory, get resolves
 * each one, and newInstance passes the results straight to the constructor.
 */
package ru.torbetra.app.initializer.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsRefresher;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class AbCampaignsInitializerImpl_Factory implements Factory<AbCampaignsInitializerImpl> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AbCampaignsRefresher> abCampaignsRefresherProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  public AbCampaignsInitializerImpl_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<AbCampaignsRefresher> abCampaignsRefresherProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.abCampaignsRefresherProvider = abCampaignsRefresherProvider;
    this.configStorageProvider = configStorageProvider;
  }

  /**
   * Resolves all three providers on every call and constructs a new instance each time, so nothing
   * is cached here. Whether the dependencies themselves are shared depends on the providers passed
   * in.
   */
  @Override
  public AbCampaignsInitializerImpl get() {
    return newInstance(dispatchersProvider.get(), abCampaignsRefresherProvider.get(), configStorageProvider.get());
  }

  public static AbCampaignsInitializerImpl_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AbCampaignsRefresher> abCampaignsRefresherProvider,
      Provider<ConfigStorage> configStorageProvider) {
    return new AbCampaignsInitializerImpl_Factory(dispatchersProvider, abCampaignsRefresherProvider, configStorageProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the dependencies can build the instance
   * without any providers.
   */
  public static AbCampaignsInitializerImpl newInstance(DispatchersProvider dispatchersProvider,
      AbCampaignsRefresher abCampaignsRefresher, ConfigStorage configStorage) {
    return new AbCampaignsInitializerImpl(dispatchersProvider, abCampaignsRefresher, configStorage);
  }
}
