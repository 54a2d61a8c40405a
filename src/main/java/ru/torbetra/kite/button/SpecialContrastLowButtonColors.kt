/*
 * Supplies the fixed colors for the special low-contrast button, with one enum entry for each
 * theme. Each entry fills every ButtonColors slot for background, icon, title, value, subtitle and
 * subvalue, in normal, disabled and hovered states. SpecialContrastLowButton picks an entry by the
 * current color scheme and passes it on as colors to Button or IconButton.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.loader.LoaderStyle

/**
 * Each constructor parameter overrides one ButtonColors property, so every entry must supply all
 * eighteen colors.
 */
internal enum class SpecialContrastLowButtonColors(
    override val background: Color,
    override val backgroundDisabled: Color,
    override val backgroundHovered: Color,
    override val icon: Color,
    override val iconDisabled: Color,
    override val iconHovered: Color,
    override val title: Color,
    override val titleDisabled: Color,
    override val titleHovered: Color,
    override val value: Color,
    override val valueDisabled: Color,
    override val valueHovered: Color,
    override val subtitle: Color,
    override val subtitleDisabled: Color,
    override val subtitleHovered: Color,
    override val subvalue: Color,
    override val subvalueDisabled: Color,
    override val subvalueHovered: Color,
) : ButtonColors {

    /**
     * In this entry each hovered foreground color repeats its enabled color, so only the
     * background changes on hover. Title and subtitle share one disabled color, and value and
     * subvalue share another.
     */
    Light(
        background = Color(0xFFFFFFFF),
        backgroundDisabled = Color(0xF2FFFFFF),
        backgroundHovered = Color(0xFFDEE0FC),
        icon = Color(0xFF7D71FF),
        iconDisabled = Color(0x4C8F94B8),
        iconHovered = Color(0xFF7D71FF),
        title = Color(0xFF6B58FC),
        titleDisabled = Color(0x7F8F94B8),
        titleHovered = Color(0xFF6B58FC),
        value = Color(0x996B58FC),
        valueDisabled = Color(0x668F94B8),
        valueHovered = Color(0x996B58FC),
        subtitle = Color(0xFF262738),
        subtitleDisabled = Color(0x7F8F94B8),
        subtitleHovered = Color(0xFF262738),
        subvalue = Color(0x99262738),
        subvalueDisabled = Color(0x668F94B8),
        subvalueHovered = Color(0x99262738),
    ),

    /**
     * This entry follows the same pattern as Light: hovered foregrounds equal their enabled
     * colors, and only backgroundHovered differs from background.
     */
    Dark(
        background = Color(0xFF1C1C2B),
        backgroundDisabled = Color(0xE51C1C2B),
        backgroundHovered = Color(0xFF33364D),
        icon = Color(0xFF938BFD),
        iconDisabled = Color(0x4C8F94B8),
        iconHovered = Color(0xFF938BFD),
        title = Color(0xFFA4A1FC),
        titleDisabled = Color(0x7F8F94B8),
        titleHovered = Color(0xFFA4A1FC),
        value = Color(0x99A4A1FC),
        valueDisabled = Color(0x668F94B8),
        valueHovered = Color(0x99A4A1FC),
        subtitle = Color(0xFFF2F2F7),
        subtitleDisabled = Color(0x7F8F94B8),
        subtitleHovered = Color(0xFFF2F2F7),
        subvalue = Color(0x99F2F2F7),
        subvalueDisabled = Color(0x668F94B8),
        subvalueHovered = Color(0x99F2F2F7),
    );

    /**
     * The getter is declared once for the whole enum rather than per entry, so Light and Dark
     * report the same loader style.
     */
    override val loaderStyle: LoaderStyle
        get() = LoaderStyle.OnLight

}
