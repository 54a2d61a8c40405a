/*
 * Describes one seat row with its number, sort value and seat blocks. Its characteristics are
 * plain strings, so the row itself carries no display data.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class RowApiModel(
    @SerializedName("characteristics")
    val characteristics: List<String>,
    @SerializedName("number")
    val number: Int,
    @SerializedName("seatsBlocks")
    val seatsBlocks: List<SeatsBlockApiModel>,
    @SerializedName("sort")
    val sort: Int
)
