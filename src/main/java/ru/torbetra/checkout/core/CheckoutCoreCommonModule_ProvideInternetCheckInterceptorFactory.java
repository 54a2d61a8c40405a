/*
 * Supplies the InternetCheckInterceptor built by CheckoutCoreCommonModule around a ConnectivityManager.
 */
package ru.torbetra.checkout.core;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

public final class CheckoutCoreCommonModule_ProvideInternetCheckInterceptorFactory implements Factory<InternetCheckInterceptor> {
  private final CheckoutCoreCommonModule module;

  /**
   * Kept as a Provider so the ConnectivityManager is looked up only when get() runs, not when the
   * factory is constructed.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CheckoutCoreCommonModule_ProvideInternetCheckInterceptorFactory(CheckoutCoreCommonModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InternetCheckInterceptor get() {
    // Dependencies are resolved first: the provider yields a ConnectivityManager, and the module
    // then builds the interceptor around it. Nothing here caches the result, so repeated calls
    // rebuild it unless a scope is applied outside this class.
    return provideInternetCheckInterceptor(module, connectivityManagerProvider.get());
  }

  public static CheckoutCoreCommonModule_ProvideInternetCheckInterceptorFactory create(CheckoutCoreCommonModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CheckoutCoreCommonModule_ProvideInternetCheckInterceptorFactory(module, connectivityManagerProvider);
  }

  public static InternetCheckInterceptor provideInternetCheckInterceptor(CheckoutCoreCommonModule instance, ConnectivityManager connectivityManager) {
    // A null interceptor from the module stops here with a NullPointerException instead of
    // reaching the place that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetCheckInterceptor(connectivityManager));
  }
}
