/*
 * Bundles everything the Tutu ID solution needs from its host app: the analytics and theme
 * providers, locale, dispatchers, social sign-in providers and the start-page provider, plus the
 * two-way channel. The host pushes inputs through the shared input flow and receives results
 * through the output callback.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider

data class TutuIdSolutionDependencies(
    val analytics: Analytics,
    val themeProvider: ThemeProvider,
    val googleClientIdProvider: GoogleClientIdProvider,
    val vkAppIdProvider: VkAppIdProvider,
    val okAppDataProvider: OkAppDataProvider,
    val localeProvider: LocaleProvider,
    val input: MutableSharedFlow<TutuIdSolutionInput>,
    val startedPageProvider: StartedPageProvider,
    val output: (TutuIdSolutionOutput) -> Unit,
    val dispatchersProvider: DispatchersProvider
)
