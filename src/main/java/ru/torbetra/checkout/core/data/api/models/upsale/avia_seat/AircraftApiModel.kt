/*
 * Describes one aircraft layout that Gson reads from JSON. The decks hold the seat grid, while
 * rowCharacteristics and seatCharacteristics hold display definitions for rows and seats, each
 * identified by an alias string.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class AircraftApiModel(
    @SerializedName("decks")
    val decks: List<DeckApiModel>,
    @SerializedName("fuselageType")
    val fuselageType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rowCharacteristics")
    val rowCharacteristics: List<RowCharacteristicApiModel>,
    @SerializedName("seatCharacteristics")
    val seatCharacteristics: List<SeatCharacteristicApiModel>
)
