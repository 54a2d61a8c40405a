/*
 * Provides OldOnboardingInteractor by asking the repo provider for an OldOnboardingRepo and
 * passing it to OnboardingModule.provideInteractor(). The module instance is fixed at
 * construction, while the repo is resolved anew at each get(). The static provideInteractor() lets
 * callers skip the provider when a repo is already at hand.
 */
package ru.torbetra.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.onboarding.data.OldOnboardingRepo;
import ru.torbetra.onboarding.domain.OldOnboardingInteractor;

public final class OnboardingModule_ProvideInteractorFactory implements Factory<OldOnboardingInteractor> {
  private final OnboardingModule module;

  private final Provider<OldOnboardingRepo> repoProvider;

  public OnboardingModule_ProvideInteractorFactory(OnboardingModule module,
      Provider<OldOnboardingRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public OldOnboardingInteractor get() {
    return provideInteractor(module, repoProvider.get());
  }

  public static OnboardingModule_ProvideInteractorFactory create(OnboardingModule module,
      Provider<OldOnboardingRepo> repoProvider) {
    return new OnboardingModule_ProvideInteractorFactory(module, repoProvider);
  }

  public static OldOnboardingInteractor provideInteractor(OnboardingModule instance,
      OldOnboardingRepo repo) {
    // A null from the module method ends in an exception here, so get() never returns a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repo));
  }
}
