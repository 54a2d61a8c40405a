/*
 * Builds and caches complete palettes of Compose colors for each combination of color scheme,
 * style and contrast level. Callers go through the internal invoke operator. It first looks for a
 * finished Colors in a three-level cache. On a miss it reuses or creates the StyleColors for the
 * scheme and style, derives ContentColors and then ContrastColors from it, and maps their fields
 * onto a new Colors through lightColors or darkColors. Both caches live in the companion object,
 * are created on first use, are shared by every call and never drop an entry.
 */
package ru.torbetra.kite.color

import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableLongObjectMap
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.takeOrElse
import ru.torbetra.kite.KiteTheme

/**
 * Holds one resolved palette. The constructor is private, so instances come only from lightColors
 * or darkColors in the companion. Every constructor value is taken from ContrastColors,
 * StyleColors or ContentColors instances computed for the same scheme, style and contrast.
 */
class Colors private constructor(

    // CONTENT

    // PRIMARY
    val contentNeutralPrimary: Color,
    val contentBrandPrimary: Color,
    val contentBrandDeepPrimary: Color,
    val contentPositivePrimary: Color,
    val contentWarningPrimary: Color,
    val contentNegativePrimary: Color,

    // SECONDARY
    val contentNeutralSecondary: Color,
    val contentBrandSecondary: Color,
    val contentBrandDeepSecondary: Color,
    val contentPositiveSecondary: Color,
    val contentWarningSecondary: Color,
    val contentNegativeSecondary: Color,

    // BACKGROUND
    val backgroundNeutral: Color,
    val backgroundBrand: Color,
    val backgroundBrandDeep: Color,
    val backgroundPositive: Color,
    val backgroundWarning: Color,
    val backgroundNegative: Color,

    // OVERLAY
    val overlayNeutral: Color,
    val overlayBrand: Color,
    val overlayBrandDeep: Color,
    val overlayPositive: Color,
    val overlayWarning: Color,
    val overlayNegative: Color,

    // MAIN LAYOUT
    val mainLayout: Color,

    // BORDER

    // PRIMARY
    val borderNeutralPrimary: Color,
    val borderBrandPrimary: Color,
    val borderBrandDeepPrimary: Color,
    val borderPositivePrimary: Color,
    val borderWarningPrimary: Color,
    val borderNegativePrimary: Color,

    // SECONDARY
    val borderNeutralSecondary: Color,
    val borderNeutralTertriary: Color,
    val borderBrandSecondary: Color,
    val borderBrandTertriary: Color,
    val borderBrandDeepSecondary: Color,
    val borderBrandDeepTertriary: Color,
    val borderPositiveSecondary: Color,
    val borderPositiveTertriary: Color,
    val borderWarningSecondary: Color,
    val borderWarningTertriary: Color,
    val borderNegativeSecondary: Color,
    val borderNegativeTertriary: Color

) {

    // Keeps the RGB of contentStaticDarkPrimary and replaces only its alpha with the static
    // secondary content opacity. Because this is a getter, it reads the primary declared further
    // down at each access, so declaration order has no effect.
    val contentStaticDarkSecondary: Color
        get() = contentStaticDarkPrimary.copy(
            alpha = Opacity.Static.contentSecondary
        )

    val contentStaticLightSecondary: Color
        get() = contentStaticLightPrimary.copy(
            alpha = Opacity.Static.contentSecondary
        )

    // The static backgrounds are fixed RGBA values with full alpha 255 and do not depend on
    // scheme, style or contrast. A new Color is constructed on every read.
    val backgroundStaticDark: Color
        get() = Color(0, 0, 0, 255)

    val backgroundStaticLight: Color
        get() = Color(255, 255, 255, 255)

    val backgroundStaticBrandDeep: Color
        get() = Color(13, 11, 104, 255)

    // Overlays reuse the static background RGB and take Opacity.Static.overlayOnLow as alpha, so
    // changing a static background also changes its overlay.
    val overlayStaticDark: Color
        get() = backgroundStaticDark.copy(
            alpha = Opacity.Static.overlayOnLow
        )

    val overlayStaticLight: Color
        get() = backgroundStaticLight.copy(
            alpha = Opacity.Static.overlayOnLow
        )

    // Same pattern as the content secondaries: the primary border RGB with
    // Opacity.Static.borderOnLowSecondary as alpha.
    val borderStaticDarkSecondary: Color
        get() = borderStaticDarkPrimary.copy(
            alpha = Opacity.Static.borderOnLowSecondary
        )

    val borderStaticLightSecondary: Color
        get() = borderStaticLightPrimary.copy(
            alpha = Opacity.Static.borderOnLowSecondary
        )

    // These primaries are the bases for the derived secondaries above, so editing one shifts its
    // secondary as well.
    val contentStaticDarkPrimary: Color
        get() = Color(0, 0, 0, 255)

    val contentStaticLightPrimary: Color
        get() = Color(255, 255, 255, 255)

    val borderStaticDarkPrimary: Color
        get() = Color(0, 0, 0, 255)

    val borderStaticLightPrimary: Color
        get() = Color(255, 255, 255, 255)

    companion object {

        // Three-level lookup: scheme value, then style value, then the contrast Long, leading to a
        // finished Colors. lazy with LazyThreadSafetyMode.NONE takes no lock, and the androidx
        // mutable maps are not synchronized, so this code does not coordinate concurrent callers.
        private val colorsCache by lazy(LazyThreadSafetyMode.NONE) {
            MutableIntObjectMap<MutableIntObjectMap<MutableLongObjectMap<Colors>>>(
                initialCapacity = ColorScheme.values.size,
            ).apply {
                // Pre-fills one inner map for each index from 0 until the number of schemes, and
                // under each one an empty long map per style index. For two schemes and three
                // styles that gives two outer entries and six contrast maps. The !! lookups
                // elsewhere depend on scheme and style values falling in these index ranges; any
                // other value throws NullPointerException.
                repeat(ColorScheme.values.size) { schemeIndex ->
                    val styledCache = MutableIntObjectMap<MutableLongObjectMap<Colors>>(
                        initialCapacity = Style.values.size
                    )
                    // Each contrast map is sized by ContrastContainer.arrangementCount, which is
                    // only a capacity hint; the map grows if more contrast keys arrive.
                    repeat(Style.values.size) { styleIndex ->
                        styledCache[styleIndex] = MutableLongObjectMap(
                            initialCapacity = ContrastContainer.arrangementCount
                        )
                    }
                    put(schemeIndex, styledCache)
                }
            }
        }

        // Second cache, from scheme value to style value to StyleColors, so one StyleColors is
        // shared by all contrast levels of the same scheme and style.
        private val styleCache by lazy(LazyThreadSafetyMode.NONE) {
            MutableIntObjectMap<MutableIntObjectMap<StyleColors>>(
                initialCapacity = ColorScheme.values.size
            ).apply {
                // Only the scheme level is pre-filled. Style entries start absent and are added by
                // createStyleColorsAndCache.
                repeat(ColorScheme.values.size) { index ->
                    put(index, MutableIntObjectMap(initialCapacity = Style.values.size))
                }
            }
        }

        // Builds the Colors and stores it under its full key, so the next invoke with the same
        // scheme, style and contrast returns it from the first lookup.
        private fun createColorsAndCache(
            colorScheme: ColorScheme,
            style: Style,
            styleColors: StyleColors,
            contrast: Long,
            contrastColors: ContrastColors,
            contentColors: ContentColors
        ): Colors {
            val colors = createColors(colorScheme, contrastColors, styleColors, contentColors)
            // Overwrites any existing entry for the key. invoke reaches this point only after a
            // miss.
            colorsCache[colorScheme.value]!![style.value]!![contrast] = colors
            return colors
        }

        // Creates the StyleColors for a scheme and style and records it, so later contrast levels
        // for that pair skip this construction.
        private fun createStyleColorsAndCache(
            colorScheme: ColorScheme,
            style: Style,
            opacity: Opacity
        ): StyleColors {
            val styleColors = StyleColors(
                colorScheme = colorScheme,
                style = style,
                opacity = opacity
            )
            styleCache[colorScheme.value]!![style.value] = styleColors
            return styleColors
        }

        // Chooses the mapping by scheme: ColorScheme.Light goes to lightColors and every other
        // scheme goes to darkColors.
        private fun createColors(
            colorScheme: ColorScheme,
            contrastColors: ContrastColors,
            styleColors: StyleColors,
            contentColors: ContentColors
        ): Colors =
            if (colorScheme == ColorScheme.Light) {
                lightColors(
                    contrast = contrastColors,
                    styleColors = styleColors,
                    content = contentColors
                )
            } else {
                darkColors(
                    contrast = contrastColors,
                    styleColors = styleColors,
                    content = contentColors
                )
            }

        // Returns the cached Colors when present; otherwise it builds the pieces in dependency
        // order and caches the result. opacity is part of neither cache key. Once an entry exists,
        // later calls with the same scheme, style and contrast get the palette built with the
        // opacity passed on that first call. The same holds for the shared StyleColors of a scheme
        // and style.
        internal operator fun invoke(
            colorScheme: ColorScheme,
            style: Style,
            contrastContainer: ContrastContainer,
            opacity: Opacity
        ): Colors {
            val contrast = contrastContainer.value
            // The non-local return out of let ends invoke on a hit. A null from the contrast map
            // means a miss, and execution falls through.
            colorsCache[colorScheme.value]!![style.value]!![contrast]?.let { return it }

            // Reuses the shared StyleColors when present; otherwise it is built with this call's
            // opacity and cached.
            val styleColors = styleCache[colorScheme.value]!![style.value] ?: createStyleColorsAndCache(
                colorScheme = colorScheme,
                style = style,
                opacity = opacity
            )

            // ContentColors must be created before ContrastColors, which takes it as its content
            // argument. Both are rebuilt on every miss and are not cached on their own.
            val contentColors = ContentColors(
                colorScheme = colorScheme,
                contrast = contrast,
                style = styleColors,
                opacity = opacity
            )

            // The contrast Long is passed here as value, together with the same StyleColors that
            // ContentColors received.
            val contrastColors = ContrastColors(
                colorScheme = colorScheme,
                contrast = contrastContainer,
                style = styleColors,
                content = contentColors,
            )

            // Only the final Colors is cached here, keyed by the contrast Long exactly as given.
            return createColorsAndCache(
                colorScheme = colorScheme,
                style = style,
                styleColors = styleColors,
                contrast = contrast,
                contrastColors = contrastColors,
                contentColors = contentColors,
            )
        }

        // Copies fields one to one. Content, background and overlay colors come from
        // ContrastColors, with suffix 1 becoming Primary and 2 becoming Secondary. The main layout
        // comes from StyleColors.mainLayout1. All borders come from ContentColors, with 1, 2 and 3
        // becoming Primary, Secondary and Tertriary.
        private fun lightColors(
            contrast: ContrastColors,
            styleColors: StyleColors,
            content: ContentColors
        ) = Colors(
            // Content primary
            contentNeutralPrimary = contrast.contentNeutral1,
            contentBrandPrimary = contrast.contentBrand1,
            contentBrandDeepPrimary = contrast.contentBrandDeep1,
            contentPositivePrimary = contrast.contentPositive1,
            contentWarningPrimary = contrast.contentWarning1,
            contentNegativePrimary = contrast.contentNegative1,
            // Content secondary
            contentNeutralSecondary = contrast.contentNeutral2,
            contentBrandSecondary = contrast.contentBrand2,
            contentBrandDeepSecondary = contrast.contentBrandDeep2,
            contentPositiveSecondary = contrast.contentPositive2,
            contentWarningSecondary = contrast.contentWarning2,
            contentNegativeSecondary = contrast.contentNegative2,
            // Background
            backgroundNeutral = contrast.backgroundNeutral,
            backgroundBrand = contrast.backgroundBrand,
            backgroundBrandDeep = contrast.backgroundBrandDeep,
            backgroundPositive = contrast.backgroundPositive,
            backgroundWarning = contrast.backgroundWarning,
            backgroundNegative = contrast.backgroundNegative,
            // Overlay
            overlayNeutral = contrast.overlayNeutral,
            overlayBrand = contrast.overlayBrand,
            overlayBrandDeep = contrast.overlayBrandDeep,
            overlayPositive = contrast.overlayPositive,
            overlayWarning = contrast.overlayWarning,
            overlayNegative = contrast.overlayNegative,
            // Main layout
            mainLayout = styleColors.mainLayout1,
            // Border primary
            borderNeutralPrimary = content.borderNeutral1,
            borderBrandPrimary = content.borderBrand1,
            borderBrandDeepPrimary = content.borderBrandDeep1,
            borderPositivePrimary = content.borderPositive1,
            borderWarningPrimary = content.borderWarning1,
            borderNegativePrimary = content.borderNegative1,
            // Border secondary
            borderNeutralSecondary = content.borderNeutral2,
            borderNeutralTertriary = content.borderNeutral3,
            borderBrandSecondary = content.borderBrand2,
            borderBrandTertriary = content.borderBrand3,
            borderBrandDeepSecondary = content.borderBrandDeep2,
            borderBrandDeepTertriary = content.borderBrandDeep3,
            borderPositiveSecondary = content.borderPositive2,
            borderPositiveTertriary = content.borderPositive3,
            borderWarningSecondary = content.borderWarning2,
            borderWarningTertriary = content.borderWarning3,
            borderNegativeSecondary = content.borderNegative2,
            borderNegativeTertriary = content.borderNegative3,
        )

        // Used for every scheme other than light. It takes the same three inputs and fills each
        // parameter from the same source field as lightColors, so any difference between schemes
        // comes from how those inputs were built for the scheme.
        private fun darkColors(
            contrast: ContrastColors,
            styleColors: StyleColors,
            content: ContentColors
        ) = Colors(
            // Content primary
            contentNeutralPrimary = contrast.contentNeutral1,
            contentBrandPrimary = contrast.contentBrand1,
            contentBrandDeepPrimary = contrast.contentBrandDeep1,
            contentPositivePrimary = contrast.contentPositive1,
            contentWarningPrimary = contrast.contentWarning1,
            contentNegativePrimary = contrast.contentNegative1,
            // Content secondary
            contentNeutralSecondary = contrast.contentNeutral2,
            contentBrandSecondary = contrast.contentBrand2,
            contentBrandDeepSecondary = contrast.contentBrandDeep2,
            contentPositiveSecondary = contrast.contentPositive2,
            contentWarningSecondary = contrast.contentWarning2,
            contentNegativeSecondary = contrast.contentNegative2,
            // Background
            backgroundNeutral = contrast.backgroundNeutral,
            backgroundBrand = contrast.backgroundBrand,
            backgroundBrandDeep = contrast.backgroundBrandDeep,
            backgroundPositive = contrast.backgroundPositive,
            backgroundWarning = contrast.backgroundWarning,
            backgroundNegative = contrast.backgroundNegative,
            // Overlay
            overlayNeutral = contrast.overlayNeutral,
            overlayBrand = contrast.overlayBrand,
            overlayBrandDeep = contrast.overlayBrandDeep,
            overlayPositive = contrast.overlayPositive,
            overlayWarning = contrast.overlayWarning,
            overlayNegative = contrast.overlayNegative,
            // Main layout
            mainLayout = styleColors.mainLayout1,
            // Border primary
            borderNeutralPrimary = content.borderNeutral1,
            borderBrandPrimary = content.borderBrand1,
            borderBrandDeepPrimary = content.borderBrandDeep1,
            borderPositivePrimary = content.borderPositive1,
            borderWarningPrimary = content.borderWarning1,
            borderNegativePrimary = content.borderNegative1,
            // Border secondary
            borderNeutralSecondary = content.borderNeutral2,
            borderNeutralTertriary = content.borderNeutral3,
            borderBrandSecondary = content.borderBrand2,
            borderBrandTertriary = content.borderBrand3,
            borderBrandDeepSecondary = content.borderBrandDeep2,
            borderBrandDeepTertriary = content.borderBrandDeep3,
            borderPositiveSecondary = content.borderPositive2,
            borderPositiveTertriary = content.borderPositive3,
            borderWarningSecondary = content.borderWarning2,
            borderWarningTertriary = content.borderWarning3,
            borderNegativeSecondary = content.borderNegative2,
            borderNegativeTertriary = content.borderNegative3,
        )
    }
}

