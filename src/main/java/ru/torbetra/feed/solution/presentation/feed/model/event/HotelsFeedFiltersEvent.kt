/*
 * HotelsFeedEventHandler routes every one of these filter events, as one group, to its filters
 * handler.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut

/** Events of the hotels feed's filters and filter shortcuts. */
sealed interface HotelsFeedFiltersEvent : HotelsFeedEvent {

	/**
	 * Has no data, so a single shared object serves every tap.
	 */
	object OnFiltersClicked : HotelsFeedFiltersEvent

	object OnClearFiltersClicked : HotelsFeedFiltersEvent

	/**
	 * As a value class it holds exactly one property, the tapped shortcut.
	 */
	@JvmInline
	value class OnFilterShortcutClicked(val filterShortcut: HotelFilterShortcut) : HotelsFeedFiltersEvent

	/**
	 * Accepts only multi-choice shortcuts, a narrower type than the event above.
	 */
	@JvmInline
	value class OnMultiChoiceFilterShortcutClicked(val value: HotelFilterShortcut.MultiChoice) : HotelsFeedFiltersEvent
}
