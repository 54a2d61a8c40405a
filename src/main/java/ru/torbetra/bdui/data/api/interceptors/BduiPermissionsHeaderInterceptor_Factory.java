/*
 * Dagger factory that builds a BduiPermissionsHeaderInterceptor from a Context provider. The
 * Context is requested only inside get(), never when the factory is created, and each get()
 * returns a new interceptor.
 */
package ru.torbetra.bdui.data.api.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BduiPermissionsHeaderInterceptor_Factory implements Factory<BduiPermissionsHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public BduiPermissionsHeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BduiPermissionsHeaderInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static BduiPermissionsHeaderInterceptor_Factory create(Provider<Context> contextProvider) {
    return new BduiPermissionsHeaderInterceptor_Factory(contextProvider);
  }

  /**
   * Direct path for callers that already hold a Context and need no provider.
   */
  public static BduiPermissionsHeaderInterceptor newInstance(Context context) {
    return new BduiPermissionsHeaderInterceptor(context);
  }
}
