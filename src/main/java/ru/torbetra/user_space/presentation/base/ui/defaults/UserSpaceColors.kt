/*
 * Holds shared theme-derived colors and a color filter for user-space screens.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTheme

internal object UserSpaceColors {

    /**
     * The lighting filter multiplies each pixel's RGB by halvaLight and adds nothing, so white
     * becomes halvaLight and darker pixels stay dark.
     */
    val halvaLightFilter = ColorFilter.lighting(TutuPalette.halvaLight, Color.Transparent)

    /**
     * These getters read TutuTheme on every access, so they follow theme changes; the digits are
     * the alpha percentage.
     */
    val iceCream80: Color @Composable @ReadOnlyComposable get() = TutuTheme.colors.icecream.copy(alpha = 0.8f)
    val iceCream40: Color @Composable @ReadOnlyComposable get() = TutuTheme.colors.icecream.copy(alpha = 0.4f)
    val icecream20: Color @Composable @ReadOnlyComposable get() = TutuTheme.colors.icecream.copy(alpha = 0.2f)
    val blackberry20: Color @Composable @ReadOnlyComposable get() = TutuTheme.colors.blackberry.copy(alpha = 0.2f)
    val lime20: Color @Composable @ReadOnlyComposable get() = TutuTheme.colors.lime.copy(alpha = 0.2f)
    val raspberry10: Color @Composable @ReadOnlyComposable get() = TutuTheme.colors.raspberry.copy(alpha = 0.1f)
}
