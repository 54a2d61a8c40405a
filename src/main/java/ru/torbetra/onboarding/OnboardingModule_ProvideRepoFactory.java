/*
 * Supplies OldOnboardingRepo by passing SharedPreferences from its provider to
 * OnboardingModule.provideRepo(). The module is fixed at construction, while preferences are
 * requested on every get(). The static provideRepo() is the one place that calls the module and
 * null-checks its result.
 */
package ru.torbetra.onboarding;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.onboarding.data.OldOnboardingRepo;

public final class OnboardingModule_ProvideRepoFactory implements Factory<OldOnboardingRepo> {
  private final OnboardingModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public OnboardingModule_ProvideRepoFactory(OnboardingModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OldOnboardingRepo get() {
    // Preferences are resolved on every call, and this factory caches neither them nor the repo.
    return provideRepo(module, prefsProvider.get());
  }

  public static OnboardingModule_ProvideRepoFactory create(OnboardingModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new OnboardingModule_ProvideRepoFactory(module, prefsProvider);
  }

  public static OldOnboardingRepo provideRepo(OnboardingModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(prefs));
  }
}
