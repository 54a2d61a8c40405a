/*
 * Describes one deck of the aircraft, built from a list of rows blocks, with a type string and an
 * integer sort value.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class DeckApiModel(
    @SerializedName("rowsBlocks")
    val rowsBlocks: List<RowsBlocksApiModel>,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("type")
    val type: String
)
