/*
 * A Dagger module that wires the onboarding chain. Preferences feed the repo, the repo and
 * OnboardingData feed the interactor, and the interactor and view build the presenter. Context,
 * view and data come through the constructor, so one module instance serves one screen. Every
 * binding is created once per OnboardingScope component.
 */
package ru.torbetra.onboarding

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import ru.torbetra.onboarding.data.OldOnboardingRepo
import ru.torbetra.onboarding.data.OldOnboardingRepoImpl
import ru.torbetra.onboarding.domain.OldOnboardingInteractor
import ru.torbetra.onboarding.domain.OldOnboardingInteractorImpl
import ru.torbetra.onboarding.domain.OnboardingData
import ru.torbetra.onboarding.presentation.OnboardingPresenter

@Module
class OnboardingModule(
  private val context: Context,
  private val view: OnboardingView,
  private val data: OnboardingData
) {

  @Provides @OnboardingScope
  fun providePresenter(interactor: OldOnboardingInteractor) = OnboardingPresenter(view, interactor)

  @Provides @OnboardingScope
  fun provideInteractor(repo: OldOnboardingRepo): OldOnboardingInteractor = OldOnboardingInteractorImpl(data, repo)

  @Provides @OnboardingScope
  fun provideRepo(prefs: SharedPreferences): OldOnboardingRepo = OldOnboardingRepoImpl(prefs)

  /**
   * MODE_PRIVATE keeps this preferences file readable only by the app.
   */
  @Provides @OnboardingScope
  fun providePreferences(context: Context): SharedPreferences =
      context.getSharedPreferences(ONBOARDING_PREFERENCES, Context.MODE_PRIVATE)

  /**
   * Exposes the constructor context so that providePreferences can receive it as a dependency.
   */
  @Provides @OnboardingScope
  fun provideContext() = context
}
