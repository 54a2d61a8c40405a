/*
 * Dagger factory for AreaPersistentCache, from BduiModule.Companion.provideAreaPersistentCache.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;
import ru.torbetra.bdui.data.persistence.AreaPersistentCache;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

/**
 * Exposes the module method that builds AreaPersistentCache from a Json instance and a
 * PreferencesDataSource. Each get() calls that method again, so the factory itself shares no cache
 * between calls.
 */
public final class BduiModule_Companion_ProvideAreaPersistentCacheFactory implements Factory<AreaPersistentCache> {
  private final Provider<Json> jsonProvider;

  private final Provider<PreferencesDataSource> dataStoreProvider;

  /**
   * Only stores the two providers; neither Json nor the data source is built yet.
   */
  public BduiModule_Companion_ProvideAreaPersistentCacheFactory(Provider<Json> jsonProvider, Provider<PreferencesDataSource> dataStoreProvider) {
    this.jsonProvider = jsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AreaPersistentCache get() {
    // Json is resolved first, then the data source, and both go to the module method in that
    // order.
    return provideAreaPersistentCache(jsonProvider.get(), dataStoreProvider.get());
  }

  public static BduiModule_Companion_ProvideAreaPersistentCacheFactory create(Provider<Json> jsonProvider, Provider<PreferencesDataSource> dataStoreProvider) {
    return new BduiModule_Companion_ProvideAreaPersistentCacheFactory(jsonProvider, dataStoreProvider);
  }

  /**
   * A null result from the module method is turned into a NullPointerException here instead of
   * reaching the caller.
   */
  public static AreaPersistentCache provideAreaPersistentCache(Json json, PreferencesDataSource dataStore) {
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideAreaPersistentCache(json, dataStore));
  }
}
