/*
 * Builds DeviceInfoProvider instances for Dagger from a Context provider. The static create wraps
 * the provider, and get reads a Context from it and passes that to newInstance, which calls the
 * DeviceInfoProvider constructor directly.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoProvider_Factory implements Factory<DeviceInfoProvider> {
  private final Provider<Context> contextProvider;

  public DeviceInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // The Context is read from the provider again on each call, so each get builds a new
    // DeviceInfoProvider.
    return newInstance(contextProvider.get());
  }

  public static DeviceInfoProvider_Factory create(Provider<Context> contextProvider) {
    return new DeviceInfoProvider_Factory(contextProvider);
  }

  public static DeviceInfoProvider newInstance(Context context) {
    return new DeviceInfoProvider(context);
  }
}
