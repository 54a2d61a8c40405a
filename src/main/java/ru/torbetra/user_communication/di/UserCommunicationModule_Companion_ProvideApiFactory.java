/*
 * Supplies the UserCommunicationApi binding by resolving a ServerConfig and an OkHttpClient and
 * passing them to provideApi on UserCommunicationModule.Companion, so no module instance is
 * needed. The factory keeps no instance itself; DaggerUserCommunicationComponent wraps it in
 * DoubleCheck so the API is built once per component.
 */
package ru.torbetra.user_communication.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.user_communication.data.api.UserCommunicationApi;

public final class UserCommunicationModule_Companion_ProvideApiFactory implements Factory<UserCommunicationApi> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserCommunicationModule_Companion_ProvideApiFactory(
      Provider<ServerConfig> serverConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserCommunicationApi get() {
    return provideApi(serverConfigProvider.get(), okHttpClientProvider.get());
  }

  public static UserCommunicationModule_Companion_ProvideApiFactory create(
      Provider<ServerConfig> serverConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserCommunicationModule_Companion_ProvideApiFactory(serverConfigProvider, okHttpClientProvider);
  }

  public static UserCommunicationApi provideApi(ServerConfig serverConfig, OkHttpClient okHttpClient) {
    // A null API from the companion method becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(UserCommunicationModule.Companion.provideApi(serverConfig, okHttpClient));
  }
}
