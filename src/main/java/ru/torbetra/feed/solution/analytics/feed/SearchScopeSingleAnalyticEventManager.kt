package ru.torbetra.feed.solution.analytics.feed

import kotlin.reflect.KClass

/**
 * Remembers which once-per-search analytic events were sent, each under its marker class and a
 * payload; a change of the search params starts a new search scope and forgets them all.
 */
interface SearchScopeSingleAnalyticEventManager : FeedSearchParamsChangeListener {

	fun checkIfEventSent(event: KClass<*>, payload: Any?): Boolean

	fun markEventAsSent(event: KClass<*>, payload: Any?)

	fun markEventAsNotSent(event: KClass<*>, payload: Any?)

	fun markEventAsNotSentIgnoringPayload(event: KClass<*>)

	/** True when every product of the current search has a sent event that [eventFilter] accepts, with the product as payload. */
	fun checkIfAllProductsHasSentEventsWithPayloads(eventFilter: (KClass<*>) -> Boolean): Boolean
}
