/*
 * Provides three price-block badges (sale, promo and benefit) that pass every argument unchanged
 * to the shared Badge and differ only in their defaults. Sale uses the tilt shape on the negative
 * overlay color, promo the wave shape on the positive overlay, and benefit the plain badge shape
 * on the brand overlay. Default colors are read from KiteTheme when the call composes. Being
 * non-restartable, none of these functions gets its own recomposition scope, so the enclosing
 * caller recomposes in its place.
 */
package ru.torbetra.kite.priceblock

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeDefaults
import ru.torbetra.kite.badge.BadgeSize

/**
 * Бейдж для отображения скидки
 */
@Composable
@NonRestartableComposable
fun SaleBadge(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    shape: Shape = BadgeDefaults.shape.tilt,
    contentColor: Color = KiteTheme.colors.contentStaticLightPrimary,
    containerColor: Color = KiteTheme.colors.overlayNegative,
    size: BadgeSize = BadgeSize._100,
    stroke: BorderStroke? = null,
    bordered: Boolean = false,
    label: @Composable () -> Unit,
) {
    // Every parameter is forwarded by name, so the theme defaults above are the only thing
    // SaleBadge adds to Badge.
    Badge(
        modifier = modifier,
        leftAddon = leadingContent,
        rightAddon = trailingContent,
        size = size,
        shape = shape,
        backgroundColor = containerColor,
        contentColor = contentColor,
        border = stroke,
        isBorderOutside = bordered,
        label = label,
    )
}

/**
 * Бейдж для отображения промо акции
 */
@Composable
@NonRestartableComposable
fun PromoBadge(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    shape: Shape = BadgeDefaults.shape.wave,
    contentColor: Color = KiteTheme.colors.contentStaticLightPrimary,
    containerColor: Color = KiteTheme.colors.overlayPositive,
    size: BadgeSize = BadgeSize._100,
    stroke: BorderStroke? = null,
    bordered: Boolean = false,
    label: @Composable () -> Unit,
) {
    // The only defaults that differ from SaleBadge are the wave shape and the positive overlay
    // color.
    Badge(
        modifier = modifier,
        leftAddon = leadingContent,
        rightAddon = trailingContent,
        size = size,
        shape = shape,
        backgroundColor = containerColor,
        contentColor = contentColor,
        border = stroke,
        isBorderOutside = bordered,
        label = label,
    )
}

/**
 * Бейдж для отображения преимуществ
 */
@Composable
@NonRestartableComposable
fun BenefitBadge(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    shape: Shape = BadgeDefaults.shape.badgeShape(BadgeSize._100),
    contentColor: Color = KiteTheme.colors.contentStaticLightPrimary,
    containerColor: Color = KiteTheme.colors.overlayBrand,
    size: BadgeSize = BadgeSize._100,
    stroke: BorderStroke? = null,
    bordered: Boolean = false,
    label: @Composable () -> Unit,
) {
    // The default shape is always built for BadgeSize._100, so passing a different size does not
    // change the shape unless a shape is also passed.
    Badge(
        modifier = modifier,
        leftAddon = leadingContent,
        rightAddon = trailingContent,
        size = size,
        shape = shape,
        backgroundColor = containerColor,
        contentColor = contentColor,
        border = stroke,
        isBorderOutside = bordered,
        label = label,
    )
}
