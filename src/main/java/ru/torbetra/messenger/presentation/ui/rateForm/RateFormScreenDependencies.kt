/*
 * Collects the solution-scoped services that the rate-form screen component draws on: analytics,
 * the rate-form repository, screen IO, time and dispatcher providers, and the user-way tracker
 * with its scope.
 */
package ru.torbetra.messenger.presentation.ui.rateForm

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.messenger.core.domain.repo.RateFormRepo
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO

@SolutionScope
class RateFormScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val repo: RateFormRepo,
    val io: RateFormScreenIO,
    val systemTimeProvider: SystemTimeProvider,
    val dispatchersProvider: DispatchersProvider,
    val userWayAnalyticsTracker: UserWayAnalyticsTracker,
    val analyticsScope: MessengerAnalyticsScope,
)
