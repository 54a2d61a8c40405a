/*
 * Holds the solution-scoped objects the promo screen component needs; Dagger creates it once per
 * solution scope, and the screen component reads its public properties as provisions.
 */
package ru.torbetra.wallet.solution.di.promo

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO

@SolutionScope
class PromoScreenDependencies @Inject constructor(
    val solutionConfig: WalletSolutionConfig,
    val io: PromoScreenIO,
    val analytics: Analytics,
    val analyticsScope: AnalyticsScope,
    val screenRepo: WalletScreenRepo,
)
