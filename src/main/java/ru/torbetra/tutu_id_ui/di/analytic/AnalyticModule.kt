/*
 * Binds each analytics interface of the auth feature to its implementation class, so consumers
 * depend only on the interfaces. Because every method is a @Binds, Dagger itself must be able to
 * build each Impl, for example through an @Inject constructor. The module can stay an interface
 * because Dagger never calls these abstract methods. Every binding carries @SolutionScope, so a
 * solution component creates each implementation once and reuses it for every injection point.
 */
package ru.torbetra.tutu_id_ui.di.analytic

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdActionsAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdActionsAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdCommonAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdCommonAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdLoginAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdLoginAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdRegistrationAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdRegistrationAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdResetPasswordAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdResetPasswordAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdSocialLoginAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdSocialLoginAnalyticsImpl
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdWalletAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdWalletAnalyticsImpl

@Module
interface AnalyticModule {

    /**
     * Replacing an Impl here changes the analytics for every class that injects the interface.
     */
    @Binds
    @SolutionScope
    fun bindsCommonAnalytic(impl: TutuIdCommonAnalyticsImpl): TutuIdCommonAnalytics

    @Binds
    @SolutionScope
    fun bindsLoginAnalytic(impl: TutuIdLoginAnalyticsImpl): TutuIdLoginAnalytics

    @Binds
    @SolutionScope
    fun bindsRegistrationAnalytic(impl: TutuIdRegistrationAnalyticsImpl): TutuIdRegistrationAnalytics

    @Binds
    @SolutionScope
    fun bindsResetPasswordAnalytic(impl: TutuIdResetPasswordAnalyticsImpl): TutuIdResetPasswordAnalytics

    @Binds
    @SolutionScope
    fun bindsActionsAnalytic(impl: TutuIdActionsAnalyticsImpl): TutuIdActionsAnalytics

    @Binds
    @SolutionScope
    fun bindsWalletAnalytic(impl: TutuIdWalletAnalyticsImpl): TutuIdWalletAnalytics

    /**
     * TutuIdAnalytics is bound separately from the specialised interfaces, so it gets its own
     * scoped instance.
     */
    @Binds
    @SolutionScope
    fun bindsTutuIdAnalytic(impl: TutuIdAnalyticsImpl): TutuIdAnalytics

    /**
     * Social login analytics follows the same one-per-component rule as the other bindings.
     */
    @Binds
    @SolutionScope
    fun bindsSocialAnalytic(impl: TutuIdSocialLoginAnalyticsImpl): TutuIdSocialLoginAnalytics
}
