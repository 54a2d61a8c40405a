/*
 * Produces the CloudStorageApi by delegating to ChatModule.Companion.provideCloudStorageApi with
 * an OkHttpClient, a Gson and a ServerConfig. get() resolves the three stored providers and goes
 * through the static provideCloudStorageApi, which adds a non-null check on what the module
 * returns.
 */
package ru.torbetra.chat.core.solution;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.chat.core.data.api.CloudStorageApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class ChatModule_Companion_ProvideCloudStorageApiFactory implements Factory<CloudStorageApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public ChatModule_Companion_ProvideCloudStorageApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public CloudStorageApi get() {
    // In the chat core component the client reaching this point is the cached chat client from
    // provideChatHttpClient, not the raw client from ChatCoreDependencies.
    return provideCloudStorageApi(okHttpClientProvider.get(), gsonProvider.get(), serverConfigProvider.get());
  }

  public static ChatModule_Companion_ProvideCloudStorageApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatModule_Companion_ProvideCloudStorageApiFactory(okHttpClientProvider, gsonProvider, serverConfigProvider);
  }

  public static CloudStorageApi provideCloudStorageApi(OkHttpClient okHttpClient, Gson gson,
      ServerConfig serverConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so a null API can never reach the cloud storage repository.
    return Preconditions.checkNotNullFromProvides(ChatModule.Companion.provideCloudStorageApi(okHttpClient, gson, serverConfig));
  }
}
