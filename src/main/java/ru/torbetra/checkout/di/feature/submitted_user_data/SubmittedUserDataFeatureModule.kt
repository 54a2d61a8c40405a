/*
 * Binds the submitted-user-data analytics interface to its implementation in any Dagger component
 * that includes this module.
 */
package ru.torbetra.checkout.di.feature.submitted_user_data

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.submitted_user_data.SubmittedUserDataFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.submitted_user_data.SubmittedUserDataFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface SubmittedUserDataFeatureModule {

    /**
     * The implementation must have an injectable constructor, and ScreenScope gives every
     * injection site in one component the same instance.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: SubmittedUserDataFeatureAnalyticsImpl): SubmittedUserDataFeatureAnalytics
}
