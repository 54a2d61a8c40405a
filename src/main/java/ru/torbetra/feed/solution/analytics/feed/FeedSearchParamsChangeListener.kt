/*
 * Callback on a feed search params change; SearchScopeSingleAnalyticEventManagerImpl clears its
 * record on it.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

interface FeedSearchParamsChangeListener {

	fun onSearchParamsChanged(searchParams: FeedSearchParams)
}
