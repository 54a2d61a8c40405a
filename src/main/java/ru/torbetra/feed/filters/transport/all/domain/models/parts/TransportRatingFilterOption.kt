/*
 * A quick option for one user rating threshold.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue

interface TransportRatingFilterOption {
    val rating: UserRatingFilterValue
}
