/*
 * Holds one description line under train or bus services: a text and an icon key, where the sealed
 * ServiceIcon lets the key be any constant of either the Train or the Bus enum.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services

import java.io.Serializable

import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Модель текстов под услугами поезда или автобуса.
 *
 * @property text Текст.
 * @property icon Иконка услуги.
 */
data class FeedOfferServicesDescriptionsConfigModel(
    val text: TextUiModel,
    val icon: ServiceIcon,
) : Serializable {
    /**
     * Иконка под услугой
     */
    sealed interface ServiceIcon : Serializable {
        enum class Train : ServiceIcon {
            SnowFlake, Toilet, ForkSpoonCrossed, GenderSigns, ForkSpoon, PlayRectangle, Wifi
        }

        /**
         * SnowFlake, Wifi and Toilet exist in both enums as separate values.
         */
        enum class Bus : ServiceIcon {
            TicketFlash, Plug, WindowBlind, SnowFlake, Wifi, Toilet, BroomStars
        }
    }
}
