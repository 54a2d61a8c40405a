/*
 * Dagger factory of TutuIdCoreModule.Companion.provideConnectivityManager: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Obtains the system ConnectivityManager from a Context; its output is the input of the internet
 * check interceptor factory in this package. Nothing is looked up until get() runs.
 */
public final class TutuIdCoreModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public TutuIdCoreModule_Companion_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideConnectivityManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new TutuIdCoreModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // A null from the module throws NullPointerException here, so the interceptor factory that
    // consumes this value never receives null.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideConnectivityManager(context));
  }
}
