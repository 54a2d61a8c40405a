package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory implements Factory<InstallTokenServiceFactory> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public InstallTokenServiceFactory get() {
    return provideInstallTokenServiceFactory(okHttpClientFactoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory(okHttpClientFactoryProvider);
  }

  public static InstallTokenServiceFactory provideInstallTokenServiceFactory(
      OkHttpClientFactory okHttpClientFactory) {
    // checkNotNullFromProvides rejects a null factory with an exception, so callers of get() can
    // rely on a non-null result.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideInstallTokenServiceFactory(okHttpClientFactory));
  }
}