/**
 * Branches match by color value, not by property, so if two palette entries hold equal colors the
 * first branch listed wins. Overlays map the same way as their background counterparts.
 */
fun Colors.primaryContentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    backgroundNeutral -> contentNeutralPrimary
    backgroundBrand -> contentBrandPrimary
    backgroundBrandDeep -> contentBrandDeepPrimary
    backgroundPositive -> contentPositivePrimary
    backgroundWarning -> contentWarningPrimary
    backgroundNegative -> contentNegativePrimary
    overlayNeutral -> contentNeutralPrimary
    overlayBrand -> contentBrandPrimary
    overlayBrandDeep -> contentBrandDeepPrimary
    overlayPositive -> contentPositivePrimary
    overlayWarning -> contentWarningPrimary
    overlayNegative -> contentNegativePrimary
    mainLayout -> contentNeutralPrimary
    // Static surfaces invert, so a dark surface gets light content and a light surface gets dark
    // content.
    backgroundStaticDark, overlayStaticDark -> contentStaticLightPrimary
    backgroundStaticLight, overlayStaticLight -> contentStaticDarkPrimary
    else -> Color.Unspecified
}

/**
 * A background outside the palette yields the inherited LocalContentColor instead of Unspecified.
 */
@Composable
@ReadOnlyComposable
fun primaryContentColorFor(backgroundColor: Color): Color =
    KiteTheme.colors.primaryContentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }

