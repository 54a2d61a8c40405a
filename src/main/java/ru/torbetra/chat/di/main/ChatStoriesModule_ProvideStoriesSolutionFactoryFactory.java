/*
 * Supplies a StoriesSolutionFactory by calling provideStoriesSolutionFactory on a
 * ChatStoriesModule object held by this factory. The ChatBduiModule factories use a static
 * INSTANCE instead, whereas this module is passed in at creation, so any state it keeps is shared
 * by every get() call. Eight providers are resolved on each get(): Analytics, DispatchersProvider,
 * OkHttpClient, Context, StoriesSolutionIO, OkHttpClientFactory, FoundationServerTypeProvider and
 * ServerConfig. Nothing is cached here. The result is the input type that
 * ChatBduiModule_ProvideComposableDependenciesFactory and
 * ChatBduiModule_ProvideFragmentFactoryFactory consume.
 */
package ru.torbetra.chat.di.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.story.solution.StoriesSolutionFactory;
import ru.torbetra.story.solution.StoriesSolutionIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatStoriesModule_ProvideStoriesSolutionFactoryFactory implements Factory<StoriesSolutionFactory> {
  // Kept as given with no null check. A null module fails with a NullPointerException at the first
  // get(), when provideStoriesSolutionFactory is invoked on it.
  private final ChatStoriesModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  // Supplies the StoriesSolutionIO, passed to the module as solutionIO.
  private final Provider<StoriesSolutionIO> solutionIOProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  // Only stores the module and providers; no provider is resolved until get().
  public ChatStoriesModule_ProvideStoriesSolutionFactoryFactory(ChatStoriesModule module,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
    this.solutionIOProvider = solutionIOProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public StoriesSolutionFactory get() {
    // The stored module is passed first and acts as the receiver; the eight providers are then
    // resolved left to right, and a failure in one stops the rest.
    return provideStoriesSolutionFactory(module, analyticsProvider.get(), dispatchersProvider.get(), okHttpClientProvider.get(), contextProvider.get(), solutionIOProvider.get(), okHttpClientFactoryProvider.get(), serverTypeProvider.get(), serverConfigProvider.get());
  }

  public static ChatStoriesModule_ProvideStoriesSolutionFactoryFactory create(
      ChatStoriesModule module, Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatStoriesModule_ProvideStoriesSolutionFactoryFactory(module, analyticsProvider, dispatchersProvider, okHttpClientProvider, contextProvider, solutionIOProvider, okHttpClientFactoryProvider, serverTypeProvider, serverConfigProvider);
  }

  // The static form takes the module explicitly as instance, so a caller holding all values can
  // invoke it without building this factory.
  public static StoriesSolutionFactory provideStoriesSolutionFactory(ChatStoriesModule instance,
      Analytics analytics, DispatchersProvider dispatchersProvider, OkHttpClient okHttpClient,
      Context context, StoriesSolutionIO solutionIO,
      OkHttpClientFactory okHttpClientFactory, FoundationServerTypeProvider serverTypeProvider,
      ServerConfig serverConfig) {
    // A null StoriesSolutionFactory from the module is rejected here before it can reach the Bdui
    // factories that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesSolutionFactory(analytics, dispatchersProvider, okHttpClient, context, solutionIO, okHttpClientFactory, serverTypeProvider, serverConfig));
  }
}
