/*
 * Contract for changing a transport feed's filters through shortcuts or clearing them all. The
 * generic bounds tie the filters to one offer type and each shortcut to those filters, so a
 * shortcut cannot act on another transport's filters.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface TransportFeedFilterInteractor<
	OFFER: TransportOffer<*, *, *, *>,
	FILTERS: TransportFilters<OFFER>,
	SHORTCUT: TransportFeedFilterShortcut<FILTERS>
> {

	/**
	 * Приминить или снять применение фильтра-шортката на/с текущих фильтров
	 */
	fun toggleFilterShortcut(shortcut: SHORTCUT)

	/**
	 * Приминить фильтр-шорткат на текущие фильтры
	 */
	fun applyFilterShortcut(shortcut: SHORTCUT)

	/**
	 * Удалить все фильтры
	 */
	fun clearFilters()
}
