/*
 * Fare terms of a user route: conditions, badges, text blocks, the travel class and the seats.
 */
package ru.torbetra.checkout.core.domain.models.offer.transport.fare_info

import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.offer.Condition
import ru.torbetra.foundation.models.NonEmptyString

data class FareInfo(
    val conditions: List<Condition>,
    val badges: List<Badge>,
    val details: List<DetailedInfo>,
    val classInfo: String?,
    val seats: List<SeatInfo>,
) {
    data class DetailedInfo(
        val title: String,
        val paragraphs: List<NonEmptyString>,
    )
}
