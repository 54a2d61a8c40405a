/*
 * Supplies InternetCheckInterceptorFactory objects, each built from the Context the provider
 * returns when get() runs. newInstance lets callers pass a Context directly.
 */
package ru.torbetra.network.impl.http.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetCheckInterceptorFactory_Factory implements Factory<InternetCheckInterceptorFactory> {
  private final Provider<Context> contextProvider;

  public InternetCheckInterceptorFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetCheckInterceptorFactory get() {
    // Returns a new factory on every call, and the Context is resolved again each time.
    return newInstance(contextProvider.get());
  }

  public static InternetCheckInterceptorFactory_Factory create(Provider<Context> contextProvider) {
    return new InternetCheckInterceptorFactory_Factory(contextProvider);
  }

  public static InternetCheckInterceptorFactory newInstance(Context context) {
    return new InternetCheckInterceptorFactory(context);
  }
}
