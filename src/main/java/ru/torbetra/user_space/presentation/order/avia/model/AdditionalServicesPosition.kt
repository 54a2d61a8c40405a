package ru.torbetra.user_space.presentation.order.avia.model

/**
 * Represents the position of additional services block relative to the card.
 */
enum class AdditionalServicesPosition {
    /**
     * Indicates that additional services should be rendered above the card.
     */
    ABOVE_CARD,

    /**
     * Indicates that additional services should be rendered below the card.
     */
    BELOW_CARD,
}
