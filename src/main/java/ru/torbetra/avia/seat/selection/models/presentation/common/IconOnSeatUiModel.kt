/*
 * Describes the icon drawn on a seat and its colors.
 */
package ru.torbetra.avia.seat.selection.models.presentation.common

data class IconOnSeatUiModel(
    val url: String,
    val tint: ThemedUiColor,
    val selectedSeatBackgroundColor: ThemedUiColor,
)
