/*
 * Fills the presenter field of an OnboardingActivity after the activity exists, since Android
 * creates activities itself and Dagger cannot pass dependencies through their constructors.
 * injectMembers() resolves a presenter from the provider and hands it to injectPresenter(), which
 * writes the field directly.
 */
package ru.torbetra.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.onboarding.presentation.OnboardingPresenter;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingActivity instance, OnboardingPresenter presenter) {
    // Direct assignment needs the field to be visible in this package, and a second call
    // overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
