package ru.torbetra.bus_core.api.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A stop of a route segment, as shown in the route details: the stop name and its address. */
@Parcelize
data class SegmentBusStop(
    val name: String? = null,
    val address: String? = null,
) : Parcelable {
    /** Name and address joined for display, e.g. "Central station, Lenina 1". */
    val humanAddress: String
        get() = listOfNotNull(name, address).filter { it.isNotEmpty() }.joinToString(", ")
}
