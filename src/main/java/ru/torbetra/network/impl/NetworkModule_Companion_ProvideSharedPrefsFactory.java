package ru.torbetra.network.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideSharedPrefsFactory(contextProvider);
  }

  /**
   * Because this method is static, a caller that already holds a Context can get the preferences
   * without creating this factory.
   */
  public static SharedPreferences provideSharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideSharedPrefs(context));
  }
}
