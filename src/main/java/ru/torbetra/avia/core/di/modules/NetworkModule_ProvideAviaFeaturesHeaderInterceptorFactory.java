/*
 * Produces the AviaFeaturesHeaderInterceptor from NetworkModule, whose only input is a
 * ConfigStorage. The Provider-backed get() fetches the storage each time and forwards it to the
 * static method. The component also calls that static method directly, with a storage it has
 * already null-checked.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.avia.core.data.network.interceptors.AviaFeaturesHeaderInterceptor;

public final class NetworkModule_ProvideAviaFeaturesHeaderInterceptorFactory implements Factory<AviaFeaturesHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<ConfigStorage> configStorageProvider;

  public NetworkModule_ProvideAviaFeaturesHeaderInterceptorFactory(NetworkModule module,
      Provider<ConfigStorage> configStorageProvider) {
    this.module = module;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public AviaFeaturesHeaderInterceptor get() {
    // The storage is fetched from the provider on each call rather than kept, so the module always
    // receives what the provider returns at that moment.
    return provideAviaFeaturesHeaderInterceptor(module, configStorageProvider.get());
  }

  public static NetworkModule_ProvideAviaFeaturesHeaderInterceptorFactory create(
      NetworkModule module, Provider<ConfigStorage> configStorageProvider) {
    return new NetworkModule_ProvideAviaFeaturesHeaderInterceptorFactory(module, configStorageProvider);
  }

  /**
   * A null interceptor from the module throws NullPointerException; a null storage argument is not
   * checked here.
   */
  public static AviaFeaturesHeaderInterceptor provideAviaFeaturesHeaderInterceptor(
      NetworkModule instance, ConfigStorage configStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAviaFeaturesHeaderInterceptor(configStorage));
  }
}
