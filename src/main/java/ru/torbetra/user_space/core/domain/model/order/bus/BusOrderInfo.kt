/*
 * Describes an order's number, creation time and optional rebooking data, with a nested record for
 * a cancellation event.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.NonEmptyString

data class BusOrderInfo(
    val orderNumber: String,
    val createdAtDateTime: ZonedDateTime,
    val additionalInfo: AdditionalInfo?,
    val bookAgainParams: BusCardBookAgainParams?,
    val bookAgainDeeplink: NonEmptyString?,
) {

    /**
     * Pairs a cancellation-related event kind with the moment it refers to.
     */
    data class AdditionalInfo(
        val type: Type,
        val dateTime: ZonedDateTime,
    ) {
        enum class Type {
            CANCELLATION_REQUESTED,
            CANCELLED,
        }
    }
}
