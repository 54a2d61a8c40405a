/*
 * Lets a feed open a place suggest dialog for its feed type and known geo points, and close that
 * dialog again.
 */
package ru.torbetra.feed.integration.presentation.suggest

import androidx.fragment.app.FragmentManager
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.search.domain.model.GeoPoint

interface FeedSuggestDelegate {
    fun showSuggest(fm: FragmentManager, feedType: FeedType, geoPoints: List<GeoPoint>)

    fun hideSuggest()
}
