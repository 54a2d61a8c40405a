/*
 * Bundles the objects the shortcut widget component draws on: room offers, price formatting,
 * analytics, search id and dispatchers.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Because it is injectable, a host can obtain it from its own graph and pass it in whole.
 */
class ShortcutWidgetDependencies @Inject constructor(
    val roomOffersInteractor: RoomOffersInteractor,
    val priceFormatter: PriceFormatter,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider
)
