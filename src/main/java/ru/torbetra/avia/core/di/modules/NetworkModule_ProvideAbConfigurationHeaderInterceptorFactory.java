/*
 * Creates the AbConfigurationHeaderInterceptor from NetworkModule using a ConfigStorage and a
 * UserUuidCache. An instance keeps the module and two Providers and, on every get(), pulls both
 * inputs afresh and delegates to the static method. Nothing is memoized, so each get() returns
 * whatever the module builds for that call.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class NetworkModule_ProvideAbConfigurationHeaderInterceptorFactory implements Factory<AbConfigurationHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  public NetworkModule_ProvideAbConfigurationHeaderInterceptorFactory(NetworkModule module,
      Provider<ConfigStorage> configStorageProvider,
      Provider<UserUuidCache> userUuidCacheProvider) {
    this.module = module;
    this.configStorageProvider = configStorageProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
  }

  @Override
  public AbConfigurationHeaderInterceptor get() {
    // Providers are resolved left to right, config storage before the UUID cache, and both before
    // the module runs.
    return provideAbConfigurationHeaderInterceptor(module, configStorageProvider.get(), userUuidCacheProvider.get());
  }

  public static NetworkModule_ProvideAbConfigurationHeaderInterceptorFactory create(
      NetworkModule module, Provider<ConfigStorage> configStorageProvider,
      Provider<UserUuidCache> userUuidCacheProvider) {
    return new NetworkModule_ProvideAbConfigurationHeaderInterceptorFactory(module, configStorageProvider, userUuidCacheProvider);
  }

  /**
   * Static path the component uses; a null result from the module fails with NullPointerException,
   * while null inputs are passed through unchecked.
   */
  public static AbConfigurationHeaderInterceptor provideAbConfigurationHeaderInterceptor(
      NetworkModule instance, ConfigStorage configStorage, UserUuidCache userUuidCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideAbConfigurationHeaderInterceptor(configStorage, userUuidCache));
  }
}
