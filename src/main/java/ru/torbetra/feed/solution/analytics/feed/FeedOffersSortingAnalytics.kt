/*
 * Reports two sorting events: a sorting option clicked and the sorting actually changed.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting

interface FeedOffersSortingAnalytics {

	fun sendOffersSortingClickedEvent(sorting: OffersSorting)

	fun sendOffersSortingChangedEvent(sorting: OffersSorting)
}
