/*
 * Keeps the once-per-search record as a set of (event class, payload) pairs. Every method is
 * synchronized on the instance, so they never interleave. A params change empties the set
 * regardless of the new params, and the all-products check reads products from the holder, not
 * from the listener argument.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject
import kotlin.reflect.KClass
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

class SearchScopeSingleAnalyticEventManagerImpl @Inject constructor(
	private val searchParamsHolder: FeedSearchParamsHolder,
) : SearchScopeSingleAnalyticEventManager {

	private val sentEvents = mutableSetOf<Pair<KClass<*>, Any?>>()

	@Synchronized
	override fun onSearchParamsChanged(searchParams: FeedSearchParams) {
		sentEvents.clear()
	}

	@Synchronized
	override fun checkIfEventSent(event: KClass<*>, payload: Any?): Boolean =
		sentEvents.contains(event to payload)

	@Synchronized
	override fun markEventAsSent(event: KClass<*>, payload: Any?) {
		sentEvents.add(event to payload)
	}

	@Synchronized
	override fun markEventAsNotSent(event: KClass<*>, payload: Any?) {
		sentEvents.remove(event to payload)
	}

	@Synchronized
	override fun markEventAsNotSentIgnoringPayload(event: KClass<*>) {
		sentEvents.removeAll { (sentEvent, _) -> sentEvent == event }
	}

	@Synchronized
	override fun checkIfAllProductsHasSentEventsWithPayloads(eventFilter: (KClass<*>) -> Boolean): Boolean {
		val payloads = sentEvents.filter { (event, _) -> eventFilter(event) }.map { (_, payload) -> payload }.toSet()
		// Products [Avia, Train] with accepted pairs (E, Avia) and (F, Train) give true; empty
		// products give true as well.
		return searchParamsHolder.searchParams.feedTypeParams.products.all { product -> product in payloads }
	}
}
