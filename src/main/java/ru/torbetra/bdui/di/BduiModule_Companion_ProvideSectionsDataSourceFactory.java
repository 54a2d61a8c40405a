/*
 * Dagger factory for PreferencesDataSource, from BduiModule.Companion.provideSectionsDataSource.
 */
package ru.torbetra.bdui.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

/**
 * Exposes the module's sections PreferencesDataSource method, separate from the area one. Each
 * get() calls the module method anew, with no caching here.
 */
public final class BduiModule_Companion_ProvideSectionsDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public BduiModule_Companion_ProvideSectionsDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    // The Context comes from its provider on every call and goes straight to the module method.
    return provideSectionsDataSource(contextProvider.get());
  }

  public static BduiModule_Companion_ProvideSectionsDataSourceFactory create(Provider<Context> contextProvider) {
    return new BduiModule_Companion_ProvideSectionsDataSourceFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides stops a null data source with a NullPointerException before it
   * reaches the graph.
   */
  public static PreferencesDataSource provideSectionsDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideSectionsDataSource(context));
  }
}
