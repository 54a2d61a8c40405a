package ru.torbetra.bus_core.api.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import ru.torbetra.bus_core.api.common.references.BusReferences
import ru.torbetra.bus_core.api.details.BusDetailActionType
import ru.torbetra.bus_core.api.schedule.BusTripOffer

/**
 * A bus route (an offer of the search or of the undated schedule) as the wizard carries it from
 * the list through the details and the seat choice. Prices are per passenger.
 */
@Parcelize
class Route(
    var departureTimestamp: Long = 0L,
    var departureTimezoneOffset: String? = null,
    var departureDisplayDate: String? = null,
    var departureDisplayTime: String? = null,
    var arrivalTimestamp: Long = 0L,
    var arrivalTimezoneOffset: String? = null,
    var arrivalDisplayDate: String? = null,
    var arrivalDisplayTime: String? = null,
    var arrTimeUnknown: Boolean = false,
    var departureId: Long = 0L,
    var arrivalId: Long = 0L,
    var requestedDepartureCity: String? = null,
    var requestedArrivalCity: String? = null,
    var requestedDepartureDate: LocalDate? = null,
    var departurePointName: String = "",
    var arrivalPointName: String = "",
    var departureCountryIsoCode: String? = null,
    var arrivalCountryIsoCode: String? = null,
    var price: Double = 0.0,
    var originalPrice: Double = 0.0,
    var markup: Double = 0.0,
    var currencySign: String? = null,
    var segments: List<RouteSegment> = emptyList(),
    var busStops: List<String>? = null,
    var offerId: String? = null,
    var offerPackHash: String? = null,
    var seatCount: Int = 0,
    var freeSeatCount: Int = 0,
    var maxPassengerCount: Int = Int.MAX_VALUE,
    var busModel: String? = null,
    var gds: String? = null,
    var carrier: Carrier? = null,
    var activeDays: Byte = 0,
    var isCanSale: Boolean = false,
    var labels: List<String> = emptyList(),
    var passengerPageUrl: String? = null,
    var busTripOffer: BusTripOffer? = null,
    var refundAvailable: Boolean = false,
    var references: BusReferences? = null,
    var availableDocTypes: List<String> = emptyList(),
    var actionType: BusDetailActionType? = null,
    var isInsurancePossible: Boolean = false,
    var isCheapest: Boolean = false,
) : Parcelable {

    /** The seat count as shown on the seat choice screen. */
    val seatCountString: String
        get() = seatCount.toString()
}
