/*
 * Holds one segment decoded from the response JSON by kotlinx.serialization: arrival and departure
 * ids and times, booking group, duration, hash, type, vehicle and voyage number.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import ru.torbetra.train.seats.data.ZonedDateTimeSerializer

@Serializable
class SegmentApiModel(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val arrivalDateTime: ZonedDateTime,
    @SerialName("arrivalID")
    val arrivalId: Int,
    val bookingGroupID: Int,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val departureDateTime: ZonedDateTime,
    @SerialName("departureID")
    val departureId: Int,
    val duration: Int,
    val hash: String,
    val type: String,
    val vehicle: String,
    val voyageNumber: String,
)
