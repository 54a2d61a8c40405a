/*
 * The first-generation design system of the views and early Compose screens: its named colours
 * (TutuColors, read through TutuTheme.colors), its text styles and its palette. TutuTheme provides
 * the colours to the content; the values come from the kite palette.
 */
package ru.torbetra.design.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorPalette

@Immutable
class TutuColors(
    val icecream: Color = ColorPalette.halva000,
    val blackberry: Color = ColorPalette.halva900,
    val halva: Color = ColorPalette.halva100,
    val curacao: Color = ColorPalette.curacao550,
    val cloud: Color = ColorPalette.halva050,
    val fog: Color = ColorPalette.halva200,
    val sashagrey: Color = ColorPalette.halva600,
    val link: Color = ColorPalette.curacao600,
    val raspberry: Color = ColorPalette.strawberry550,
    val kiwi: Color = ColorPalette.kiwi600,
    val rain: Color = ColorPalette.curacao200,
    val coal: Color = ColorPalette.halva950,
    val lime: Color = ColorPalette.kiwi200,
    val banana: Color = ColorPalette.banana500,
    val strawberry: Color = ColorPalette.strawberry500,
    val mint: Color = ColorPalette.kiwi100,
    val iceberg: Color = ColorPalette.curacao100,
    val picton: Color = ColorPalette.curacao450,
    val ceramicBlue300: Color = ColorPalette.curacao300,
) {
    // The _0d7 variants are the same colours at 70% opacity.
    val blackberry_0d7: Color get() = blackberry.copy(alpha = 0.7f)
    val icecream_0d7: Color get() = icecream.copy(alpha = 0.7f)
    val coal_0d7: Color get() = coal.copy(alpha = 0.7f)
    val fog_0d7: Color get() = fog.copy(alpha = 0.7f)
    val banana_0d7: Color get() = banana.copy(alpha = 0.7f)
}

val LocalTutuColors = staticCompositionLocalOf { TutuColors() }

object TutuTheme {
    val colors: TutuColors
        @Composable
        @ReadOnlyComposable
        get() = LocalTutuColors.current
}

@Composable
fun TutuTheme(
    colors: TutuColors = TutuTheme.colors,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalTutuColors provides colors, content = content)
}

/** Fixed colours of the first-generation palette, for places that draw outside the theme. */
object TutuPalette {
    val blackberryBase: Color get() = ColorPalette.halva900
    val fogLight: Color get() = ColorPalette.halva200
    val halvaLight: Color get() = ColorPalette.halva100
    val sashagreyLight: Color get() = ColorPalette.halva600
    val curacaoLight: Color get() = ColorPalette.curacao550
    val icecreamBase: Color get() = ColorPalette.halva000
    val kiwiLight: Color get() = ColorPalette.kiwi600
    val lemonLight: Color get() = ColorPalette.banana200
    val lemonDark: Color get() = ColorPalette.banana600
    val raspberryLight: Color get() = ColorPalette.strawberry550
}
