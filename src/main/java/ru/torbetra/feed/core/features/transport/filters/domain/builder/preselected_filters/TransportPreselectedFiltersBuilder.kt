/*
 * Base for per-transport builders that turn preselected filter choices into a FILTERS set for
 * OFFER. Subclasses implement build and may reuse the shared rating-range helper.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters

import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

abstract class TransportPreselectedFiltersBuilder<
    OFFER : TransportOffer<*, *, *, *>,
    FILTERS : TransportFilters<OFFER>,
    PRESELECTED_FILTER : PreselectedFilter
    > {

    // Maps a rating choice to the range of the matching UserRatingFilterValue. The when covers all
    // three choices, and !! throws if that range is null.
    protected fun PreselectedFilter.TransportRating.buildRatingFilter(): ClosedRange<RatingValue> {
        return when (this) {
            PreselectedFilter.TransportRating.SevenPlus -> UserRatingFilterValue.ABOVE_7.range!!
            PreselectedFilter.TransportRating.EightPlus -> UserRatingFilterValue.ABOVE_8.range!!
            PreselectedFilter.TransportRating.NinePlus -> UserRatingFilterValue.ABOVE_9.range!!
        }
    }

    // Receives the choices in list order along with the current search parameters.
    abstract fun build(
        preselectedFilters: List<PRESELECTED_FILTER>,
        searchParams: FeedSearchParams,
    ): FILTERS
}
