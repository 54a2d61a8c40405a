/*
 * Picks the representation the hotels feed opens with, based on the initial search parameters.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels

import javax.inject.Inject
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelsFeedInitialRepresentationResolver @Inject constructor(
    private val searchParamsHolder: FeedSearchParamsHolder,
) {

    fun resolve(): HotelsFeedRepresentation {
        val feedTypeParams = searchParamsHolder.initialSearchParams.feedTypeParams
        // Both conditions must hold, so a MAP request made for a different initial feed type still
        // gives LIST, and LIST is the default for every other combination.
        return if (feedTypeParams.initialFeedType == FeedType.HOTELS &&
            feedTypeParams.initialFeedRepresentation == HotelsFeedRepresentation.MAP
        ) {
            HotelsFeedRepresentation.MAP
        } else {
            HotelsFeedRepresentation.LIST
        }
    }
}
