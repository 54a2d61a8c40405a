/*
 * Onboarding activity for the train app that applies the stored locale to its base context and
 * builds its own Dagger graph with the train slide data.
 */
package ru.torbetra.trainapp.ui.main

import android.content.Context
import ru.torbetra.commontools.api.locale.LanguageHelper
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.onboarding.OnboardingActivity
import ru.torbetra.onboarding.OnboardingModule
import ru.torbetra.onboarding.OnboardingView

internal class TrainOnboardingActivity : OnboardingActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The locale comes from the core component and is applied in attachBaseContext, so
        // resources resolve in that language from the start.
        val locale = getTutuCoreComponent(newBase).localeService.getLocale()
        val context = LanguageHelper.onAttach(newBase, locale)
        super.attachBaseContext(context)
    }

    /**
     * This activity is passed as both context and view, and the slides come fresh from the
     * top-level onboarding data.
     */
    override fun inject() {
        DaggerOnboardingComponent
            .builder()
            .activity(this)
            .module(
                OnboardingModule(
                    context = this,
                    view = this,
                    data = getTrainOnboardingData(),
                )
            )
            .build()
            .inject(this)
    }
}
