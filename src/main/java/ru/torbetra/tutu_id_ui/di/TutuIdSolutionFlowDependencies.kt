/*
 * Bundles everything the auth solution needs from its host into one constructor-only holder. The
 * host passes the social sign-in providers, theme, locale, analytics, start page, screen flow and
 * dispatchers. Data enters through the input flow and results leave through the output callback.
 */
package ru.torbetra.tutu_id_ui.di

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

/**
 * Input is a MutableSharedFlow, so whoever holds this object can both emit into it and collect
 * from it. Output is a plain function, so each result is delivered directly to the callback the
 * caller supplied.
 */
class TutuIdSolutionFlowDependencies (
    val googleClientIdProvider: GoogleClientIdProvider,
    val vkAppIdProvider: VkAppIdProvider,
    val okAppDataProvider: OkAppDataProvider,
    val themeProvider: ThemeProvider,
    val analytics : Analytics,
    val localeProvider: LocaleProvider,
    val input: MutableSharedFlow<TutuIdSolutionInput>,
    val startedPageProvider: StartedPageProvider,
    val output: (TutuIdSolutionOutput) -> Unit,
    val solutionScreenFlow: SolutionScreenFlow,
    val dispatchersProvider: DispatchersProvider,
)
