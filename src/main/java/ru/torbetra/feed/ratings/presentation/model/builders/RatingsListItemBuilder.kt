/*
 * Builds the list rows of a carrier's reviews in each loading state.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem

/**
 * Lists the five sets of rows a carrier's section can show: loading, loaded reviews, empty, no
 * connection and error.
 */
interface RatingsListItemBuilder {
    fun buildLoading(carrierInfo: CommonCarrierInfo): List<RatingsListItem>

    /**
     * Only the data case gets reviews. The other four build from the carrier info alone.
     */
    fun buildData(carrierInfo: CommonCarrierInfo, reviews: List<Review<*>>): List<RatingsListItem>

    fun buildEmpty(carrierInfo: CommonCarrierInfo): List<RatingsListItem>

    fun buildNoInternet(carrierInfo: CommonCarrierInfo): List<RatingsListItem>

    fun buildError(carrierInfo: CommonCarrierInfo): List<RatingsListItem>
}
