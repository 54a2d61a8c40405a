/*
 * Pairs a light and a dark color for a themed element, and resolves it to a Compose Color during
 * composition. The companion offers a transparent default for both variants.
 */
package ru.torbetra.avia.seat.selection.models.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.resolve

data class ThemedUiColor(
    val light: ColorUiModel,
    val dark: ColorUiModel,
) {
    // Only the light variant is resolved.
    @Composable
    fun resolve(): Color {
        return light.resolve()
    }

    companion object {

        private val TRANSPARENT = PlainColor("#00ffffff")

        /**
         * Uses the same transparent color for light and dark, built through the themedWith
         * extension.
         */
        val defaultColor = TRANSPARENT.themedWith(TRANSPARENT)
    }
}
