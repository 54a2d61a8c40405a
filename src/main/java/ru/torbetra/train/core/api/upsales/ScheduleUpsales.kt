/*
 * Gson-mapped schedule upsales, where an optional booking offer holds a modal view with header,
 * title and text.
 */
package ru.torbetra.train.core.api.upsales

import com.google.gson.annotations.SerializedName

data class ScheduleUpsales(
    @SerializedName("bookingUpsale") val bookingUpsale: BookingUpsale?
) {
    data class BookingUpsale(
        @SerializedName("modalView") val modalView: ModalView
    ) {
        data class ModalView(
            @SerializedName("headerTitle") val headerTitle: String,
            @SerializedName("title") val title: String,
            @SerializedName("text") val text: String
        )
    }
}
