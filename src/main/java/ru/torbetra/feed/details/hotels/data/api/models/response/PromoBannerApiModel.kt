/*
 * Describes the JSON shape of a promotional banner for kotlinx.serialization to decode: an id,
 * title and text, a display style, a nullable list of buttons and a themed appearance. Each button
 * pairs a title and themed appearance with an action whose type says whether it shows a popup,
 * opens a URL or follows a deeplink. The nested classes follow the nesting of the payload, and the
 * enums decode from their constant names.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoBannerApiModel(
    val id: String,
    val title: NullableEmptyStringApiModel,
    val text: NullableEmptyStringApiModel,
    @SerialName("displayType")
    val type: Type = Type.REGULAR,
    val buttons: List<Button>?,
    val appearance: AppearanceApiModel<BannerTheme>,
) {
    @Serializable
    enum class Type {
        REGULAR,
        CLOSEABLE,
        EXPANDABLE,
    }

    @Serializable
    data class BannerTheme(
        val backgroundColors: List<String>,
        val titleColor: NullableEmptyStringApiModel,
        val textColor: NullableEmptyStringApiModel,
    )

    @Serializable
    data class Button(
        val title: String,
        val action: Action,
        val appearance: AppearanceApiModel<ButtonTheme>,
    ) {
        /**
         * Type picks which one of the three nullable payloads below describes what the button
         * does.
         */
        @Serializable
        data class Action(
            val type: Type,
            val actionPopup: ActionPopup?,
            val actionUrl: ActionUrl?,
            val actionDeeplink: ActionDeeplink?,
        ) {
            @Serializable
            data class ActionPopup(
                val title: NullableEmptyStringApiModel,
                val text: String,
                val type: Type,
                val imageUrl: NullableEmptyStringApiModel,
                val btnTitle: String,
            ) {
                @Serializable
                enum class Type {
                    HTML,
                    TEXT,
                }
            }

            @Serializable
            data class ActionUrl(
                val url: String,
            )

            @Serializable
            data class ActionDeeplink(
                @SerialName("deepLink")
                val deeplink: String,
            )

            @Serializable
            enum class Type {
                POPUP,
                URL,
                DEEPLINK,
            }
        }

        @Serializable
        data class ButtonTheme(
            val backgroundType: BackgroundType = BackgroundType.SOLID,
            val backgroundColor: NullableEmptyStringApiModel,
            val textColor: String,
        ) {
            @Serializable
            enum class BackgroundType {
                SOLID,
                BORDER,
                BRAND,
            }
        }
    }
}
