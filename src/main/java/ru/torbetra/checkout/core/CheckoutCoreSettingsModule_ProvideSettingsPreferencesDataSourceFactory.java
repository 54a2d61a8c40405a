/*
 * Supplies the settings PreferencesDataSource that CheckoutCoreSettingsModule builds from the Context.
 */
package ru.torbetra.checkout.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

/**
 * Wraps the settings module so a component can request a PreferencesDataSource. Each get() builds
 * a new one through the module unless a scope is applied outside.
 */
public final class CheckoutCoreSettingsModule_ProvideSettingsPreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final CheckoutCoreSettingsModule module;

  /**
   * Kept as a Provider so the Context is resolved only when a data source is actually requested.
   */
  private final Provider<Context> contextProvider;

  public CheckoutCoreSettingsModule_ProvideSettingsPreferencesDataSourceFactory(CheckoutCoreSettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    // The Context is fetched first and passed through to the static method, which in turn calls
    // the module.
    return provideSettingsPreferencesDataSource(module, contextProvider.get());
  }

  public static CheckoutCoreSettingsModule_ProvideSettingsPreferencesDataSourceFactory create(CheckoutCoreSettingsModule module,
      Provider<Context> contextProvider) {
    return new CheckoutCoreSettingsModule_ProvideSettingsPreferencesDataSourceFactory(module, contextProvider);
  }

  public static PreferencesDataSource provideSettingsPreferencesDataSource(CheckoutCoreSettingsModule instance, Context context) {
    // A null data source from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPreferencesDataSource(context));
  }
}
