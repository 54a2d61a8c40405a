/*
 * Bubble display settings; the background defaults to BRAND_DEEP.
 */
package ru.torbetra.user_space.presentation.order.general.model

data class BubbleInfoParams(
    val hasTail: Boolean,
    val backgroundColor: SemanticBackgroundColor = SemanticBackgroundColor.BRAND_DEEP,
)
