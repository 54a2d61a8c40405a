/*
 * Composable extensions that fill a SchemeColors map with theme colours for car-scheme elements.
 * Each one merges its entries into the existing map with +, so a key already present is
 * overwritten and all other keys are kept. The two sets use different keys, so the order in which
 * they are called does not change the result. The low-contrast set covers seats that are
 * available, occupied, in another class, best-price or unavailable, and the high-contrast set
 * covers only the selected seat.
 */
package ru.torbetra.train.car_scheme.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.KiteTheme
import ru.torbetra.train.car_scheme.ui.builder.CarSchemeColor

/**
 * Must run in composition because it reads KiteTheme colours. Available, other-class and
 * unavailable seats get a transparent background, so only occupied seats are filled, with a 15%
 * neutral overlay.
 */
@Composable
fun SchemeColors.BuildLowContrastColors() {
    colors = colors + mapOf(
        CarSchemeColor.AvailableBgColor to Color.Transparent,
        CarSchemeColor.OccupiedBgColor to KiteTheme.colors.overlayNeutral.copy(alpha = 0.15f),
        CarSchemeColor.AvailableInOtherServiceClassBgColor to Color.Transparent,

        CarSchemeColor.NotSelectedAvailableNonSelectableTextColor to KiteTheme.colors.contentNeutralSecondary,
        CarSchemeColor.NotSelectedAvailableSelectableTextColor to KiteTheme.colors.contentBrandPrimary,
        CarSchemeColor.OccupiedTextColor to KiteTheme.colors.contentNeutralSecondary.copy(alpha = 0.5f),
        CarSchemeColor.AvailableInOtherServiceClassTextColor to KiteTheme.colors.borderNeutralPrimary,
        CarSchemeColor.AvailableBestPriceTextColor to KiteTheme.colors.contentPositivePrimary,

        CarSchemeColor.NotSelectedAvailableNonSelectableBorderColor to KiteTheme.colors.borderNeutralSecondary,
        CarSchemeColor.NotSelectedAvailableSelectableBorderColor to KiteTheme.colors.borderBrandPrimary,
        CarSchemeColor.OccupiedBorderColor to KiteTheme.colors.borderNeutralSecondary,
        CarSchemeColor.AvailableInOtherServiceClassBorderColor to KiteTheme.colors.borderNeutralSecondary,
        CarSchemeColor.NotSelectedAvailableBestPriceBorderColor to KiteTheme.colors.borderPositivePrimary,

        // Доп. цвета для дополнительной обводки Зеленый
        CarSchemeColor.OuterBorderColor to KiteTheme.colors.borderPositiveTertriary,
        // Цвет текста с номером места
        CarSchemeColor.LabelTextColor to KiteTheme.colors.contentNeutralSecondary,
        CarSchemeColor.IconTintColor to KiteTheme.colors.contentNeutralSecondary,
        CarSchemeColor.UnavailableBgColor to Color.Transparent,
        CarSchemeColor.UnavailableBorderColor to KiteTheme.colors.borderNeutralPrimary,
        CarSchemeColor.UnavailableTextColor to KiteTheme.colors.contentNeutralSecondary,
    )
}

/**
 * Adds the selected-seat background and text colours; resolveColor throws for these two keys until
 * this has run.
 */
@Composable
fun SchemeColors.BuildHighContrastColors() {
    colors = colors + mapOf(
        // Цвет фона выбранного места
        CarSchemeColor.SelectedBgColor to KiteTheme.colors.backgroundBrand,
        CarSchemeColor.SelectedAvailableTextColor to KiteTheme.colors.contentNeutralPrimary,
    )
}
