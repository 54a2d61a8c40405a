/*
 * Dagger factory of TutuIdCoreModule.Companion.provideOkHttpClient: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import okhttp3.OkHttpClient;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;
import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor;

/**
 * Joins the three inputs the HTTP client needs: the access token header interceptor, the internet
 * check interceptor and a Context. Its output goes to the auth API factory in this package, so it
 * sits between the interceptor factories and the API. Nothing is resolved when the factory is
 * built; every get() asks all three providers again and calls the module method, so each call can
 * yield a new client unless the component caches it.
 */
public final class TutuIdCoreModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AccessTokenHeaderInterceptor> accessTokenHeaderInterceptorProvider;

  private final Provider<InternetCheckInterceptor> internetCheckInterceptorProvider;

  private final Provider<Context> contextProvider;

  public TutuIdCoreModule_Companion_ProvideOkHttpClientFactory(Provider<AccessTokenHeaderInterceptor> accessTokenHeaderInterceptorProvider, Provider<InternetCheckInterceptor> internetCheckInterceptorProvider, Provider<Context> contextProvider) {
    this.accessTokenHeaderInterceptorProvider = accessTokenHeaderInterceptorProvider;
    this.internetCheckInterceptorProvider = internetCheckInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution order is token interceptor, then internet check interceptor, then Context; a
    // failure while getting the token interceptor stops before the other two are requested.
    return provideOkHttpClient(accessTokenHeaderInterceptorProvider.get(), internetCheckInterceptorProvider.get(), contextProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideOkHttpClientFactory create(javax.inject.Provider<AccessTokenHeaderInterceptor> accessTokenHeaderInterceptorProvider, javax.inject.Provider<InternetCheckInterceptor> internetCheckInterceptorProvider, javax.inject.Provider<Context> contextProvider) {
    return new TutuIdCoreModule_Companion_ProvideOkHttpClientFactory(accessTokenHeaderInterceptorProvider, internetCheckInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(AccessTokenHeaderInterceptor accessTokenHeaderInterceptor, InternetCheckInterceptor internetCheckInterceptor, Context context) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideOkHttpClient(accessTokenHeaderInterceptor, internetCheckInterceptor, context));
  }
}
