/*
 * Defines a seat characteristic identified by alias. It has a required legend entry, an optional
 * tooltip, and a nested Seat part. The Seat part says whether such seats are clickable and lists
 * their display slots in sort order.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SeatCharacteristicApiModel(
    @SerializedName("alias")
    val alias: String,
    @SerializedName("legend")
    val legend: LegendApiModel,
    @SerializedName("seat")
    val seat: Seat,
    @SerializedName("tooltip")
    val tooltip: TooltipApiModel?
) {

    class Seat(
        @SerializedName("isClickable")
        val isClickable: Boolean,
        @SerializedName("slots")
        val slots: List<SlotCharacteristicsApiModel>,
        @SerializedName("sort")
        val sort: Int
    )
}
