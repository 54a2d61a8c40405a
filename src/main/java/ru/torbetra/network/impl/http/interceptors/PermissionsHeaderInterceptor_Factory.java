/*
 * Builds a PermissionsHeaderInterceptor from a Context that is resolved on each get(). newInstance
 * takes the Context directly for callers that already have one.
 */
package ru.torbetra.network.impl.http.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsHeaderInterceptor_Factory implements Factory<PermissionsHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public PermissionsHeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsHeaderInterceptor get() {
    // Each call returns a new interceptor bound to whichever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static PermissionsHeaderInterceptor_Factory create(Provider<Context> contextProvider) {
    return new PermissionsHeaderInterceptor_Factory(contextProvider);
  }

  public static PermissionsHeaderInterceptor newInstance(Context context) {
    return new PermissionsHeaderInterceptor(context);
  }
}
