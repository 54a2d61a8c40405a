/*
 * Collects everything the personal-account screen takes from the solution level: config, IO,
 * analytics and its scope, the account repo, and locale, dispatcher and system-time providers.
 * PersonalAccountScreenComponent reads each property as a binding, so adding a constructor
 * parameter here makes that type injectable into the screen graph.
 */
package ru.torbetra.wallet.solution.di.personal_account

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenIO

/**
 * SolutionScope caches one instance, so screen components created with it reuse the same
 * providers.
 */
@SolutionScope
class PersonalAccountScreenDependencies @Inject constructor(
    val solutionConfig: WalletSolutionConfig,
    val io: PersonalAccountScreenIO,
    val analytics: Analytics,
    val analyticsScope: AnalyticsScope,
    val walletAccountRepo: WalletAccountRepo,
    val localeProvider: LocaleProvider,
    val dispatchersProvider: DispatchersProvider,
    val systemTimeProvider: SystemTimeProvider,
)
