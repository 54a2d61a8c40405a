/*
 * Dagger provider of the ConnectivityManager: each get() takes a Context from its provider and
 * passes it to the companion's provideConnectivityManager, returning the result.
 */
package ru.torbetra.orders.di;

import android.content.Context;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrdersModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public OrdersModule_Companion_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static OrdersModule_Companion_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new OrdersModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(OrdersModule.Companion.provideConnectivityManager(context));
  }
}
