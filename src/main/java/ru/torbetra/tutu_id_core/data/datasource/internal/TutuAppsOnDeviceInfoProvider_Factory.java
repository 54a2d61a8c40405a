/*
 * Dagger factory of TutuAppsOnDeviceInfoProvider: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class TutuAppsOnDeviceInfoProvider_Factory implements Factory<TutuAppsOnDeviceInfoProvider> {
  private final Provider<Context> contextProvider;

  public TutuAppsOnDeviceInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuAppsOnDeviceInfoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static TutuAppsOnDeviceInfoProvider_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new TutuAppsOnDeviceInfoProvider_Factory(contextProvider);
  }

  public static TutuAppsOnDeviceInfoProvider newInstance(Context context) {
    return new TutuAppsOnDeviceInfoProvider(context);
  }
}
