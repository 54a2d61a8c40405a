/*
 * Supplies the ConnectivityManager that CheckoutCoreCommonModule takes from the Context.
 */
package ru.torbetra.checkout.core;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Lets a Dagger component obtain a ConnectivityManager through get(). The class keeps no cached
 * instance, so any reuse across calls has to come from whatever wraps this factory.
 */
public final class CheckoutCoreCommonModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final CheckoutCoreCommonModule module;

  private final Provider<Context> contextProvider;

  public CheckoutCoreCommonModule_ProvideConnectivityManagerFactory(CheckoutCoreCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched again on every call, so each get() runs the module's
    // provideConnectivityManager once more.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static CheckoutCoreCommonModule_ProvideConnectivityManagerFactory create(CheckoutCoreCommonModule module,
      Provider<Context> contextProvider) {
    return new CheckoutCoreCommonModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(CheckoutCoreCommonModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here rather than passing the null on to the class that injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
