/*
 * Carries the limits-error screen's IO, analytics, analytics scope, config and screen repo into
 * LimitsErrorScreenComponent, where each property becomes an injectable binding.
 */
package ru.torbetra.wallet.solution.di.limits_error

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO

/**
 * Dagger caches one instance per SolutionScope component, so every limits-error component created
 * with it shares these same references.
 */
@SolutionScope
class LimitsErrorScreenDependencies @Inject constructor(
    val io: LimitsErrorScreenIO,
    val analytics: Analytics,
    val analyticsScope: AnalyticsScope,
    val solutionConfig: WalletSolutionConfig,
    val screenRepo: WalletScreenRepo,
)
