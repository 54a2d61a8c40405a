/*
 * Supplies SharedPreferences to Dagger by resolving a Context and passing it to
 * FunnelModule.Companion.providePreferences, with no caching between get() calls.
 */
package ru.torbetra.analytics.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunnelModule_Companion_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public FunnelModule_Companion_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(contextProvider.get());
  }

  public static FunnelModule_Companion_ProvidePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new FunnelModule_Companion_ProvidePreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    // A null from the module method is rejected with NullPointerException. The static form also
    // lets a caller that already holds a Context skip the provider.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.providePreferences(context));
  }
}
