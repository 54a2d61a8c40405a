/*
 * What the user subscribes to: the route by city geo ids, the dates, the transports, the kind of
 * subscription and how strictly the date must match. The e-mail is set only when the user asked
 * for letters.
 */
package ru.torbetra.feed.core.features.transport.subscription.domain.models

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.models.Product

data class TicketSubscriptionParams(
    val email: Email?,
    val departureAdr: String,
    val arrivalAdr: String,
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val transports: Set<Product.Transport>,
    val type: SubscriptionType,
    val datePayloadTypes: Set<DatePayloadType>,
    val exactPrice: Price.Present.Exact?,
) {

    /** AVAILABILITY: tickets appear on sale; PRICE: the price falls to [exactPrice]. */
    enum class SubscriptionType { AVAILABILITY, PRICE }

    /** EXACT: the given date only; NEAREST: the nearest dates too. */
    enum class DatePayloadType { EXACT, NEAREST }
}
