/*
 * Builds Material ButtonColors for user-space buttons from TutuTheme colors. Several sets blend a
 * translucent accent onto a surface with compositeOver, which gives an opaque fill that looks the
 * same on any background. The surface comes either from buttonSurfaceColor, which follows the
 * light or dark Material theme, or from a caller-supplied surfaceColor in the Over variants.
 * Disabled states reuse the enabled colors at ContentAlpha.disabled. All members read the theme,
 * so they must be called from composition.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

import ru.torbetra.design.compose.TutuTheme

internal object UserSpaceButtonDefaults {

    /**
     * Light themes get icecream and dark themes get coal; this is the surface that
     * filledButtonCancelColors blends onto.
     */
    val buttonSurfaceColor: Color @Composable get() = when {
        MaterialTheme.colors.isLight -> TutuTheme.colors.icecream
        else -> TutuTheme.colors.coal
    }

    @Composable
    fun filledButtonCancelColors(): ButtonColors {
        // Raspberry at 10% alpha is blended onto the surface, so the fill is an opaque pale tint
        // rather than a see-through one.
        val containerColor = TutuTheme.colors.raspberry
            .copy(alpha = 0.1f)
            .compositeOver(buttonSurfaceColor)

        val contentColor = TutuTheme.colors.raspberry

        // The disabled fill fades the tint to ContentAlpha.disabled and blends it onto the surface
        // again, so it stays opaque.
        return ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor
                .copy(alpha = ContentAlpha.disabled)
                .compositeOver(buttonSurfaceColor),
            disabledContentColor = contentColor.copy(alpha = ContentAlpha.disabled)
        )
    }

    @Composable
    fun filledButtonPrimaryColorsOver(surfaceColor: Color): ButtonColors {
        // Blending icecream onto surfaceColor gives a result whose alpha is never below
        // surfaceColor's.
        val containerColor = TutuTheme.colors.icecream.compositeOver(surfaceColor)

        val contentColor = TutuTheme.colors.blackberry

        // Here the alpha is applied after blending, so the disabled fill is translucent at
        // ContentAlpha.disabled and whatever lies behind the button shows through.
        return ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor
                .compositeOver(surfaceColor)
                .copy(alpha = ContentAlpha.disabled),
            disabledContentColor = contentColor.copy(alpha = ContentAlpha.disabled)
        )
    }

    @Composable
    fun hotelCardFilledButtonPrimaryColorsOver(surfaceColor: Color): ButtonColors {
        // The colors produced are the same as in filledButtonPrimaryColorsOver.
        val containerColor = TutuTheme.colors.icecream.compositeOver(surfaceColor)

        val contentColor = TutuTheme.colors.blackberry

        return ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor
                .compositeOver(surfaceColor)
                .copy(alpha = ContentAlpha.disabled),
            disabledContentColor = contentColor.copy(alpha = ContentAlpha.disabled)
        )
    }

    @Composable
    fun hotelCardFilledButtonSecondaryColors(): ButtonColors {
        // The fill is transparent whether the button is enabled or disabled; only the text fades
        // when it is disabled.
        val containerColor = Color.Transparent

        val contentColor = TutuTheme.colors.blackberry

        return ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor,
            disabledContentColor = contentColor.copy(alpha = ContentAlpha.disabled)
        )
    }

    /**
     * Use in case on different background
     */
    @Composable
    fun hotelCardFilledButtonSecondaryColorsOver(surfaceColor: Color): ButtonColors {
        // Blending fully transparent onto surfaceColor gives surfaceColor itself, so the fill
        // matches the background it sits on.
        val containerColor = Color.Transparent.compositeOver(surfaceColor)

        val contentColor = TutuTheme.colors.blackberry

        return ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor
                .copy(alpha = ContentAlpha.disabled)
                .compositeOver(surfaceColor),
            disabledContentColor = contentColor.copy(alpha = ContentAlpha.disabled)
        )
    }

    @Composable
    fun filledButtonSecondaryNeutralColors(): ButtonColors {
        // The 10% halva is not blended onto anything, so the fill stays translucent and picks up
        // the colour behind it.
        val containerColor = TutuTheme.colors.halva.copy(alpha = 0.1f)

        val contentColor = TutuTheme.colors.blackberry

        return ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor,
            disabledContentColor = contentColor.copy(alpha = ContentAlpha.disabled)
        )
    }
}