/**
 * This mirrors the primary table branch for branch but returns the secondary variants. A color
 * added to one table needs adding to the other.
 */
fun Colors.secondaryContentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    backgroundNeutral -> contentNeutralSecondary
    backgroundBrand -> contentBrandSecondary
    backgroundBrandDeep -> contentBrandDeepSecondary
    backgroundPositive -> contentPositiveSecondary
    backgroundWarning -> contentWarningSecondary
    backgroundNegative -> contentNegativeSecondary
    overlayNeutral -> contentNeutralSecondary
    overlayBrand -> contentBrandSecondary
    overlayBrandDeep -> contentBrandDeepSecondary
    overlayPositive -> contentPositiveSecondary
    overlayWarning -> contentWarningSecondary
    overlayNegative -> contentNegativeSecondary
    mainLayout -> contentNeutralSecondary
    backgroundStaticDark, overlayStaticDark -> contentStaticLightSecondary
    backgroundStaticLight, overlayStaticLight -> contentStaticDarkSecondary
    else -> Color.Unspecified
}

@Composable
@ReadOnlyComposable
fun secondaryContentColorFor(backgroundColor: Color): Color =
    KiteTheme.colors.secondaryContentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }

/**
 * Only primary content colors are recognised, so passing a secondary color, even a valid one,
 * gives Unspecified.
 */
fun Colors.secondaryContentColorFrom(primaryColor: Color): Color = when (primaryColor) {
    contentNeutralPrimary -> contentNeutralSecondary
    contentBrandPrimary -> contentBrandSecondary
    contentBrandDeepPrimary -> contentBrandDeepSecondary
    contentPositivePrimary -> contentPositiveSecondary
    contentWarningPrimary -> contentWarningSecondary
    contentNegativePrimary -> contentNegativeSecondary
    contentStaticLightPrimary -> contentStaticLightSecondary
    contentStaticDarkPrimary -> contentStaticDarkSecondary
    else -> Color.Unspecified
}

/**
 * Falls back to LocalContentColor.current when the primary color is unrecognised.
 */
@Composable
@ReadOnlyComposable
fun secondaryContentColorFrom(primaryColor: Color): Color =
    KiteTheme.colors.secondaryContentColorFrom(primaryColor).takeOrElse { LocalContentColor.current }
