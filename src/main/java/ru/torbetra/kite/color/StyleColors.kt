/*
 * The colour families of one scheme and surface style, taken from the ColorPalette ramps of that
 * scheme (light* or dark*): content, backgrounds, overlays and borders on low- and high-contrast
 * surfaces. Colors, ContentColors and ContrastColors pick their fields from one instance.
 */
package ru.torbetra.kite.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Computes every colour once in its constructor from three inputs: the scheme picks light or dark
 * palette ramps, the style changes only the page and the neutral low background, and opacity
 * supplies the alphas. Each of the six families fills the same sixteen roles from its ramp, and
 * all fields are read-only vals.
 */
@Immutable
internal class StyleColors(
    colorScheme: ColorScheme,
    style: Style,
    opacity: Opacity,
) {
    /** One hue ramp of the scheme: a weak tint, a border tint, the middle and a strong step. */
    private class Ramp(val weak: Color, val soft: Color, val light: Color, val mid: Color, val strong: Color)

    /**
     * Any scheme other than ColorScheme.Light takes the dark palette.
     */
    private val isLight = colorScheme == ColorScheme.Light
    private val white = if (isLight) ColorPalette.lightHalva000 else ColorPalette.darkHalva000
    /**
     * Foreground on high-contrast surfaces; in the light scheme it is the same Halva000 as white,
     * while in the dark scheme it is Halva950 and white stays Halva000.
     */
    private val onHigh = if (isLight) ColorPalette.lightHalva000 else ColorPalette.darkHalva950
    /**
     * Neutral takes steps 100, 200, 300, 900 and 700 as weak, soft, light, mid and strong, so its
     * mid comes from a higher step than its strong, the reverse of the hue ramps below.
     */
    private val neutral = if (isLight) {
        Ramp(ColorPalette.lightHalva100, ColorPalette.lightHalva200, ColorPalette.lightHalva300, ColorPalette.lightHalva900, ColorPalette.lightHalva700)
    } else {
        Ramp(ColorPalette.darkHalva100, ColorPalette.darkHalva200, ColorPalette.darkHalva300, ColorPalette.darkHalva900, ColorPalette.darkHalva700)
    }
    /**
     * Brand, brandDeep, positive, warning and negative all take steps 100, 200, 300, 600 and 700
     * of their hue, in the same order in both schemes.
     */
    private val brand = if (isLight) {
        Ramp(ColorPalette.lightCuracao100, ColorPalette.lightCuracao200, ColorPalette.lightCuracao300, ColorPalette.lightCuracao600, ColorPalette.lightCuracao700)
    } else {
        Ramp(ColorPalette.darkCuracao100, ColorPalette.darkCuracao200, ColorPalette.darkCuracao300, ColorPalette.darkCuracao600, ColorPalette.darkCuracao700)
    }
    private val brandDeep = if (isLight) {
        Ramp(ColorPalette.lightAubergine100, ColorPalette.lightAubergine200, ColorPalette.lightAubergine300, ColorPalette.lightAubergine600, ColorPalette.lightAubergine700)
    } else {
        Ramp(ColorPalette.darkAubergine100, ColorPalette.darkAubergine200, ColorPalette.darkAubergine300, ColorPalette.darkAubergine600, ColorPalette.darkAubergine700)
    }
    private val positive = if (isLight) {
        Ramp(ColorPalette.lightKiwi100, ColorPalette.lightKiwi200, ColorPalette.lightKiwi300, ColorPalette.lightKiwi600, ColorPalette.lightKiwi700)
    } else {
        Ramp(ColorPalette.darkKiwi100, ColorPalette.darkKiwi200, ColorPalette.darkKiwi300, ColorPalette.darkKiwi600, ColorPalette.darkKiwi700)
    }
    private val warning = if (isLight) {
        Ramp(ColorPalette.lightBanana100, ColorPalette.lightBanana200, ColorPalette.lightBanana300, ColorPalette.lightBanana600, ColorPalette.lightBanana700)
    } else {
        Ramp(ColorPalette.darkBanana100, ColorPalette.darkBanana200, ColorPalette.darkBanana300, ColorPalette.darkBanana600, ColorPalette.darkBanana700)
    }
    private val negative = if (isLight) {
        Ramp(ColorPalette.lightStrawberry100, ColorPalette.lightStrawberry200, ColorPalette.lightStrawberry300, ColorPalette.lightStrawberry600, ColorPalette.lightStrawberry700)
    } else {
        Ramp(ColorPalette.darkStrawberry100, ColorPalette.darkStrawberry200, ColorPalette.darkStrawberry300, ColorPalette.darkStrawberry600, ColorPalette.darkStrawberry700)
    }

    // The page behind the panels: white panels lie on a grey layout, grey panels on a white one.
    val mainLayout1: Color = if (style == Style.OnWhite) neutral.weak else white

    // Neutral
    val contentOnLowNeutral1: Color = neutral.mid
    /**
     * Color.copy sets alpha to the given value rather than scaling the existing one, so the
     * secondary variant has exactly opacity.contentSecondary alpha.
     */
    val contentOnLowNeutral2: Color = neutral.mid.copy(alpha = opacity.contentSecondary)
    /**
     * Content on high surfaces ignores the ramp, so this and the other ContentOnHigh fields are
     * equal across all six families.
     */
    val contentOnHighNeutral1: Color = onHigh
    val contentOnHighNeutral2: Color = onHigh.copy(alpha = opacity.contentSecondary)
    /**
     * The inverse of mainLayout1: with OnWhite the panel is white on a neutral.weak page,
     * otherwise it is neutral.weak on a white page. Unlike the other families' low backgrounds, no
     * alpha is applied.
     */
    val backgroundLowNeutral1: Color = (if (style == Style.OnWhite) white else neutral.weak)
    /**
     * Uses the strong step, whereas every hue family below uses its mid step for the high
     * background.
     */
    val backgroundHighNeutral1: Color = neutral.strong
    /**
     * Overlays on a low surface use light for the low overlay and strong for the high one; on a
     * high surface the low overlay is strong too, so overlayOnLowHigh and overlayOnHighLow always
     * match.
     */
    val overlayOnLowLowNeutral1: Color = neutral.light
    val overlayOnLowHighNeutral1: Color = neutral.strong
    val overlayOnHighLowNeutral1: Color = neutral.strong
    val overlayOnHighHighNeutral1: Color = onHigh.copy(alpha = opacity.overlayOnLow)
    /**
     * Three border strengths: mid opaque, light at opacity.borderOnLowSecondary and soft at
     * opacity.borderOnLowTertiary.
     */
    val borderOnLowNeutral1: Color = neutral.mid
    val borderOnLowNeutral2: Color = neutral.light.copy(alpha = opacity.borderOnLowSecondary)
    val borderOnLowNeutral3: Color = neutral.soft.copy(alpha = opacity.borderOnLowTertiary)
    /**
     * High-surface borders repeat that pattern on onHigh with the borderOnHigh alphas.
     */
    val borderOnHighNeutral1: Color = onHigh
    val borderOnHighNeutral2: Color = onHigh.copy(alpha = opacity.borderOnHighSecondary)
    val borderOnHighNeutral3: Color = onHigh.copy(alpha = opacity.borderOnHighTertiary)

    // Brand
    val contentOnLowBrand1: Color = brand.mid
    val contentOnLowBrand2: Color = brand.mid.copy(alpha = opacity.contentSecondary)
    val contentOnHighBrand1: Color = onHigh
    val contentOnHighBrand2: Color = onHigh.copy(alpha = opacity.contentSecondary)
    /**
     * Weak tint at opacity.backgroundLow; this and the other hue families' low backgrounds do not
     * depend on style.
     */
    val backgroundLowBrand1: Color = brand.weak.copy(alpha = opacity.backgroundLow)
    /**
     * Same colour as contentOnLowBrand1 and borderOnLowBrand1: the mid step serves content, border
     * and high background.
     */
    val backgroundHighBrand1: Color = brand.mid
    val overlayOnLowLowBrand1: Color = brand.light
    val overlayOnLowHighBrand1: Color = brand.strong
    val overlayOnHighLowBrand1: Color = brand.strong
    val overlayOnHighHighBrand1: Color = onHigh.copy(alpha = opacity.overlayOnLow)
    val borderOnLowBrand1: Color = brand.mid
    val borderOnLowBrand2: Color = brand.light.copy(alpha = opacity.borderOnLowSecondary)
    val borderOnLowBrand3: Color = brand.soft.copy(alpha = opacity.borderOnLowTertiary)
    val borderOnHighBrand1: Color = onHigh
    val borderOnHighBrand2: Color = onHigh.copy(alpha = opacity.borderOnHighSecondary)
    val borderOnHighBrand3: Color = onHigh.copy(alpha = opacity.borderOnHighTertiary)

    // BrandDeep
    val contentOnLowBrandDeep1: Color = brandDeep.mid
    /**
     * BrandDeep repeats the Brand pattern on the Aubergine ramp; e.g. in the dark scheme its
     * content on low is darkAubergine600.
     */
    val contentOnLowBrandDeep2: Color = brandDeep.mid.copy(alpha = opacity.contentSecondary)
    val contentOnHighBrandDeep1: Color = onHigh
    val contentOnHighBrandDeep2: Color = onHigh.copy(alpha = opacity.contentSecondary)
    val backgroundLowBrandDeep1: Color = brandDeep.weak.copy(alpha = opacity.backgroundLow)
    val backgroundHighBrandDeep1: Color = brandDeep.mid
    val overlayOnLowLowBrandDeep1: Color = brandDeep.light
    val overlayOnLowHighBrandDeep1: Color = brandDeep.strong
    val overlayOnHighLowBrandDeep1: Color = brandDeep.strong
    val overlayOnHighHighBrandDeep1: Color = onHigh.copy(alpha = opacity.overlayOnLow)
    val borderOnLowBrandDeep1: Color = brandDeep.mid
    val borderOnLowBrandDeep2: Color = brandDeep.light.copy(alpha = opacity.borderOnLowSecondary)
    val borderOnLowBrandDeep3: Color = brandDeep.soft.copy(alpha = opacity.borderOnLowTertiary)
    val borderOnHighBrandDeep1: Color = onHigh
    val borderOnHighBrandDeep2: Color = onHigh.copy(alpha = opacity.borderOnHighSecondary)
    val borderOnHighBrandDeep3: Color = onHigh.copy(alpha = opacity.borderOnHighTertiary)

    // Positive
    val contentOnLowPositive1: Color = positive.mid
    /**
     * Positive uses the Kiwi ramp; in the light scheme this is lightKiwi600, and its secondary
     * variant is the same colour at contentSecondary alpha.
     */
    val contentOnLowPositive2: Color = positive.mid.copy(alpha = opacity.contentSecondary)
    /**
     * Example of the scheme switch: lightHalva000 in the light scheme, darkHalva950 in the dark
     * one.
     */
    val contentOnHighPositive1: Color = onHigh
    val contentOnHighPositive2: Color = onHigh.copy(alpha = opacity.contentSecondary)
    val backgroundLowPositive1: Color = positive.weak.copy(alpha = opacity.backgroundLow)
    val backgroundHighPositive1: Color = positive.mid
    val overlayOnLowLowPositive1: Color = positive.light
    val overlayOnLowHighPositive1: Color = positive.strong
    val overlayOnHighLowPositive1: Color = positive.strong
    val overlayOnHighHighPositive1: Color = onHigh.copy(alpha = opacity.overlayOnLow)
    val borderOnLowPositive1: Color = positive.mid
    val borderOnLowPositive2: Color = positive.light.copy(alpha = opacity.borderOnLowSecondary)
    val borderOnLowPositive3: Color = positive.soft.copy(alpha = opacity.borderOnLowTertiary)
    val borderOnHighPositive1: Color = onHigh
    val borderOnHighPositive2: Color = onHigh.copy(alpha = opacity.borderOnHighSecondary)
    val borderOnHighPositive3: Color = onHigh.copy(alpha = opacity.borderOnHighTertiary)

    // Warning
    val contentOnLowWarning1: Color = warning.mid
    /**
     * Warning takes the Banana ramp, for example lightBanana600 for content on low in the light
     * scheme.
     */
    val contentOnLowWarning2: Color = warning.mid.copy(alpha = opacity.contentSecondary)
    val contentOnHighWarning1: Color = onHigh
    val contentOnHighWarning2: Color = onHigh.copy(alpha = opacity.contentSecondary)
    /**
     * Only mainLayout1 and backgroundLowNeutral1 read style, so no Warning field changes between
     * OnWhite and other styles.
     */
    val backgroundLowWarning1: Color = warning.weak.copy(alpha = opacity.backgroundLow)
    val backgroundHighWarning1: Color = warning.mid
    val overlayOnLowLowWarning1: Color = warning.light
    val overlayOnLowHighWarning1: Color = warning.strong
    val overlayOnHighLowWarning1: Color = warning.strong
    val overlayOnHighHighWarning1: Color = onHigh.copy(alpha = opacity.overlayOnLow)
    val borderOnLowWarning1: Color = warning.mid
    val borderOnLowWarning2: Color = warning.light.copy(alpha = opacity.borderOnLowSecondary)
    val borderOnLowWarning3: Color = warning.soft.copy(alpha = opacity.borderOnLowTertiary)
    val borderOnHighWarning1: Color = onHigh
    val borderOnHighWarning2: Color = onHigh.copy(alpha = opacity.borderOnHighSecondary)
    val borderOnHighWarning3: Color = onHigh.copy(alpha = opacity.borderOnHighTertiary)

    // Negative
    val contentOnLowNegative1: Color = negative.mid
    /**
     * Negative uses Strawberry; in the light scheme lightStrawberry600 serves content on low,
     * border on low and background high.
     */
    val contentOnLowNegative2: Color = negative.mid.copy(alpha = opacity.contentSecondary)
    val contentOnHighNegative1: Color = onHigh
    val contentOnHighNegative2: Color = onHigh.copy(alpha = opacity.contentSecondary)
    val backgroundLowNegative1: Color = negative.weak.copy(alpha = opacity.backgroundLow)
    val backgroundHighNegative1: Color = negative.mid
    val overlayOnLowLowNegative1: Color = negative.light
    val overlayOnLowHighNegative1: Color = negative.strong
    val overlayOnHighLowNegative1: Color = negative.strong
    val overlayOnHighHighNegative1: Color = onHigh.copy(alpha = opacity.overlayOnLow)
    val borderOnLowNegative1: Color = negative.mid
    val borderOnLowNegative2: Color = negative.light.copy(alpha = opacity.borderOnLowSecondary)
    val borderOnLowNegative3: Color = negative.soft.copy(alpha = opacity.borderOnLowTertiary)
    /**
     * The three on-high borders read no ramp, so they are the same three colours in every family.
     */
    val borderOnHighNegative1: Color = onHigh
    val borderOnHighNegative2: Color = onHigh.copy(alpha = opacity.borderOnHighSecondary)
    val borderOnHighNegative3: Color = onHigh.copy(alpha = opacity.borderOnHighTertiary)
}
