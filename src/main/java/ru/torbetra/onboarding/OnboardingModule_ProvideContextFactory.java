/*
 * Exposes the Context returned by OnboardingModule.provideContext() as a Dagger binding. get()
 * delegates to the static provideContext(), which calls the module and rejects a null result.
 */
package ru.torbetra.onboarding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideContextFactory implements Factory<Context> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideContextFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static OnboardingModule_ProvideContextFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvideContextFactory(module);
  }

  public static Context provideContext(OnboardingModule instance) {
    // checkNotNullFromProvides throws if the module returns null, instead of passing null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
