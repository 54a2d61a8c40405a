/*
 * Declares the analytics calls for feed filters: opening and clearing them for a product, and
 * toggling a transport or a hotel filter shortcut.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.foundation.models.Product

interface FeedFiltersAnalytics {

	fun sendClickOnOpenFiltersEvent(product: Product)

	fun sendClearFiltersEvent(product: Product)

	fun sendToggleTransportFilterShortcutEvent(filterShortcutItem: FeedFilterShortcutItem)

	fun sendToggleHotelFilterShortcutEvent(filterShortcut: HotelFilterShortcut)
}
