package ru.torbetra.bus_core.api.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A carrier's rating: the average mark and the marks for the whole trip, the bus and the driver. */
@Parcelize
data class CarrierRating(
    var average: Double = 0.0,
    var total: Double? = null,
    var bus: Double? = null,
    var driver: Double? = null,
) : Parcelable
