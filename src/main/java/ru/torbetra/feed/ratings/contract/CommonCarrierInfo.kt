/*
 * A carrier whose reviews the ratings screen shows: its id, name, rating and the id sent to
 * analytics. It is Serializable, since the screen's config carries it.
 */
package ru.torbetra.feed.ratings.contract

import java.io.Serializable
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating

interface CommonCarrierInfo : Serializable {
    val id: String
    val name: String
    val rating: FeedbackRating
    val idForAnalytics: String
}
