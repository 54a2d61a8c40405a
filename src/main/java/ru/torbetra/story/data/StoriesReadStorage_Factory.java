/*
 * Creates StoriesReadStorage over SharedPreferences: create keeps the provider, and each get
 * resolves it at that moment and builds a new storage through newInstance.
 */
package ru.torbetra.story.data;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoriesReadStorage_Factory implements Factory<StoriesReadStorage> {
  private final Provider<SharedPreferences> prefsProvider;

  public StoriesReadStorage_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StoriesReadStorage get() {
    return newInstance(prefsProvider.get());
  }

  public static StoriesReadStorage_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new StoriesReadStorage_Factory(prefsProvider);
  }

  public static StoriesReadStorage newInstance(SharedPreferences prefs) {
    return new StoriesReadStorage(prefs);
  }
}
