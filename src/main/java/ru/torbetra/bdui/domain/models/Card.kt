/*
 * Models two kinds of card as a sealed hierarchy, so an exhaustive `when` over Card must handle
 * OfferCard and MarketingCard. Each nests its own Image, Behaviour and Size types, so their values
 * are never interchangeable.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.Button
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed interface Card {

    /**
     * Unless passed, uuidElement is a fresh random UUID on each construction, so two separately
     * built cards with equal fields are not equal, while copy() keeps the same uuidElement.
     */
    data class OfferCard(

        val uuid: UUID,

        val uuidElement: UUID = UUID.randomUUID(),

        val size: Size,

        val background: Background,

        val action: Action?,

        val coloredTitle: ColoredText?,

        val coloredTitleDate: ColoredText?,

        val coloredSubtitle: ColoredText?,

        val coloredPriceCurrent: ColoredText?,

        val coloredPricePrevious: ColoredText?,

        val coloredDiscount: ColoredText?,

        val mainImage: Image?,

        val impressionDurationMs: Int,
    ) : Card {
        data class Image(

            val url: String,

            val type: Behaviour,
        ) {

            enum class Behaviour {
                FIT, ICON
            }
        }

        enum class Size {
            MEDIUM_HORIZONTAL,
            MEDIUM_VERTICAL,
        }
    }

    /**
     * Its buttons are either null or at least one Button, never an empty list.
     */
    data class MarketingCard(

        val uuid: UUID,

        val uuidElement: UUID = UUID.randomUUID(),

        val size: Size,

        val background: Background,

        val action: Action?,

        val coloredTitle: ColoredText?,

        val coloredSubtitle: ColoredText?,

        val mainImage: Image?,

        val badgeImageUrl: String?,

        val buttons: NonEmptyList<Button>?,

        val impressionDurationMs: Int,

        ) : Card {

        data class Image(

            val url: String,

            val type: Behaviour,
        ) {

            /**
             * WITHOUT_SCALE has no counterpart in OfferCard's Behaviour, which offers ICON
             * instead.
             */
            enum class Behaviour {
                FIT,
                WITHOUT_SCALE,
            }
        }

        enum class Size {
            LARGE,
            SMALL,
        }
    }
}
