/*
 * Keeps a transport feed's filters in step with shortcut taps and clear requests. Each call reads
 * the repository's current filters, builds a new value through the shortcut or the filters, and
 * writes it back, so the repository is the only shared state. Subclasses only fix the offer,
 * filter and shortcut types.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo

abstract class AbsTransportFeedFilterInteractorImpl<
	OFFER: TransportOffer<*, *, *, *>,
	FILTERS: TransportFilters<OFFER>,
	SHORTCUT: TransportFeedFilterShortcut<FILTERS>
>(
	private val filterRepo: TransportFilterRepo<FILTERS>,
): TransportFeedFilterInteractor<OFFER, FILTERS, SHORTCUT> {

	override fun toggleFilterShortcut(shortcut: SHORTCUT) {
		val currentFilters = filterRepo.currentFilters
		when {
			// isApplied is checked first, so an applied shortcut is always cleared; an unapplied
			// one is applied only when allowed, otherwise nothing is written.
			shortcut.isApplied(currentFilters) -> filterRepo.currentFilters = shortcut.clear(currentFilters)
			shortcut.canBeApplied(currentFilters) -> filterRepo.currentFilters = shortcut.apply(currentFilters)
		}
	}

	override fun applyFilterShortcut(shortcut: SHORTCUT) {
		val currentFilters = filterRepo.currentFilters
		when {
			// Both guards leave the repository untouched, so repeated calls never apply a shortcut
			// twice.
			!shortcut.canBeApplied(currentFilters) -> Unit
			shortcut.isApplied(currentFilters) -> Unit
			else -> filterRepo.currentFilters = shortcut.apply(currentFilters)
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun clearFilters() {
		// The cast is needed because clearAppliedFilters is not declared to return FILTERS.
		filterRepo.currentFilters = filterRepo.currentFilters.clearAppliedFilters() as FILTERS
	}
}
