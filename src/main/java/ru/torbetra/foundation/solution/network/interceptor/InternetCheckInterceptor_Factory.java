/*
 * Builds InternetCheckInterceptor objects from a ConnectivityManager that a provider supplies.
 */
package ru.torbetra.foundation.solution.network.interceptor;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetCheckInterceptor_Factory implements Factory<InternetCheckInterceptor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public InternetCheckInterceptor_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * The ConnectivityManager is pulled from connectivityManagerProvider on every call, and each call returns a new
   * InternetCheckInterceptor; nothing is cached here.
   */
  @Override
  public InternetCheckInterceptor get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static InternetCheckInterceptor_Factory create(Provider<ConnectivityManager> connectivityManagerProvider) {
    return new InternetCheckInterceptor_Factory(connectivityManagerProvider);
  }

  public static InternetCheckInterceptor newInstance(ConnectivityManager connectivityManager) {
    return new InternetCheckInterceptor(connectivityManager);
  }
}
