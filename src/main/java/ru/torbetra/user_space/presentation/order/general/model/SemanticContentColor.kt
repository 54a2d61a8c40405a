/*
 * Maps twelve content color roles, six primary and six secondary, to concrete colors. resolve
 * reads Android color resources and merges roles: the primary and secondary of a tone get the same
 * color, and brand, brand-deep and warning share one resource. resolveKiteColor returns a separate
 * Kite theme color for every role. Both must run inside composition.
 */
package ru.torbetra.user_space.presentation.order.general.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import ru.torbetra.design.R
import ru.torbetra.kite.KiteTheme

enum class SemanticContentColor {
    NEUTRAL_PRIMARY,
    BRAND_PRIMARY,
    BRAND_DEEP_PRIMARY,
    POSITIVE_PRIMARY,
    WARNING_PRIMARY,
    NEGATIVE_PRIMARY,

    NEUTRAL_SECONDARY,
    BRAND_SECONDARY,
    BRAND_DEEP_SECONDARY,
    POSITIVE_SECONDARY,
    WARNING_SECONDARY,
    NEGATIVE_SECONDARY;

    @Composable
    fun resolve(): Color {
        // ContextCompat.getColor returns a packed ARGB int, which Color(Int) converts. The context
        // comes from LocalContext, so the resource is looked up against the current composition's
        // context.
        return Color(
            ContextCompat.getColor(
                /* context = */ LocalContext.current,
                /* id = */ when (this) {
                    NEUTRAL_PRIMARY, NEUTRAL_SECONDARY -> R.color.tutu_light_halva
                    BRAND_PRIMARY, BRAND_DEEP_PRIMARY, WARNING_PRIMARY, BRAND_SECONDARY, BRAND_DEEP_SECONDARY, WARNING_SECONDARY -> R.color.tutu_curacao
                    POSITIVE_PRIMARY, POSITIVE_SECONDARY -> R.color.tutu_kiwi
                    NEGATIVE_PRIMARY, NEGATIVE_SECONDARY -> R.color.tutu_raspberry
                },
            ),
        )
    }

    @Composable
    fun resolveKiteColor(): Color {
        // The when is exhaustive, so a new enum entry fails compilation until it gets a branch
        // here and in resolve.
        return when (this) {
            NEUTRAL_PRIMARY -> KiteTheme.colors.contentNeutralPrimary
            NEUTRAL_SECONDARY -> KiteTheme.colors.contentNeutralSecondary
            POSITIVE_PRIMARY -> KiteTheme.colors.contentPositivePrimary
            POSITIVE_SECONDARY -> KiteTheme.colors.contentPositiveSecondary
            NEGATIVE_PRIMARY -> KiteTheme.colors.contentNegativePrimary
            NEGATIVE_SECONDARY -> KiteTheme.colors.contentNegativeSecondary
            BRAND_PRIMARY -> KiteTheme.colors.contentBrandPrimary
            BRAND_SECONDARY -> KiteTheme.colors.contentBrandSecondary
            BRAND_DEEP_PRIMARY -> KiteTheme.colors.contentBrandDeepPrimary
            BRAND_DEEP_SECONDARY -> KiteTheme.colors.contentBrandDeepSecondary
            WARNING_PRIMARY -> KiteTheme.colors.contentWarningPrimary
            WARNING_SECONDARY -> KiteTheme.colors.contentWarningSecondary
        }
    }
}
