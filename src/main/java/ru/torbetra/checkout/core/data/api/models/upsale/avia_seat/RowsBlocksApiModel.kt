/*
 * Describes a block of rows inside a deck, with its own type string and an integer sort value.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class RowsBlocksApiModel(
    @SerializedName("rows")
    val rows: List<RowApiModel>,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("type")
    val type: String
)
