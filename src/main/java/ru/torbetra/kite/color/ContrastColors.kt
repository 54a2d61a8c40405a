/*
 * Builds the set of content, background and overlay colors that matches one combination of color
 * scheme and contrast level. Callers go through the companion's invoke, which reads only the
 * scheme and the current contrast from the ContrastContainer, then hands off to one of four
 * private builders. Each builder copies fields out of the given StyleColors and ContentColors into
 * the private constructor, so the result holds colors already resolved elsewhere and computes
 * nothing itself. Overlay colors always come from ContentColors, whatever the branch.
 */
package ru.torbetra.kite.color

import androidx.compose.ui.graphics.Color

/**
 * Private, so instances exist only through the companion invoke; each property is a fixed Color
 * chosen at construction and never changes afterward.
 */
class ContrastColors private constructor(
    val contentNeutral1: Color,
    val contentNeutral2: Color,
    val contentBrand1: Color,
    val contentBrand2: Color,
    val contentBrandDeep1: Color,
    val contentBrandDeep2: Color,
    val contentPositive1: Color,
    val contentPositive2: Color,
    val contentWarning1: Color,
    val contentWarning2: Color,
    val contentNegative1: Color,
    val contentNegative2: Color,
    val backgroundNeutral: Color,
    val backgroundBrand: Color,
    val backgroundBrandDeep: Color,
    val backgroundPositive: Color,
    val backgroundWarning: Color,
    val backgroundNegative: Color,
    val overlayNeutral: Color,
    val overlayBrand: Color,
    val overlayBrandDeep: Color,
    val overlayPositive: Color,
    val overlayWarning: Color,
    val overlayNegative: Color,
) {
    /**
     * The named-argument calls inside this companion resolve to the 24-parameter private
     * constructor, not to the four-parameter invoke.
     */
    companion object {
        /**
         * Declared as an operator on the companion so callers write ContrastColors(scheme,
         * contrast, style, content) like a constructor call. Only the current contrast decides the
         * branch, and prev is ignored. Any contrast other than Contrast.Low takes the high branch,
         * and any scheme other than ColorScheme.Light takes the dark branch. Example:
         * ContrastContainer(currentContrast = High, prevContrast = Low) with ColorScheme.Light
         * yields highLight.
         */
        internal operator fun invoke(
            colorScheme: ColorScheme,
            contrast: ContrastContainer,
            style: StyleColors,
            content: ContentColors,
        ): ContrastColors = if (contrast.current == Contrast.Low) {
            if (colorScheme == ColorScheme.Light) lowLight(style, content) else lowDark(style, content)
        } else {
            if (colorScheme == ColorScheme.Light) highLight(style, content) else highDark(style, content)
        }

        /**
         * Reads the contentOnHigh and backgroundHigh families of StyleColors; of each background
         * family only the variant ending in 1 is used.
         */
        private fun highLight(
            style: StyleColors,
            content: ContentColors,
        ): ContrastColors = ContrastColors(
            contentNeutral1 = style.contentOnHighNeutral1,
            contentNeutral2 = style.contentOnHighNeutral2,
            contentBrand1 = style.contentOnHighBrand1,
            contentBrand2 = style.contentOnHighBrand2,
            contentBrandDeep1 = style.contentOnHighBrandDeep1,
            contentBrandDeep2 = style.contentOnHighBrandDeep2,
            contentPositive1 = style.contentOnHighPositive1,
            contentPositive2 = style.contentOnHighPositive2,
            contentWarning1 = style.contentOnHighWarning1,
            contentWarning2 = style.contentOnHighWarning2,
            contentNegative1 = style.contentOnHighNegative1,
            contentNegative2 = style.contentOnHighNegative2,
            backgroundNeutral = style.backgroundHighNeutral1,
            backgroundBrand = style.backgroundHighBrand1,
            backgroundBrandDeep = style.backgroundHighBrandDeep1,
            backgroundPositive = style.backgroundHighPositive1,
            backgroundWarning = style.backgroundHighWarning1,
            backgroundNegative = style.backgroundHighNegative1,
            overlayNeutral = content.overlayNeutral1,
            overlayBrand = content.overlayBrand1,
            overlayBrandDeep = content.overlayBrandDeep1,
            overlayPositive = content.overlayPositive1,
            overlayWarning = content.overlayWarning1,
            overlayNegative = content.overlayNegative1,
        )

        /**
         * Selects exactly the same fields as highLight, so any light/dark difference in the result
         * comes only from the style and content objects passed in.
         */
        private fun highDark(
            style: StyleColors,
            content: ContentColors,
        ): ContrastColors = ContrastColors(
            contentNeutral1 = style.contentOnHighNeutral1,
            contentNeutral2 = style.contentOnHighNeutral2,
            contentBrand1 = style.contentOnHighBrand1,
            contentBrand2 = style.contentOnHighBrand2,
            contentBrandDeep1 = style.contentOnHighBrandDeep1,
            contentBrandDeep2 = style.contentOnHighBrandDeep2,
            contentPositive1 = style.contentOnHighPositive1,
            contentPositive2 = style.contentOnHighPositive2,
            contentWarning1 = style.contentOnHighWarning1,
            contentWarning2 = style.contentOnHighWarning2,
            contentNegative1 = style.contentOnHighNegative1,
            contentNegative2 = style.contentOnHighNegative2,
            backgroundNeutral = style.backgroundHighNeutral1,
            backgroundBrand = style.backgroundHighBrand1,
            backgroundBrandDeep = style.backgroundHighBrandDeep1,
            backgroundPositive = style.backgroundHighPositive1,
            backgroundWarning = style.backgroundHighWarning1,
            backgroundNegative = style.backgroundHighNegative1,
            overlayNeutral = content.overlayNeutral1,
            overlayBrand = content.overlayBrand1,
            overlayBrandDeep = content.overlayBrandDeep1,
            overlayPositive = content.overlayPositive1,
            overlayWarning = content.overlayWarning1,
            overlayNegative = content.overlayNegative1,
        )

        /**
         * Mirrors highLight but reads the contentOnLow and backgroundLow families; overlays are
         * the same as in the high branches, so switching contrast never changes them.
         */
        private fun lowLight(
            style: StyleColors,
            content: ContentColors,
        ): ContrastColors = ContrastColors(
            contentNeutral1 = style.contentOnLowNeutral1,
            contentNeutral2 = style.contentOnLowNeutral2,
            contentBrand1 = style.contentOnLowBrand1,
            contentBrand2 = style.contentOnLowBrand2,
            contentBrandDeep1 = style.contentOnLowBrandDeep1,
            contentBrandDeep2 = style.contentOnLowBrandDeep2,
            contentPositive1 = style.contentOnLowPositive1,
            contentPositive2 = style.contentOnLowPositive2,
            contentWarning1 = style.contentOnLowWarning1,
            contentWarning2 = style.contentOnLowWarning2,
            contentNegative1 = style.contentOnLowNegative1,
            contentNegative2 = style.contentOnLowNegative2,
            backgroundNeutral = style.backgroundLowNeutral1,
            backgroundBrand = style.backgroundLowBrand1,
            backgroundBrandDeep = style.backgroundLowBrandDeep1,
            backgroundPositive = style.backgroundLowPositive1,
            backgroundWarning = style.backgroundLowWarning1,
            backgroundNegative = style.backgroundLowNegative1,
            overlayNeutral = content.overlayNeutral1,
            overlayBrand = content.overlayBrand1,
            overlayBrandDeep = content.overlayBrandDeep1,
            overlayPositive = content.overlayPositive1,
            overlayWarning = content.overlayWarning1,
            overlayNegative = content.overlayNegative1,
        )

        /**
         * Selects exactly the same fields as lowLight; as with highDark, the scheme shows up only
         * through the StyleColors and ContentColors the caller supplies.
         */
        private fun lowDark(
            style: StyleColors,
            content: ContentColors,
        ): ContrastColors = ContrastColors(
            contentNeutral1 = style.contentOnLowNeutral1,
            contentNeutral2 = style.contentOnLowNeutral2,
            contentBrand1 = style.contentOnLowBrand1,
            contentBrand2 = style.contentOnLowBrand2,
            contentBrandDeep1 = style.contentOnLowBrandDeep1,
            contentBrandDeep2 = style.contentOnLowBrandDeep2,
            contentPositive1 = style.contentOnLowPositive1,
            contentPositive2 = style.contentOnLowPositive2,
            contentWarning1 = style.contentOnLowWarning1,
            contentWarning2 = style.contentOnLowWarning2,
            contentNegative1 = style.contentOnLowNegative1,
            contentNegative2 = style.contentOnLowNegative2,
            backgroundNeutral = style.backgroundLowNeutral1,
            backgroundBrand = style.backgroundLowBrand1,
            backgroundBrandDeep = style.backgroundLowBrandDeep1,
            backgroundPositive = style.backgroundLowPositive1,
            backgroundWarning = style.backgroundLowWarning1,
            backgroundNegative = style.backgroundLowNegative1,
            overlayNeutral = content.overlayNeutral1,
            overlayBrand = content.overlayBrand1,
            overlayBrandDeep = content.overlayBrandDeep1,
            overlayPositive = content.overlayPositive1,
            overlayWarning = content.overlayWarning1,
            overlayNegative = content.overlayNegative1,
        )
    }
}
