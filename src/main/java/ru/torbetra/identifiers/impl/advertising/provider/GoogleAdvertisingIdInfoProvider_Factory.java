/*
 * Creates the Context-based info provider: get() asks the Context provider for a Context each time
 * and passes it to newInstance, producing a new object per call. create only stores the provider,
 * so no Context is needed until get() runs.
 */
package ru.torbetra.identifiers.impl.advertising.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAdvertisingIdInfoProvider_Factory implements Factory<GoogleAdvertisingIdInfoProvider> {
  private final Provider<Context> contextProvider;

  public GoogleAdvertisingIdInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAdvertisingIdInfoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleAdvertisingIdInfoProvider_Factory create(
      Provider<Context> contextProvider) {
    return new GoogleAdvertisingIdInfoProvider_Factory(contextProvider);
  }

  public static GoogleAdvertisingIdInfoProvider newInstance(Context context) {
    return new GoogleAdvertisingIdInfoProvider(context);
  }
}
