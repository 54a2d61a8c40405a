/*
 * Dagger factory for BannersVisibilityCache.
 */
package ru.torbetra.bdui.data.persistence;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds BannersVisibilityCache around a SharedPreferences instance from its provider. Every get()
 * creates a new cache object over whatever preferences the provider returns.
 */
public final class BannersVisibilityCache_Factory implements Factory<BannersVisibilityCache> {
  private final Provider<SharedPreferences> prefsProvider;

  public BannersVisibilityCache_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BannersVisibilityCache get() {
    // The preferences are fetched at call time, so the provider decides whether the same
    // preferences back every cache.
    return newInstance(prefsProvider.get());
  }

  public static BannersVisibilityCache_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new BannersVisibilityCache_Factory(prefsProvider);
  }

  public static BannersVisibilityCache newInstance(SharedPreferences prefs) {
    return new BannersVisibilityCache(prefs);
  }
}
