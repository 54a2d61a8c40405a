/*
 * A booking that can be made for an offer before buying it: its price and until when it holds.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class BookingInfo(
    val price: Price.Present.Exact,
    val validUntilDateTime: ZonedDateTime,
) : Serializable
