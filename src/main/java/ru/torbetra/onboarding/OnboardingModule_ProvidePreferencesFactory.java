/*
 * Turns a Context into the SharedPreferences binding via OnboardingModule.providePreferences().
 * get() resolves the context provider first, then passes the module and the context to the static
 * providePreferences(), which can also be called directly with a known context.
 */
package ru.torbetra.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvidePreferencesFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static OnboardingModule_ProvidePreferencesFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePreferences(OnboardingModule instance, Context context) {
    // A null result from the module throws here instead of being handed to whatever depends on
    // SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
