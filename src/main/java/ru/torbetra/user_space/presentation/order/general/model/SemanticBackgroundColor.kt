/*
 * Maps semantic background roles to colors in two themes. Both resolvers read theme state, so they
 * can only be called from composable code.
 */
package ru.torbetra.user_space.presentation.order.general.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.KiteTheme

enum class SemanticBackgroundColor {
    NEGATIVE,
    BRAND_DEEP,
    NEUTRAL;

    @Composable
    fun resolve(): Color {
        return when (this) {
            // NEGATIVE is raspberry at 10% opacity. BRAND_DEEP and NEUTRAL share fog in this
            // theme, while resolveKiteColor gives each role its own color.
            NEGATIVE -> TutuTheme.colors.raspberry.copy(alpha = 0.1f)
            BRAND_DEEP, NEUTRAL -> TutuTheme.colors.fog
        }
    }

    @Composable
    fun resolveKiteColor(): Color {
        return when (this) {
            NEGATIVE -> KiteTheme.colors.backgroundNegative
            BRAND_DEEP -> KiteTheme.colors.backgroundBrandDeep
            NEUTRAL -> KiteTheme.colors.backgroundNeutral
        }
    }
}
