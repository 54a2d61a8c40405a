/*
 * Builds OnboardingPresenter by resolving an OldOnboardingInteractor and passing it to
 * OnboardingModule.providePresenter(). Across the module factories shown, preferences feed the
 * repo, the repo feeds the interactor and the interactor feeds the presenter, and each step asks
 * its input provider only at get() time.
 */
package ru.torbetra.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.onboarding.domain.OldOnboardingInteractor;
import ru.torbetra.onboarding.presentation.OnboardingPresenter;

public final class OnboardingModule_ProvidePresenterFactory implements Factory<OnboardingPresenter> {
  private final OnboardingModule module;

  private final Provider<OldOnboardingInteractor> interactorProvider;

  public OnboardingModule_ProvidePresenterFactory(OnboardingModule module,
      Provider<OldOnboardingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OnboardingPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static OnboardingModule_ProvidePresenterFactory create(OnboardingModule module,
      Provider<OldOnboardingInteractor> interactorProvider) {
    return new OnboardingModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static OnboardingPresenter providePresenter(OnboardingModule instance,
      OldOnboardingInteractor interactor) {
    // Null from the module method is turned into an exception, so get() never returns a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
