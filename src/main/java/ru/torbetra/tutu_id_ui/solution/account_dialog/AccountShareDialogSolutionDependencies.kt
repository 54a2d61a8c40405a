/*
 * Inputs a host must supply to build the account-share dialog: analytics, locale, theme and
 * dispatcher providers, an input stream and an output callback.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider

data class AccountShareDialogSolutionDependencies(
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val themeProvider: ThemeProvider,
    val dispatchersProvider: DispatchersProvider,
    val inputStream: MutableSharedFlow<AccountShareDialogSolutionInput>,
    val outputHandler: (AccountShareDialogSolutionOutput) -> Unit,
)
