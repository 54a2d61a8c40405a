/*
 * Creates AdvertisingIdProvider from its two info providers: get() resolves both stored providers
 * in declaration order and hands them to newInstance, which builds a fresh object on every call.
 */
package ru.torbetra.identifiers.impl.advertising.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdProvider_Factory implements Factory<AdvertisingIdProvider> {
  private final Provider<GoogleAdvertisingIdInfoProvider> googleAdvIdInfoProvider;

  private final Provider<HuaweiAdvertisingIdInfoProvider> huaweiAdvIdInfoProvider;

  public AdvertisingIdProvider_Factory(
      Provider<GoogleAdvertisingIdInfoProvider> googleAdvIdInfoProvider,
      Provider<HuaweiAdvertisingIdInfoProvider> huaweiAdvIdInfoProvider) {
    this.googleAdvIdInfoProvider = googleAdvIdInfoProvider;
    this.huaweiAdvIdInfoProvider = huaweiAdvIdInfoProvider;
  }

  @Override
  public AdvertisingIdProvider get() {
    // Nothing is cached here. In the identifiers component this factory sits behind DoubleCheck,
    // so this runs once per component, and the two info providers it resolves are built only that
    // once.
    return newInstance(googleAdvIdInfoProvider.get(), huaweiAdvIdInfoProvider.get());
  }

  public static AdvertisingIdProvider_Factory create(
      Provider<GoogleAdvertisingIdInfoProvider> googleAdvIdInfoProvider,
      Provider<HuaweiAdvertisingIdInfoProvider> huaweiAdvIdInfoProvider) {
    return new AdvertisingIdProvider_Factory(googleAdvIdInfoProvider, huaweiAdvIdInfoProvider);
  }

  public static AdvertisingIdProvider newInstance(
      GoogleAdvertisingIdInfoProvider googleAdvIdInfoProvider,
      HuaweiAdvertisingIdInfoProvider huaweiAdvIdInfoProvider) {
    return new AdvertisingIdProvider(googleAdvIdInfoProvider, huaweiAdvIdInfoProvider);
  }
}
