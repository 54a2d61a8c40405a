/*
 * Dagger factory for PreferencesDataSource, from BduiModule.Companion.provideAreaDataSource.
 */
package ru.torbetra.bdui.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

/**
 * Exposes the module's area PreferencesDataSource method to the graph. It adds no caching, so each
 * get() calls that method again.
 */
public final class BduiModule_Companion_ProvideAreaDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public BduiModule_Companion_ProvideAreaDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    // The Context comes from its provider at call time and is passed straight to the module
    // method.
    return provideAreaDataSource(contextProvider.get());
  }

  public static BduiModule_Companion_ProvideAreaDataSourceFactory create(Provider<Context> contextProvider) {
    return new BduiModule_Companion_ProvideAreaDataSourceFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * consumers never receive a null data source.
   */
  public static PreferencesDataSource provideAreaDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideAreaDataSource(context));
  }
}
