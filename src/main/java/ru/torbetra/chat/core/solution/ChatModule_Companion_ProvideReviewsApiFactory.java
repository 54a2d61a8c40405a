/*
 * Produces the ReviewsApi by calling ChatModule.Companion.provideReviewsApi with an OkHttpClient,
 * a Gson and a ServerConfig taken from the stored providers. It follows the same pattern as the
 * cloud storage factory. The static provideReviewsApi is the single place where the module's
 * result is checked for null.
 */
package ru.torbetra.chat.core.solution;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.chat.core.data.api.ReviewsApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class ChatModule_Companion_ProvideReviewsApiFactory implements Factory<ReviewsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public ChatModule_Companion_ProvideReviewsApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ServerConfig> serverConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public ReviewsApi get() {
    // In the chat core component the client passed here is the OkHttpClient from
    // ChatCoreDependencies itself, not the chat-specific client that the cloud storage API gets.
    return provideReviewsApi(okHttpClientProvider.get(), gsonProvider.get(), serverConfigProvider.get());
  }

  public static ChatModule_Companion_ProvideReviewsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatModule_Companion_ProvideReviewsApiFactory(okHttpClientProvider, gsonProvider, serverConfigProvider);
  }

  public static ReviewsApi provideReviewsApi(OkHttpClient okHttpClient, Gson gson,
      ServerConfig serverConfig) {
    // A null return from the module method becomes a NullPointerException here instead of flowing
    // into ReviewsRepositoryImpl.
    return Preconditions.checkNotNullFromProvides(ChatModule.Companion.provideReviewsApi(okHttpClient, gson, serverConfig));
  }
}
