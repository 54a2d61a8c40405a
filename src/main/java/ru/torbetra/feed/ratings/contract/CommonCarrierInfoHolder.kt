/*
 * Holds plain carrier data and meets CommonCarrierInfo directly through its constructor
 * properties.
 */
package ru.torbetra.feed.ratings.contract

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating

data class CommonCarrierInfoHolder(
    override val id: String,
    override val name: String,
    override val rating: FeedbackRating,
    override val idForAnalytics: String
) : CommonCarrierInfo
