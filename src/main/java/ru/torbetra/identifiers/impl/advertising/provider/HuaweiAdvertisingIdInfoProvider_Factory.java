/*
 * Builds a new info provider on each get() by resolving the stored Context provider and handing
 * the Context to newInstance. create merely keeps the provider, so constructing this factory never
 * touches a Context, and resolution failures surface only at get().
 */
package ru.torbetra.identifiers.impl.advertising.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuaweiAdvertisingIdInfoProvider_Factory implements Factory<HuaweiAdvertisingIdInfoProvider> {
  private final Provider<Context> contextProvider;

  public HuaweiAdvertisingIdInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HuaweiAdvertisingIdInfoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static HuaweiAdvertisingIdInfoProvider_Factory create(
      Provider<Context> contextProvider) {
    return new HuaweiAdvertisingIdInfoProvider_Factory(contextProvider);
  }

  public static HuaweiAdvertisingIdInfoProvider newInstance(Context context) {
    return new HuaweiAdvertisingIdInfoProvider(context);
  }
}
