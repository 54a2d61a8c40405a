/*
 * Defines the secondary-button color sets as an enum that implements ButtonColors, so
 * SecondaryButton can pick one entry from the current LocalColorScheme. Each part of a button
 * (background, icon, title, value, subtitle and subvalue) has a normal, a disabled and a hovered
 * color, and each is passed through the constructor as an override of a ButtonColors property. The
 * loader style is not a constructor value, so it is shared by both entries.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.loader.LoaderStyle

/**
 * Every entry supplies all eighteen parameters as named arguments. Because of that, their order
 * here can change without touching the entries, but adding a parameter means giving it a value in
 * both Light and Dark.
 */
enum class SecondaryButtonColors(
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
     * In this entry, background and backgroundDisabled are the same value, so a disabled button
     * keeps its fill and only its foreground colors change. Every hovered color except
     * backgroundHovered equals its normal color, so hovering changes only the fill.
     */
    Light(
        background = Color(0x197D71FF),
        backgroundDisabled = Color(0x197D71FF),
        backgroundHovered = Color(0x2D7D71FF),
        icon = Color(0xFF7D71FF),
        iconDisabled = Color(0x4C938BFD),
        iconHovered = Color(0xFF7D71FF),
        title = Color(0xFF6B58FC),
        titleDisabled = Color(0x7F938BFD),
        titleHovered = Color(0xFF6B58FC),
        value = Color(0x996B58FC),
        valueDisabled = Color(0x66938BFD),
        valueHovered = Color(0x996B58FC),
        subtitle = Color(0xFF262738),
        subtitleDisabled = Color(0x7F938BFD),
        subtitleHovered = Color(0xFF262738),
        subvalue = Color(0x99262738),
        subvalueDisabled = Color(0x66938BFD),
        subvalueHovered = Color(0x99262738)
    ),
    /**
     * Unlike Light, this entry gives backgroundDisabled a different value from background, so the
     * fill itself changes when the button is disabled. As in Light, only the background gets a
     * distinct hovered color.
     */
    Dark(
        background = Color(0x267D71FF),
        backgroundDisabled = Color(0x26524BB7),
        backgroundHovered = Color(0x597D71FF),
        icon = Color(0xFF938BFD),
        iconDisabled = Color(0x4C7D71FF),
        iconHovered = Color(0xFF938BFD),
        title = Color(0xFFA4A1FC),
        titleDisabled = Color(0x7F7D71FF),
        titleHovered = Color(0xFFA4A1FC),
        value = Color(0x99A4A1FC),
        valueDisabled = Color(0x667D71FF),
        valueHovered = Color(0x99A4A1FC),
        subtitle = Color(0xFFF2F2F7),
        subtitleDisabled = Color(0x7F7D71FF),
        subtitleHovered = Color(0xFFF2F2F7),
        subvalue = Color(0x99F2F2F7),
        subvalueDisabled = Color(0x667D71FF),
        subvalueHovered = Color(0x99F2F2F7)
    );

    /**
     * This is a getter in the enum body rather than a constructor value, so Light and Dark both
     * return LoaderStyle.onLight.
     */
    override val loaderStyle: LoaderStyle get() = LoaderStyle.OnLight
}
