/*
 * Supplies the CheckoutInternal OkHttpClient that CheckoutCoreCommonModule derives from the host client and the three interceptors.
 */
package ru.torbetra.checkout.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.checkout.core.data.api.interceptors.ApiErrorInterceptor;
import ru.torbetra.checkout.core.data.api.interceptors.FeatureFlagsHeaderInterceptor;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

/**
 * Yields the client from the module's provideCheckoutOkHttpClient, reading the host client and the
 * three interceptors from their providers on each get().
 */
public final class CheckoutCoreCommonModule_ProvideCheckoutOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Needed because the provide method is an instance method of the module.
   */
  private final CheckoutCoreCommonModule module;

  /**
   * Base client; the module copies it with newBuilder, so this one is left as it was.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Connectivity check; the module puts it first in the interceptor list.
   */
  private final Provider<InternetCheckInterceptor> internetCheckInterceptorProvider;

  /**
   * API error interceptor; its place here as the third argument is not its place in the chain.
   */
  private final Provider<ApiErrorInterceptor> apiErrorInterceptorProvider;

  /**
   * Feature flags interceptor, the fourth argument, but added before the API error interceptor in
   * the module's body.
   */
  private final Provider<FeatureFlagsHeaderInterceptor> featureFlagsHeaderInterceptorProvider;

  public CheckoutCoreCommonModule_ProvideCheckoutOkHttpClientFactory(CheckoutCoreCommonModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider,
      Provider<ApiErrorInterceptor> apiErrorInterceptorProvider,
      Provider<FeatureFlagsHeaderInterceptor> featureFlagsHeaderInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.internetCheckInterceptorProvider = internetCheckInterceptorProvider;
    this.apiErrorInterceptorProvider = apiErrorInterceptorProvider;
    this.featureFlagsHeaderInterceptorProvider = featureFlagsHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are read at this call in the module method's parameter order; the chain
    // order itself is fixed inside provideCheckoutOkHttpClient, not by this order.
    return provideCheckoutOkHttpClient(module, okHttpClientProvider.get(), internetCheckInterceptorProvider.get(), apiErrorInterceptorProvider.get(), featureFlagsHeaderInterceptorProvider.get());
  }

  public static CheckoutCoreCommonModule_ProvideCheckoutOkHttpClientFactory create(CheckoutCoreCommonModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider,
      Provider<ApiErrorInterceptor> apiErrorInterceptorProvider,
      Provider<FeatureFlagsHeaderInterceptor> featureFlagsHeaderInterceptorProvider) {
    return new CheckoutCoreCommonModule_ProvideCheckoutOkHttpClientFactory(module, okHttpClientProvider, internetCheckInterceptorProvider, apiErrorInterceptorProvider, featureFlagsHeaderInterceptorProvider);
  }

  public static OkHttpClient provideCheckoutOkHttpClient(CheckoutCoreCommonModule instance, OkHttpClient okHttpClient, InternetCheckInterceptor internetCheckInterceptor, ApiErrorInterceptor apiErrorInterceptor, FeatureFlagsHeaderInterceptor featureFlagsHeaderInterceptor) {
    // A null client from the module throws a NullPointerException here instead of reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutOkHttpClient(okHttpClient, internetCheckInterceptor, apiErrorInterceptor, featureFlagsHeaderInterceptor));
  }
}
