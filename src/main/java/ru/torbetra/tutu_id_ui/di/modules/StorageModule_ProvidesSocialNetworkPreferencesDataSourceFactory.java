/*
 * Dagger factory for the preferences data source. get takes a Context from its provider and passes
 * it, with the module instance, to the static method that calls the module's provides method.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  /**
   * The module is kept as an instance because its provides method is a member function, not a
   * static one.
   */
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providesSocialNetworkPreferencesDataSource(module, contextProvider.get());
  }

  public static StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory(module, contextProvider);
  }

  public static PreferencesDataSource providesSocialNetworkPreferencesDataSource(
      StorageModule instance, Context context) {
    // A null returned by the module throws NullPointerException here rather than entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesSocialNetworkPreferencesDataSource(context));
  }
}
