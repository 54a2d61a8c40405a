/*
 * Resolves the overlay and border colors that content should use by picking one of six fixed
 * mappings from a StyleColors instance. The choice depends on the color scheme and on a packed
 * pair of background and content contrasts. The companion invoke unpacks the Long, branches on
 * scheme, then background contrast, then content contrast, and delegates to a private builder that
 * copies fields from StyleColors into a new instance. Border colors depend only on background
 * contrast, while overlays depend on both contrasts. Only the light-scheme, low-content builders
 * rewrite alpha from Opacity.
 */
package ru.torbetra.kite.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Internal class holding overlay and border content colors resolved from a color scheme, contrasts and style.
 */
@Immutable
internal class ContentColors private constructor(
    val overlayNeutral1: Color,
    val overlayBrand1: Color,
    val overlayBrandDeep1: Color,
    val overlayPositive1: Color,
    val overlayWarning1: Color,
    val overlayNegative1: Color,
    val borderNeutral1: Color,
    val borderNeutral2: Color,
    val borderNeutral3: Color,
    val borderBrand1: Color,
    val borderBrand2: Color,
    val borderBrand3: Color,
    val borderBrandDeep1: Color,
    val borderBrandDeep2: Color,
    val borderBrandDeep3: Color,
    val borderPositive1: Color,
    val borderPositive2: Color,
    val borderPositive3: Color,
    val borderWarning1: Color,
    val borderWarning2: Color,
    val borderWarning3: Color,
    val borderNegative1: Color,
    val borderNegative2: Color,
    val borderNegative3: Color,
) {
    /**
     * Acts as the only factory: a call of the form ContentColors(scheme, contrast, style, opacity)
     * resolves here, because the primary constructor is private.
     */
    companion object {
        /**
         * Maps every combination of scheme, background contrast and content contrast to exactly
         * one builder. For high content contrast the scheme makes no difference, so both branches
         * share onLowHigh and onHighHigh. Opacity is read only when the scheme is Light and the
         * content contrast is Low.
         */
        operator fun invoke(
            colorScheme: ColorScheme,
            contrast: Long,
            style: StyleColors,
            opacity: Opacity,
        ): ContentColors {
            // The upper 32 bits hold the background contrast, the lower 32 bits the content contrast
            val backgroundContrast = Contrast((contrast shr 32).toInt())
            // Masking with 0xFFFFFFFFL before toInt keeps only the low word. For example, contrast
            // = (1L shl 32) or 0L gives background value 1 (High) and content value 0 (Low). Any
            // value other than 0 is not equal to Low, so it falls into the high branches below.
            val contentContrast = Contrast((contrast and 0xFFFFFFFFL).toInt())
            // Any scheme that is not Light takes the else branch, whose low-content builders leave
            // alpha as stored in StyleColors.
            return if (colorScheme == ColorScheme.Light) {
                // Background contrast decides whether borders come from the borderOnLow set or the
                // borderOnHigh set.
                if (backgroundContrast == Contrast.Low) {
                    // Light, low background: low content takes the overlayOnLowLow colors with
                    // overlayOnLow alpha, and high content takes overlayOnLowHigh unchanged.
                    if (contentContrast == Contrast.Low) onLowLightLow(style, opacity) else onLowHigh(style)
                } else {
                    // Light, high background: low content uses overlayOnHighLow with overlayOnHigh
                    // alpha, and high content falls to the same builder as the non-light case.
                    if (contentContrast == Contrast.Low) onHighLightLow(style, opacity) else onHighHigh(style)
                }
            } else {
                // Non-light, low background: low content selects onLowDarkLow, and high content
                // selects the shared onLowHigh.
                if (backgroundContrast == Contrast.Low) {
                    // Reads the same style fields as the light low-low case, but without the
                    // opacity override.
                    if (contentContrast == Contrast.Low) onLowDarkLow(style) else onLowHigh(style)
                } else {
                    // Non-light, high background: onHighDarkLow mirrors onHighLightLow without
                    // alpha, and high content reuses onHighHigh.
                    if (contentContrast == Contrast.Low) onHighDarkLow(style) else onHighHigh(style)
                }
            }
        }

        /**
         * Replaces only the alpha channel of each overlayOnHighLow color with
         * opacity.overlayOnHigh and keeps its RGB. If that opacity is 0.4f, every overlay ends up
         * at 40% alpha, whatever alpha the style gave it. Borders are copied unchanged from the
         * borderOnHigh set.
         */
        private fun onHighLightLow(
            style: StyleColors,
            opacity: Opacity,
        ): ContentColors =
            ContentColors(
                overlayNeutral1 = style.overlayOnHighLowNeutral1.copy(alpha = opacity.overlayOnHigh),
                overlayBrand1 = style.overlayOnHighLowBrand1.copy(alpha = opacity.overlayOnHigh),
                overlayBrandDeep1 = style.overlayOnHighLowBrandDeep1.copy(alpha = opacity.overlayOnHigh),
                overlayPositive1 = style.overlayOnHighLowPositive1.copy(alpha = opacity.overlayOnHigh),
                overlayWarning1 = style.overlayOnHighLowWarning1.copy(alpha = opacity.overlayOnHigh),
                overlayNegative1 = style.overlayOnHighLowNegative1.copy(alpha = opacity.overlayOnHigh),
                borderNeutral1 = style.borderOnHighNeutral1,
                borderNeutral2 = style.borderOnHighNeutral2,
                borderNeutral3 = style.borderOnHighNeutral3,
                borderBrand1 = style.borderOnHighBrand1,
                borderBrand2 = style.borderOnHighBrand2,
                borderBrand3 = style.borderOnHighBrand3,
                borderBrandDeep1 = style.borderOnHighBrandDeep1,
                borderBrandDeep2 = style.borderOnHighBrandDeep2,
                borderBrandDeep3 = style.borderOnHighBrandDeep3,
                borderPositive1 = style.borderOnHighPositive1,
                borderPositive2 = style.borderOnHighPositive2,
                borderPositive3 = style.borderOnHighPositive3,
                borderWarning1 = style.borderOnHighWarning1,
                borderWarning2 = style.borderOnHighWarning2,
                borderWarning3 = style.borderOnHighWarning3,
                borderNegative1 = style.borderOnHighNegative1,
                borderNegative2 = style.borderOnHighNegative2,
                borderNegative3 = style.borderOnHighNegative3,
            )

        /**
         * Non-light counterpart of onHighLightLow: it uses the same overlayOnHighLow and
         * borderOnHigh fields, passed through with the alpha already stored in StyleColors.
         */
        private fun onHighDarkLow(style: StyleColors): ContentColors =
            ContentColors(
                overlayNeutral1 = style.overlayOnHighLowNeutral1,
                overlayBrand1 = style.overlayOnHighLowBrand1,
                overlayBrandDeep1 = style.overlayOnHighLowBrandDeep1,
                overlayPositive1 = style.overlayOnHighLowPositive1,
                overlayWarning1 = style.overlayOnHighLowWarning1,
                overlayNegative1 = style.overlayOnHighLowNegative1,
                borderNeutral1 = style.borderOnHighNeutral1,
                borderNeutral2 = style.borderOnHighNeutral2,
                borderNeutral3 = style.borderOnHighNeutral3,
                borderBrand1 = style.borderOnHighBrand1,
                borderBrand2 = style.borderOnHighBrand2,
                borderBrand3 = style.borderOnHighBrand3,
                borderBrandDeep1 = style.borderOnHighBrandDeep1,
                borderBrandDeep2 = style.borderOnHighBrandDeep2,
                borderBrandDeep3 = style.borderOnHighBrandDeep3,
                borderPositive1 = style.borderOnHighPositive1,
                borderPositive2 = style.borderOnHighPositive2,
                borderPositive3 = style.borderOnHighPositive3,
                borderWarning1 = style.borderOnHighWarning1,
                borderWarning2 = style.borderOnHighWarning2,
                borderWarning3 = style.borderOnHighWarning3,
                borderNegative1 = style.borderOnHighNegative1,
                borderNegative2 = style.borderOnHighNegative2,
                borderNegative3 = style.borderOnHighNegative3,
            )

        /**
         * Takes the overlayOnLowLow colors and sets their alpha to opacity.overlayOnLow, so
         * changing that single Opacity value moves all six overlays together. Borders come from
         * the borderOnLow set as given.
         */
        private fun onLowLightLow(
            style: StyleColors,
            opacity: Opacity,
        ): ContentColors =
            ContentColors(
                overlayNeutral1 = style.overlayOnLowLowNeutral1.copy(alpha = opacity.overlayOnLow),
                overlayBrand1 = style.overlayOnLowLowBrand1.copy(alpha = opacity.overlayOnLow),
                overlayBrandDeep1 = style.overlayOnLowLowBrandDeep1.copy(alpha = opacity.overlayOnLow),
                overlayPositive1 = style.overlayOnLowLowPositive1.copy(alpha = opacity.overlayOnLow),
                overlayWarning1 = style.overlayOnLowLowWarning1.copy(alpha = opacity.overlayOnLow),
                overlayNegative1 = style.overlayOnLowLowNegative1.copy(alpha = opacity.overlayOnLow),
                borderNeutral1 = style.borderOnLowNeutral1,
                borderNeutral2 = style.borderOnLowNeutral2,
                borderNeutral3 = style.borderOnLowNeutral3,
                borderBrand1 = style.borderOnLowBrand1,
                borderBrand2 = style.borderOnLowBrand2,
                borderBrand3 = style.borderOnLowBrand3,
                borderBrandDeep1 = style.borderOnLowBrandDeep1,
                borderBrandDeep2 = style.borderOnLowBrandDeep2,
                borderBrandDeep3 = style.borderOnLowBrandDeep3,
                borderPositive1 = style.borderOnLowPositive1,
                borderPositive2 = style.borderOnLowPositive2,
                borderPositive3 = style.borderOnLowPositive3,
                borderWarning1 = style.borderOnLowWarning1,
                borderWarning2 = style.borderOnLowWarning2,
                borderWarning3 = style.borderOnLowWarning3,
                borderNegative1 = style.borderOnLowNegative1,
                borderNegative2 = style.borderOnLowNegative2,
                borderNegative3 = style.borderOnLowNegative3,
            )

        /**
         * Uses the same fields as onLowLightLow but keeps each overlay's own alpha, because invoke
         * passes no Opacity for non-light schemes.
         */
        private fun onLowDarkLow(style: StyleColors): ContentColors =
            ContentColors(
                overlayNeutral1 = style.overlayOnLowLowNeutral1,
                overlayBrand1 = style.overlayOnLowLowBrand1,
                overlayBrandDeep1 = style.overlayOnLowLowBrandDeep1,
                overlayPositive1 = style.overlayOnLowLowPositive1,
                overlayWarning1 = style.overlayOnLowLowWarning1,
                overlayNegative1 = style.overlayOnLowLowNegative1,
                borderNeutral1 = style.borderOnLowNeutral1,
                borderNeutral2 = style.borderOnLowNeutral2,
                borderNeutral3 = style.borderOnLowNeutral3,
                borderBrand1 = style.borderOnLowBrand1,
                borderBrand2 = style.borderOnLowBrand2,
                borderBrand3 = style.borderOnLowBrand3,
                borderBrandDeep1 = style.borderOnLowBrandDeep1,
                borderBrandDeep2 = style.borderOnLowBrandDeep2,
                borderBrandDeep3 = style.borderOnLowBrandDeep3,
                borderPositive1 = style.borderOnLowPositive1,
                borderPositive2 = style.borderOnLowPositive2,
                borderPositive3 = style.borderOnLowPositive3,
                borderWarning1 = style.borderOnLowWarning1,
                borderWarning2 = style.borderOnLowWarning2,
                borderWarning3 = style.borderOnLowWarning3,
                borderNegative1 = style.borderOnLowNegative1,
                borderNegative2 = style.borderOnLowNegative2,
                borderNegative3 = style.borderOnLowNegative3,
            )

        /**
         * Shared by both schemes when both contrasts are high: it copies the overlayOnHighHigh
         * colors and the borderOnHigh borders as they are.
         */
        private fun onHighHigh(style: StyleColors): ContentColors =
            ContentColors(
                overlayNeutral1 = style.overlayOnHighHighNeutral1,
                overlayBrand1 = style.overlayOnHighHighBrand1,
                overlayBrandDeep1 = style.overlayOnHighHighBrandDeep1,
                overlayPositive1 = style.overlayOnHighHighPositive1,
                overlayWarning1 = style.overlayOnHighHighWarning1,
                overlayNegative1 = style.overlayOnHighHighNegative1,
                borderNeutral1 = style.borderOnHighNeutral1,
                borderNeutral2 = style.borderOnHighNeutral2,
                borderNeutral3 = style.borderOnHighNeutral3,
                borderBrand1 = style.borderOnHighBrand1,
                borderBrand2 = style.borderOnHighBrand2,
                borderBrand3 = style.borderOnHighBrand3,
                borderBrandDeep1 = style.borderOnHighBrandDeep1,
                borderBrandDeep2 = style.borderOnHighBrandDeep2,
                borderBrandDeep3 = style.borderOnHighBrandDeep3,
                borderPositive1 = style.borderOnHighPositive1,
                borderPositive2 = style.borderOnHighPositive2,
                borderPositive3 = style.borderOnHighPositive3,
                borderWarning1 = style.borderOnHighWarning1,
                borderWarning2 = style.borderOnHighWarning2,
                borderWarning3 = style.borderOnHighWarning3,
                borderNegative1 = style.borderOnHighNegative1,
                borderNegative2 = style.borderOnHighNegative2,
                borderNegative3 = style.borderOnHighNegative3,
            )

        /**
         * Shared by both schemes for a low background with high content: it uses the
         * overlayOnLowHigh overlays with the borderOnLow borders, the same border set used by the
         * low-low builders.
         */
        private fun onLowHigh(style: StyleColors): ContentColors =
            ContentColors(
                overlayNeutral1 = style.overlayOnLowHighNeutral1,
                overlayBrand1 = style.overlayOnLowHighBrand1,
                overlayBrandDeep1 = style.overlayOnLowHighBrandDeep1,
                overlayPositive1 = style.overlayOnLowHighPositive1,
                overlayWarning1 = style.overlayOnLowHighWarning1,
                overlayNegative1 = style.overlayOnLowHighNegative1,
                borderNeutral1 = style.borderOnLowNeutral1,
                borderNeutral2 = style.borderOnLowNeutral2,
                borderNeutral3 = style.borderOnLowNeutral3,
                borderBrand1 = style.borderOnLowBrand1,
                borderBrand2 = style.borderOnLowBrand2,
                borderBrand3 = style.borderOnLowBrand3,
                borderBrandDeep1 = style.borderOnLowBrandDeep1,
                borderBrandDeep2 = style.borderOnLowBrandDeep2,
                borderBrandDeep3 = style.borderOnLowBrandDeep3,
                borderPositive1 = style.borderOnLowPositive1,
                borderPositive2 = style.borderOnLowPositive2,
                borderPositive3 = style.borderOnLowPositive3,
                borderWarning1 = style.borderOnLowWarning1,
                borderWarning2 = style.borderOnLowWarning2,
                borderWarning3 = style.borderOnLowWarning3,
                borderNegative1 = style.borderOnLowNegative1,
                borderNegative2 = style.borderOnLowNegative2,
                borderNegative3 = style.borderOnLowNegative3,
            )
    }
}
