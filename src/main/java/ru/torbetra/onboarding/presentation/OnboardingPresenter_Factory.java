/*
 * Dagger factory for OnboardingPresenter. It holds providers for the view and the
 * OldOnboardingInteractor, and on each get() it asks both for an instance and passes them to
 * newInstance, which calls the presenter's constructor.
 */
package ru.torbetra.onboarding.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.onboarding.OnboardingView;
import ru.torbetra.onboarding.domain.OldOnboardingInteractor;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<OnboardingView> viewProvider;

  private final Provider<OldOnboardingInteractor> interactorProvider;

  public OnboardingPresenter_Factory(Provider<OnboardingView> viewProvider,
      Provider<OldOnboardingInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // The view is resolved before the interactor. Every get() yields a new presenter, because
    // nothing here caches the result.
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static OnboardingPresenter_Factory create(Provider<OnboardingView> viewProvider,
      Provider<OldOnboardingInteractor> interactorProvider) {
    return new OnboardingPresenter_Factory(viewProvider, interactorProvider);
  }

  public static OnboardingPresenter newInstance(OnboardingView view,
      OldOnboardingInteractor interactor) {
    return new OnboardingPresenter(view, interactor);
  }
}
