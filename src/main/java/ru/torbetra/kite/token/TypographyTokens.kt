/*
 * Defines the typography scale as Compose TextStyle values in four families: Big, Text, Compact
 * and Article. In Big, Text and Compact the font size falls with the number, while the four
 * Article styles all use 17 sp text on a 24 sp line. Each style is built lazily from
 * defaultTextStyle: the getter copies it with a font size, a line height and zero letter spacing,
 * applies normal, and keeps the result in a private nullable field. Later reads return that cached
 * instance, so defaultTextStyle is read only on the first access of each style.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import kotlin.jvm.JvmStatic
import ru.torbetra.kite.text.defaultTextStyle
import ru.torbetra.kite.text.normal

object TypographyTokens {
    /**
     * If _big700 is null, the elvis branch builds the style, stores it through also and returns
     * it; once the field is set it is returned directly, so every read gives the same object.
     * Example: 48 sp text on a 56 sp line.
     */
    @JvmStatic
    val big700: TextStyle
        get() = _big700
            ?: defaultTextStyle.copy(fontSize = 48.sp, letterSpacing = 0.sp, lineHeight = 56.sp).normal
                .also { _big700 = it }

    /**
     * Backing cache for Big700; it starts null and only that getter writes it. Every style below
     * pairs a getter with a field like this.
     */
    private var _big700: TextStyle? = null

    @JvmStatic
    val big600: TextStyle
        get() = _big600
            ?: defaultTextStyle.copy(fontSize = 38.sp, letterSpacing = 0.sp, lineHeight = 46.sp).normal
                .also { _big600 = it }

    private var _big600: TextStyle? = null

    @JvmStatic
    val big500: TextStyle
        get() = _big500
            ?: defaultTextStyle.copy(fontSize = 30.sp, letterSpacing = 0.sp, lineHeight = 36.sp).normal
                .also { _big500 = it }

    private var _big500: TextStyle? = null

    @JvmStatic
    val big400: TextStyle
        get() = _big400
            ?: defaultTextStyle.copy(fontSize = 24.sp, letterSpacing = 0.sp, lineHeight = 28.sp).normal
                .also { _big400 = it }

    private var _big400: TextStyle? = null

    @JvmStatic
    val big300: TextStyle
        get() = _big300
            ?: defaultTextStyle.copy(fontSize = 19.sp, letterSpacing = 0.sp, lineHeight = 22.sp).normal
                .also { _big300 = it }

    private var _big300: TextStyle? = null

    /**
     * Text700 shares Big300's 19 sp size but uses a 28 sp line, so only line spacing separates the
     * two.
     */
    @JvmStatic
    val text700: TextStyle
        get() = _text700
            ?: defaultTextStyle.copy(fontSize = 19.sp, letterSpacing = 0.sp, lineHeight = 28.sp).normal
                .also { _text700 = it }

    private var _text700: TextStyle? = null

    @JvmStatic
    val text600: TextStyle
        get() = _text600
            ?: defaultTextStyle.copy(fontSize = 17.sp, letterSpacing = 0.sp, lineHeight = 24.sp).normal
                .also { _text600 = it }

    private var _text600: TextStyle? = null

    @JvmStatic
    val text500: TextStyle
        get() = _text500
            ?: defaultTextStyle.copy(fontSize = 15.sp, letterSpacing = 0.sp, lineHeight = 20.sp).normal
                .also { _text500 = it }

    private var _text500: TextStyle? = null

    @JvmStatic
    val text400: TextStyle
        get() = _text400
            ?: defaultTextStyle.copy(fontSize = 13.sp, letterSpacing = 0.sp, lineHeight = 18.sp).normal
                .also { _text400 = it }

    private var _text400: TextStyle? = null

    @JvmStatic
    val compact600: TextStyle
        get() = _compact600
            ?: defaultTextStyle.copy(fontSize = 17.sp, letterSpacing = 0.sp, lineHeight = 20.sp).normal
                .also { _compact600 = it }

    private var _compact600: TextStyle? = null

    @JvmStatic
    val compact500: TextStyle
        get() = _compact500
            ?: defaultTextStyle.copy(fontSize = 15.sp, letterSpacing = 0.sp, lineHeight = 18.sp).normal
                .also { _compact500 = it }

    private var _compact500: TextStyle? = null

    /**
     * Compact400 sets 13 sp text on a 14 sp line, 1 sp above the font size, where Text400 gives
     * the same font an 18 sp line.
     */
    @JvmStatic
    val compact400: TextStyle
        get() = _compact400
            ?: defaultTextStyle.copy(fontSize = 13.sp, letterSpacing = 0.sp, lineHeight = 14.sp).normal
                .also { _compact400 = it }

    private var _compact400: TextStyle? = null

    @JvmStatic
    val compact300: TextStyle
        get() = _compact300
            ?: defaultTextStyle.copy(fontSize = 11.sp, letterSpacing = 0.sp, lineHeight = 14.sp).normal
                .also { _compact300 = it }

    private var _compact300: TextStyle? = null

    /**
     * Article900 through Article600 are built from identical arguments, yet each is cached in its
     * own field, so each is a separate object.
     */
    @JvmStatic
    val article900: TextStyle
        get() = _article900
            ?: defaultTextStyle.copy(fontSize = 17.sp, letterSpacing = 0.sp, lineHeight = 24.sp).normal
                .also { _article900 = it }

    private var _article900: TextStyle? = null

    @JvmStatic
    val article800: TextStyle
        get() = _article800
            ?: defaultTextStyle.copy(fontSize = 17.sp, letterSpacing = 0.sp, lineHeight = 24.sp).normal
                .also { _article800 = it }

    private var _article800: TextStyle? = null

    @JvmStatic
    val article700: TextStyle
        get() = _article700
            ?: defaultTextStyle.copy(fontSize = 17.sp, letterSpacing = 0.sp, lineHeight = 24.sp).normal
                .also { _article700 = it }

    private var _article700: TextStyle? = null

    @JvmStatic
    val article600: TextStyle
        get() = _article600
            ?: defaultTextStyle.copy(fontSize = 17.sp, letterSpacing = 0.sp, lineHeight = 24.sp).normal
                .also { _article600 = it }

    private var _article600: TextStyle? = null
}
