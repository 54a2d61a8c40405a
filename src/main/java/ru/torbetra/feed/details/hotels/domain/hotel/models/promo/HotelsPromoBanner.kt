/*
 * A promo banner on a hotel's details screen: its texts, buttons and colours.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models.promo

/**
 * title and text may be null and buttons may be empty. The banner and each of its buttons carry
 * separate dark and light styles through Appearance.
 */
data class HotelsPromoBanner(
    val id: String,
    val title: TextField?,
    val text: TextField?,
    val type: Type,
    val buttons: List<Button>,
    val appearance: Appearance<Style>,
) {
    enum class Type {
        REGULAR,
        CLOSABLE,
        EXPANDABLE,
    }

    /**
     * The background colours come as a list, so one background can hold several colours; the model
     * sets no rule on the list's length or format.
     */
    data class Style(
        val backgroundColorHex: List<String>,
    )

    data class Button(
        val title: TextField,
        val action: Action,
        val appearance: Appearance<Style>,
    ) {
        /**
         * A button does one of three things: it shows a popup with its own texts and optional
         * image, opens a url, or follows a deep link. A when over Action must handle all three.
         */
        sealed interface Action {
            data class Popup(
                val title: String?,
                val text: String,
                val imageUrl: String?,
                val buttonTitle: String,
            ) : Action

            data class Url(val url: String) : Action

            data class DeepLink(val deeplink: String) : Action
        }

        data class Style(
            val background: Background,
        ) {
            /**
             * A button's background is a solid colour, a border colour, or Brand, which carries no
             * value of its own.
             */
            sealed interface Background {
                data class Solid(val value: String) : Background

                data class Border(val value: String) : Background

                data object Brand : Background
            }
        }
    }
}
