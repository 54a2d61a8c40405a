/*
 * Models a story button decoded with kotlinx.serialization: text, optional icon, light or dark
 * style, and an action picked by its serial name.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ButtonApiModel(
    val text: String,
    val action: Action,
    val icon: String?,
    val style: Style,
) {
    @Serializable
    enum class Style {
        @SerialName("light")
        LIGHT,

        @SerialName("dark")
        DARK,
    }

    @Serializable
    sealed class Action {
        @SerialName("deeplink")
        @Serializable
        internal class Deeplink(
            @SerialName("deeplink")
            val url: String,
            val linkType: String = "",
        ) : Action()

        /**
         * Next and Close carry no fields, only their serial name.
         */
        @SerialName("next")
        @Serializable
        internal data object Next : Action()

        @SerialName("close")
        @Serializable
        internal data object Close : Action()
    }
}
