/*
 * Arguments for the train wizard screen, with Gson keys equal to the property names. They hold one
 * or more route segments, the passengers, station names and codes, and flags for where the screen
 * was opened from.
 */
package ru.torbetra.train.wizard

import com.google.gson.annotations.SerializedName

import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.entity.PassengerWithTariffType

class TrainWizardScreenArguments(
    @SerializedName("segments") val segments: List<SegmentData>,
    @SerializedName("passengers") val passengers: List<PassengerWithTariffType>,
    @SerializedName("preselectedCarType") val preselectedCarType: String,
    @SerializedName("departureName") val departureName: String,
    @SerializedName("arrivalName") val arrivalName: String,
    @SerializedName("departureCode") val departureCode: String,
    @SerializedName("arrivalCode") val arrivalCode: String,
    @SerializedName("isFromNewFeed") val isFromNewFeed: Boolean,
    @SerializedName("isFromPush") val isFromPush: Boolean,
) {

    /**
     * One leg of the route: its stations, departure time and train.
     */
    data class SegmentData(
        @SerializedName("departureStationCode") val departureStationCode: String,
        @SerializedName("arrivalStationCode") val arrivalStationCode: String,
        @SerializedName("departureDatetime") val departureDatetime: TrainDateTime,
        @SerializedName("trainName") val trainName: String,
        @SerializedName("trainNumber") val trainNumber: String,
    )

    /**
     * More than one segment means the route includes a change of train.
     */
    val hasTransfers: Boolean
        get() = segments.size > 1

    /**
     * first() and last() throw NoSuchElementException when segments is empty. With a single
     * segment, both return the same leg.
     */
    val firstSegment: SegmentData
        get() = segments.first()

    val lastSegment: SegmentData
        get() = segments.last()
}
