/*
 * Immutable model of one flight order card: a card holds at least one route plus optional ticket
 * and voucher documents, button options and online check-in info, and each route breaks down into
 * segments with departure and arrival points, an optional transfer and badges. Where a list or set
 * may be missing, the field is nullable, so absence is expressed by null.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardAvailableOptions
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardRoutePointInfo
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument

/**
 * Only routes is required; every other field is null when the order has no such data.
 */
public data class AviaCard(
    val routes: NonEmptyList<Route>,
    val itineraryTickets: NonEmptyList<OrderDocument<AviaDocumentType>>?,
    val vouchers: NonEmptyList<OrderDocument<AviaDocumentType>>?,
    val availableOptions: CardAvailableOptions<Button.AviaButton>?,
    val onlineRegistrationRoutesInfo: NonEmptyList<AviaOnlineRegistrationRouteInfo>?,
) {
    /**
     * The route-level summary (total duration, transfers, plane info, carriers) is stored next to
     * the segments list, and nothing here derives one from the other, so whoever builds a Route
     * must keep them consistent.
     */
    public data class Route(
        val carrierNames: NonEmptyList<String>?,
        val bookingNumbers: NonEmptyList<String>?,
        val departureLocalityName: String,
        val arrivalLocalityName: String,
        val planeInfo: PlaneInfo?,
        val arrivalInfo: CardRoutePointInfo,
        val departureInfo: CardRoutePointInfo,
        val totalFlightDuration: Duration,
        val transfersInfos: NonEmptyList<TransferInfo>?,
        val luggage: NonEmptyList<String>?,
        val segments: NonEmptyList<Segment>,
    ) {
        /**
         * A route carries either one plane with a number and optional name, or several plane
         * numbers without names; a when over PlaneInfo must handle both.
         */
        public sealed interface PlaneInfo

        public data class SinglePlaneInfo(
            val planeNumber: String,
            val planeName: String?,
        ) : PlaneInfo

        public data class MultiplePlanesInfo(
            val planeNumbers: NonEmptyList<String>,
        ) : PlaneInfo

        public data class TransferInfo(
            val duration: Duration,
            val locality: String,
        )

        /**
         * badgeTypes is a set, so a repeated badge is kept once; planeNumber is required while
         * planeName and marketingCarrierName may be null.
         */
        public data class Segment(
            val badgeTypes: NonEmptySet<BadgeType>,
            val segmentFlightDuration: Duration,
            val planeName: NonEmptyString?,
            val planeNumber: NonEmptyString,
            val arrivalInfo: PointInfo,
            val departureInfo: PointInfo,
            val transfer: Transfer?,
            val onlineRegistrationInfo: AviaOnlineRegistrationRouteInfo?,
            val marketingCarrierName: NonEmptyString?,
            val technicalStop: NonEmptyString?,
        ) {
            /**
             * Date and time are nullable independently, so a point may carry only one of them.
             */
            public data class PointInfo(
                val date: LocalDate?,
                val time: LocalTime?,
                val localityName: String,
                val airportName: String,
                val airportCode: String,
            )

            /**
             * types is null when no transfer flag applies.
             */
            public data class Transfer(
                val duration: Duration,
                val types: NonEmptySet<Type>?,
            ) {
                public enum class Type {
                    AIRPORT_CHANGE, LONG_TRANSFER, NIGHT_TRANSFER, RE_CHECK_IN
                }
            }

            /**
             * Badges come in four kinds: a ground transport enum value, a carrier with an optional
             * logo, and the Charter and Refueling singletons.
             */
            public sealed interface BadgeType {
                public enum class Transport : BadgeType {
                    BUS, TRAIN, FERRY
                }

                public data class Carrier(
                    val logoUrl: NonEmptyString?,
                    val name: NonEmptyString,
                    val speedWing: NonEmptyString?,
                ) : BadgeType

                public data object Charter : BadgeType

                public data object Refueling : BadgeType
            }
        }
    }
}
