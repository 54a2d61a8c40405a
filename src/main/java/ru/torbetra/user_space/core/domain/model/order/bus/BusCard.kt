/*
 * Immutable data model for a bus order card: route parts, departure and arrival points with
 * optional address dialogs, seats, route duration and transfers, a voucher document, carrier
 * contacts and bus buttons. Nullable fields mark sections that may be absent, while NonEmptyList
 * values guarantee that any list present holds at least one element.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardAvailableOptions
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardRoutePointInfo
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Location
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument

data class BusCard(
    val routeParts: NonEmptyList<RoutePartInfo>?,
    val departureLocalityName: String,
    val arrivalLocalityName: String,
    val arrivalInfo: BusRoutePointInfo,
    val departureInfo: BusRoutePointInfo,
    val seatsInfo: SeatsInfo?,
    val routeAndTransfersInfo: RouteAndTransfersInfo?,
    val voucher: OrderDocument<BusDocumentType>?,
    val contactWithCarrierDialog: ContactWithCarrierDialog?,
    val availableOptions: CardAvailableOptions<Button.BusButton>?,
) {
    /**
     * Both number and name may be null, so a part can carry either, both or neither.
     */
    data class RoutePartInfo(
        val number: NonEmptyString?,
        val name: NonEmptyString?,
    )

    data class BusRoutePointInfo(
        val routePointInfo: CardRoutePointInfo,
        val dialog: Dialog?,
    ) {
        data class Dialog(
            val location: Location?,
            val address: NonEmptyString?,
        )
    }

    /**
     * No transfers is expressed as null, because a NonEmptyList cannot be empty; the total route
     * duration is always present, while each transfer's duration may be missing.
     */
    data class RouteAndTransfersInfo(
        val routeDuration: Duration,
        val transfers: NonEmptyList<TransferInfo>?,
    ) {
        data class TransferInfo(
            val duration: Duration?,
            val locality: String,
        )
    }

    data class SeatsInfo(
        val seatItemsInfo: NonEmptyString,
        val canBeChanged: Boolean,
    )

    /**
     * Value class wrapping one NonEmptyList, so a non-null dialog always lists at least one
     * carrier.
     */
    @JvmInline
    value class ContactWithCarrierDialog(
        val carriers: NonEmptyList<CarrierInfo>,
    ) {
        /**
         * Each carrier keeps its own locality pair, separate from the card-level departure and
         * arrival names.
         */
        data class CarrierInfo(
            val departureLocalityName: String,
            val arrivalLocalityName: String,
            val name: NonEmptyString,
            val workingHours: NonEmptyString?,
            val email: NonEmptyString?,
            val phone: NonEmptyString?,
            val createdAtDateTime: ZonedDateTime,
            val ticketNumbers: NonEmptyList<NonEmptyString>?,
        )
    }
}
