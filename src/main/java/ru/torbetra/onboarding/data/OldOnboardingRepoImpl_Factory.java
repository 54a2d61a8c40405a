/*
 * Supplies OldOnboardingRepoImpl objects for Dagger: get() asks the stored provider for a
 * SharedPreferences on every call and passes it to newInstance, so each call builds a new
 * repository.
 */
package ru.torbetra.onboarding.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldOnboardingRepoImpl_Factory implements Factory<OldOnboardingRepoImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  public OldOnboardingRepoImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OldOnboardingRepoImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static OldOnboardingRepoImpl_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new OldOnboardingRepoImpl_Factory(prefsProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the preferences.
   */
  public static OldOnboardingRepoImpl newInstance(SharedPreferences prefs) {
    return new OldOnboardingRepoImpl(prefs);
  }
}
