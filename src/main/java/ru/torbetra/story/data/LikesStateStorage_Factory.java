/*
 * Creates LikesStateStorage over SharedPreferences: get resolves the preferences provider on each
 * call and hands the result to newInstance, which builds a new storage object every time.
 */
package ru.torbetra.story.data;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikesStateStorage_Factory implements Factory<LikesStateStorage> {
  private final Provider<SharedPreferences> prefsProvider;

  public LikesStateStorage_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LikesStateStorage get() {
    return newInstance(prefsProvider.get());
  }

  public static LikesStateStorage_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new LikesStateStorage_Factory(prefsProvider);
  }

  public static LikesStateStorage newInstance(SharedPreferences prefs) {
    return new LikesStateStorage(prefs);
  }
}
