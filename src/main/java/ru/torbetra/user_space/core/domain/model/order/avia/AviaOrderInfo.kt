/*
 * Describes an air order by its number, with optional booking codes, a dated note on a requested
 * or completed change, and a link to book again.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class AviaOrderInfo(
    val orderNumber: String,
    val bookingCodes: NonEmptyList<String>?,
    val additionalInfo: AdditionalInfo?,
    val bookAgainDeeplink: NonEmptyString?
) {

    data class AdditionalInfo(
        val type: Type,
        val dateTime: ZonedDateTime
    ) {

        enum class Type {
            CHANGES_REQUESTED,
            CANCELLATION_REQUESTED,
            CANCELLED,
            REVOKED,
            PARTIALLY_CANCELED
        }
    }
}
