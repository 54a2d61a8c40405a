/*
 * Bundles the repository, dispatchers, locale, screen IO and analytics that the hotels history
 * list screen needs into one object, which Dagger builds through its injected constructor.
 */
package ru.torbetra.hotels_history.di.solution.list

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenIO
import ru.torbetra.hotels_history_core.domain.HotelsHistoryRepo

@SolutionScope
class HotelsHistoryListScreenDependencies @Inject constructor(
    val hotelsHistoryRepo: HotelsHistoryRepo,
    val dispatchersProvider: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val detailsScreenIO: HotelsHistoryListScreenIO,
    val analytics: Analytics
)
