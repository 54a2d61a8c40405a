/*
 * Describes one display slot of a seat characteristic: a slotType string, a text string and
 * required display props.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SlotCharacteristicsApiModel(
    @SerializedName("displayProps")
    val displayProps: DisplayPropsApiModel,
    @SerializedName("slotType")
    val slotType: String,
    @SerializedName("text")
    val text: String
)
