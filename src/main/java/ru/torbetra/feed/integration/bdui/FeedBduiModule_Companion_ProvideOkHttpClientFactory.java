/*
 * Dagger factory that builds an OkHttpClient by handing the OkHttpClientFactory from its provider
 * to FeedBduiModule.Companion.provideOkHttpClient. Each get() repeats both steps, so a new client
 * may be made per call unless the factory is wrapped in DoubleCheck, as DaggerFeedBduiComponent
 * does.
 */
package ru.torbetra.feed.integration.bdui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class FeedBduiModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public FeedBduiModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpClientFactoryProvider.get());
  }

  public static FeedBduiModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new FeedBduiModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    // A null client from the module throws at once instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(FeedBduiModule.Companion.provideOkHttpClient(okHttpClientFactory));
  }
}
