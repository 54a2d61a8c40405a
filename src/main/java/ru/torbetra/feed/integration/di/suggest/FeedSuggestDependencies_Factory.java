/*
 * Builds a FeedSuggestDependencies from seven collaborators: a FeedSuggestOutput handler, an
 * OkHttpClient and a client factory, analytics, an auth service, a server config and an
 * installation token proxy factory. The providers are captured at construction and queried only
 * when get() runs. Each get() resolves all seven and passes them, in a fixed order, to
 * newInstance. create() takes the same arguments as the constructor, and newInstance builds the
 * object directly from values that are already resolved.
 */
package ru.torbetra.feed.integration.di.suggest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;

public final class FeedSuggestDependencies_Factory implements Factory<FeedSuggestDependencies> {
  /**
   * Held as a provider rather than a value so that resolution waits until get(); every field below
   * works the same way.
   */
  private final Provider<Function1<FeedSuggestOutput, Unit>> outputHandlerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider;

  public FeedSuggestDependencies_Factory(
      Provider<Function1<FeedSuggestOutput, Unit>> outputHandlerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider) {
    this.outputHandlerProvider = outputHandlerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.authServiceProvider = authServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.installationTokenProxyFactoryProvider = installationTokenProxyFactoryProvider;
  }

  @Override
  public FeedSuggestDependencies get() {
    // Providers are queried left to right, so a provider that throws stops the later ones from
    // being read. Nothing is kept between calls, so each call yields a new
    // FeedSuggestDependencies.
    return newInstance(outputHandlerProvider.get(), okHttpClientProvider.get(), okHttpClientFactoryProvider.get(), analyticsProvider.get(), authServiceProvider.get(), serverConfigProvider.get(), installationTokenProxyFactoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor. It does not check its arguments, so a null
   * provider only shows up when get() calls it.
   */
  public static FeedSuggestDependencies_Factory create(
      Provider<Function1<FeedSuggestOutput, Unit>> outputHandlerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider) {
    return new FeedSuggestDependencies_Factory(outputHandlerProvider, okHttpClientProvider, okHttpClientFactoryProvider, analyticsProvider, authServiceProvider, serverConfigProvider, installationTokenProxyFactoryProvider);
  }

  public static FeedSuggestDependencies newInstance(
      Function1<FeedSuggestOutput, Unit> outputHandler, OkHttpClient okHttpClient,
      OkHttpClientFactory okHttpClientFactory, Analytics analytics, AuthService authService,
      ServerConfig serverConfig, InstallationTokenProxyFactory installationTokenProxyFactory) {
    // Passes values straight through in parameter order. This order must match the
    // FeedSuggestDependencies constructor, because get() and direct callers share this single
    // construction path.
    return new FeedSuggestDependencies(outputHandler, okHttpClient, okHttpClientFactory, analytics, authService, serverConfig, installationTokenProxyFactory);
  }
}
