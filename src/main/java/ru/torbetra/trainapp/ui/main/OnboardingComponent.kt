/*
 * Dagger component for onboarding: its builder takes an OnboardingModule and binds the
 * TrainOnboardingActivity instance, and inject then fills the activity's dependencies under
 * OnboardingScope.
 */
package ru.torbetra.trainapp.ui.main

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.onboarding.OnboardingModule
import ru.torbetra.onboarding.OnboardingScope

@OnboardingScope
@Component(modules = [OnboardingModule::class])
internal interface OnboardingComponent {

    @Component.Builder
    interface Builder {

        fun module(module: OnboardingModule): Builder

        @BindsInstance
        fun activity(activity: TrainOnboardingActivity): Builder

        fun build(): OnboardingComponent
    }

    fun inject(activity: TrainOnboardingActivity)
}
