/*
 * Holds the seat map as a list of transport segments, read from the key transportSegments.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SeatMapModel(
    @SerializedName("transportSegments")
    val transportSegments: List<TransportSegmentApiModel>
)
