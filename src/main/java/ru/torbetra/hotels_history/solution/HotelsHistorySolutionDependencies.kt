/*
 * Holds the dispatchers, locale, analytics and solution IO that the host passes into the hotel
 * history Dagger component.
 */
package ru.torbetra.hotels_history.solution

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

class HotelsHistorySolutionDependencies(
    val dispatchersProvider: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val solutionIO: HotelsHistorySolutionIO,
    val analytics: Analytics,
)
