/*
 * Builds the OkHttpClient used for PaymentApi through NetworkModule.providePaymentOkHttpClient. It
 * takes the same three inputs as the general client: the AB configuration interceptor, the avia
 * features interceptor and an OkHttpClientFactory. The Provider-backed get() resolves all three
 * inputs per call and delegates to the static method. The component calls that static method
 * directly.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.avia.core.data.network.interceptors.AviaFeaturesHeaderInterceptor;
import ru.torbetra.network.api.http.OkHttpClientFactory;

/**
 * Same shape as the general client's factory; only the module method called differs, so any
 * payment-specific client settings live in NetworkModule.
 */
public final class NetworkModule_ProvidePaymentOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AbConfigurationHeaderInterceptor> abConfigurationHeaderInterceptorProvider;

  private final Provider<AviaFeaturesHeaderInterceptor> aviaFeaturesHeaderInterceptorProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkModule_ProvidePaymentOkHttpClientFactory(NetworkModule module,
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
    // Inputs are resolved in the order AB interceptor, features interceptor, factory; each get()
    // can yield a new client.
    return providePaymentOkHttpClient(module, abConfigurationHeaderInterceptorProvider.get(), aviaFeaturesHeaderInterceptorProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static NetworkModule_ProvidePaymentOkHttpClientFactory create(NetworkModule module,
      Provider<AbConfigurationHeaderInterceptor> abConfigurationHeaderInterceptorProvider,
      Provider<AviaFeaturesHeaderInterceptor> aviaFeaturesHeaderInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkModule_ProvidePaymentOkHttpClientFactory(module, abConfigurationHeaderInterceptorProvider, aviaFeaturesHeaderInterceptorProvider, okHttpClientFactoryProvider);
  }

  /**
   * A null client from the module throws NullPointerException here; null inputs are passed through
   * unchecked.
   */
  public static OkHttpClient providePaymentOkHttpClient(NetworkModule instance,
      AbConfigurationHeaderInterceptor abConfigurationHeaderInterceptor,
      AviaFeaturesHeaderInterceptor aviaFeaturesHeaderInterceptor,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentOkHttpClient(abConfigurationHeaderInterceptor, aviaFeaturesHeaderInterceptor, okHttpClientFactory));
  }
}
