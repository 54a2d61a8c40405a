/*
 * Solution-scoped holder that gathers everything the anonymous top-up screen needs into one
 * injectable object. That object is passed as the dependency of the screen component.
 */
package ru.torbetra.wallet.solution.di.anonymous_top_up

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO

/**
 * Dagger treats these public property getters as provision methods of the screen component's
 * dependency. Adding a field here therefore makes that type injectable inside the screen graph.
 */
@SolutionScope
class AnonymousTopUpScreenDependencies @Inject constructor(
    val solutionConfig: WalletSolutionConfig,
    val io: AnonymousTopUpScreenIO,
    val analytics: Analytics,
    val analyticsScope: AnalyticsScope,
    val dispatchersProvider: DispatchersProvider,
    val clipboardProvider: ClipboardProvider,
    val localeProvider: LocaleProvider,
    val screenRepo: WalletScreenRepo,
    val paymentRepo: WalletPaymentRepo
)
