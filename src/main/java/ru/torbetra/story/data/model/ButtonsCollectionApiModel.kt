/*
 * Decodes a list of buttons, read from the JSON key "items", along with a placement that is given
 * as the lowercase string "vertical" or "horizontal".
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ButtonsCollectionApiModel(
    @SerialName("items") val list: List<ButtonApiModel>,
    val placement: Placement,
) {

    @Serializable
    enum class Placement {
        @SerialName("vertical")
        VERTICAL,

        @SerialName("horizontal")
        HORIZONTAL
    }
}
