/*
 * Supplies a ConnectivityManager by taking a Context from the stored provider and handing it to
 * the FeedModule singleton's provideConnectivityManager method. A null result from the module is
 * rejected by a Dagger precondition check.
 */
package ru.torbetra.feed.integration.di.feed;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public FeedModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static FeedModule_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new FeedModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideConnectivityManager(context));
  }
}
