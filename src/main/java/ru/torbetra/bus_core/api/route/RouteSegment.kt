package ru.torbetra.bus_core.api.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.bus_core.api.common.BusDateTime
import ru.torbetra.bus_core.api.schedule.RefundConditions

/** One leg of a bus route between two points, without changes. */
@Parcelize
class RouteSegment(
    val departureDateTime: BusDateTime?,
    val arrivalDateTime: BusDateTime?,
    val departurePoint: GeoPoint?,
    val arrivalPoint: GeoPoint?,
    val stops: List<SegmentBusStop>,
    val duration: Long?,
    val carrierName: String?,
    var refundConditions: String?,
    var refundConditionsFormatted: List<RefundConditions>?,
    val busModel: String?,
    val isElectronicRegistration: Boolean,
    val refundableOnline: Boolean,
) : Parcelable
