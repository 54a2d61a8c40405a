/*
 * Dagger factory for SectionsPersistentCache, from BduiModule.Companion.provideSectionsPersistentCache.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;
import ru.torbetra.bdui.data.persistence.SectionsPersistentCache;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

/**
 * Builds a SectionsPersistentCache for Dagger: each get() takes a Json and a PreferencesDataSource
 * from their providers and passes them to the module companion's provider method. create only
 * wraps the two providers, and the static provideSectionsPersistentCache can be called directly
 * with instances already in hand.
 */
public final class BduiModule_Companion_ProvideSectionsPersistentCacheFactory implements Factory<SectionsPersistentCache> {
  private final Provider<Json> jsonProvider;

  private final Provider<PreferencesDataSource> dataStoreProvider;

  public BduiModule_Companion_ProvideSectionsPersistentCacheFactory(Provider<Json> jsonProvider, Provider<PreferencesDataSource> dataStoreProvider) {
    this.jsonProvider = jsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SectionsPersistentCache get() {
    return provideSectionsPersistentCache(jsonProvider.get(), dataStoreProvider.get());
  }

  public static BduiModule_Companion_ProvideSectionsPersistentCacheFactory create(Provider<Json> jsonProvider, Provider<PreferencesDataSource> dataStoreProvider) {
    return new BduiModule_Companion_ProvideSectionsPersistentCacheFactory(jsonProvider, dataStoreProvider);
  }

  public static SectionsPersistentCache provideSectionsPersistentCache(Json json, PreferencesDataSource dataStore) {
    // checkNotNullFromProvides throws if the companion method returns null, so a missing cache
    // fails at injection time.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideSectionsPersistentCache(json, dataStore));
  }
}
