/*
 * Builds the general OkHttpClient from NetworkModule out of two header interceptors and an
 * OkHttpClientFactory. An instance holds a Provider for each input and resolves all three on every
 * get(), so each call can yield a new client with new interceptors. The static provideOkHttpClient
 * is the shared path, and the component calls it directly for both UserApi and AviaApi.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.avia.core.data.network.interceptors.AviaFeaturesHeaderInterceptor;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AbConfigurationHeaderInterceptor> abConfigurationHeaderInterceptorProvider;

  private final Provider<AviaFeaturesHeaderInterceptor> aviaFeaturesHeaderInterceptorProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AbConfigurationHeaderInterceptor> abConfigurationHeaderInterceptorProvider,
      Provider<AviaFeaturesHeaderInterceptor> aviaFeaturesHeaderInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.abConfigurationHeaderInterceptorProvider = abConfigurationHeaderInterceptorProvider;
    this.aviaFeaturesHeaderInterceptorProvider = aviaFeaturesHeaderInterceptorProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution order is the AB configuration interceptor, then the features interceptor, then
    // the factory; how the interceptors are attached to the client is decided by the module, not
    // here.
    return provideOkHttpClient(module, abConfigurationHeaderInterceptorProvider.get(), aviaFeaturesHeaderInterceptorProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AbConfigurationHeaderInterceptor> abConfigurationHeaderInterceptorProvider,
      Provider<AviaFeaturesHeaderInterceptor> aviaFeaturesHeaderInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, abConfigurationHeaderInterceptorProvider, aviaFeaturesHeaderInterceptorProvider, okHttpClientFactoryProvider);
  }

  /**
   * A null client from the module throws NullPointerException, while null inputs reach the module
   * unchecked.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AbConfigurationHeaderInterceptor abConfigurationHeaderInterceptor,
      AviaFeaturesHeaderInterceptor aviaFeaturesHeaderInterceptor,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(abConfigurationHeaderInterceptor, aviaFeaturesHeaderInterceptor, okHttpClientFactory));
  }
}
