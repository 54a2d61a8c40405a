/*
 * Supplies SharedPreferences for injection: get() takes a Context from its provider and passes it
 * to the module companion's provideSharedPreferences, and a null result becomes a
 * NullPointerException. Nothing is cached here, so every get() asks the module again, while create
 * and the constructor only store the provider.
 */
package ru.torbetra.appconfig.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppConfigModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static AppConfigModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppConfigModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideSharedPreferences(context));
  }
}
