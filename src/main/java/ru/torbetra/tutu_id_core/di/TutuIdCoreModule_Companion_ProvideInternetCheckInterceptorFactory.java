/*
 * Dagger factory of TutuIdCoreModule.Companion.provideInternetCheckInterceptor: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.net.ConnectivityManager;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

/**
 * Builds the internet check interceptor from the ConnectivityManager that the factory in this
 * package produces, and its result in turn feeds the OkHttpClient factory. The manager is
 * requested from its provider only when get() is called.
 */
public final class TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory implements Factory<InternetCheckInterceptor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InternetCheckInterceptor get() {
    // Each call resolves the manager afresh and passes it straight to the static method, whose
    // null check covers both this path and direct callers.
    return provideInternetCheckInterceptor(connectivityManagerProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory create(javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory(connectivityManagerProvider);
  }

  public static InternetCheckInterceptor provideInternetCheckInterceptor(ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideInternetCheckInterceptor(connectivityManager));
  }
}
