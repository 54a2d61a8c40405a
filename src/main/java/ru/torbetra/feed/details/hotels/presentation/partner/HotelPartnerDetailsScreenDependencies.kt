/*
 * What the partner details screen takes from its flow: analytics and the search id.
 */
package ru.torbetra.feed.details.hotels.presentation.partner

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics

class HotelPartnerDetailsScreenDependencies(
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
)
