/*
 * Gson model that groups slot hashes under one main slot, with an optional alternative slot and
 * optional buttons for adding each, every button carrying a nullable title and icon type string.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class VoyagerSlotTemplateApiModel(
    @field:SerializedName("hashes")
    val hashes: List<String>,
    @field:SerializedName("slot")
    val slot: VoyagerSlotApiModel,
    @field:SerializedName("alternativeSlot")
    val alternativeSlot: VoyagerSlotApiModel?,
    @field:SerializedName("alternativeButton")
    val alternativeButton: AddSlotButton?,
    @field:SerializedName("mainButton")
    val mainButton: AddSlotButton?
) {

    class AddSlotButton(
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("iconType")
        val iconType: String?
    ) {

        /**
         * Known iconType strings; UNKNOWN is its own constant, so a null iconType matches none of
         * them.
         */
        object IconType {
            const val UNKNOWN = "ICON_TYPE_UNKNOWN"
            const val PASSENGER = "ICON_TYPE_GENERAL_PASSENGER"
            const val BABY_WITHOUT_SEAT = "ICON_TYPE_BABY_WITHOUT_SEAT"
        }
    }
}
