/*
 * Bundles the platform services, analytics, auth screen provider and IO channel that the host must
 * supply. WalletSolutionFactory passes it unchanged into the Dagger component when a flow is
 * built.
 */
package ru.torbetra.wallet.solution

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider

public class WalletSolutionDependencies(
    public val localeProvider: LocaleProvider,
    public val systemTimeProvider: SystemTimeProvider,
    public val clipboardProvider: ClipboardProvider,
    public val authScreenProvider: AuthScreenProvider,
    public val analytics: Analytics,
    public val io: WalletSolutionIO,
)
