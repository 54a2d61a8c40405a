/*
 * What the offer label info sheet takes from its flow: analytics, the search id and dispatchers.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class OfferLabelInfoScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider,
)
