/*
 * Provides the flat button palette as a ButtonColors implementation with one enum entry per theme.
 * Each entry gives colors for the background, the icon and four label slots, in default, disabled
 * and hovered states. Every color is built as Color(red, green, blue, alpha) with alpha on a 0 to
 * 255 scale. The enum is private, so its entries can be reached only from within this file.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.loader.LoaderStyle

/**
 * Flat button colors for the light and dark themes.
 */
internal enum class FlatButtonColors(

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
  override val subvalueHovered: Color

) : ButtonColors {

  /**
   * The background is fully transparent until hover, when alpha 45 of 255 (about 18%) tints it.
   * Text and icon colors stay the same on hover. Disabled states switch to a lighter tint at
   * reduced alpha, such as 76 for the icon.
   */
  Light(
    background = Color(125, 113, 255, 0),
    backgroundDisabled = Color(125, 113, 255, 0),
    backgroundHovered = Color(125, 113, 255, 45),
    icon = Color(125, 113, 255, 255),
    iconDisabled = Color(147, 139, 253, 76),
    iconHovered = Color(125, 113, 255, 255),
    title = Color(107, 88, 252, 255),
    titleDisabled = Color(147, 139, 253, 127),
    titleHovered = Color(107, 88, 252, 255),
    value = Color(107, 88, 252, 153),
    valueDisabled = Color(147, 139, 253, 102),
    valueHovered = Color(107, 88, 252, 153),
    subtitle = Color(38, 39, 56, 255),
    subtitleDisabled = Color(147, 139, 253, 127),
    subtitleHovered = Color(38, 39, 56, 255),
    subvalue = Color(38, 39, 56, 153),
    subvalueDisabled = Color(147, 139, 253, 102),
    subvalueHovered = Color(38, 39, 56, 153)
  ),

  /**
   * Has the same structure as Light, but the hover tint uses alpha 89 (about 35%). Subtitle and
   * subvalue use a near-white base in place of the dark one, and subvalue keeps alpha 153 in both
   * themes.
   */
  Dark(
    background = Color(125, 113, 255, 0),
    backgroundDisabled = Color(125, 113, 255, 0),
    backgroundHovered = Color(125, 113, 255, 89),
    icon = Color(147, 139, 253, 255),
    iconDisabled = Color(125, 113, 255, 76),
    iconHovered = Color(147, 139, 253, 255),
    title = Color(164, 161, 252, 255),
    titleDisabled = Color(125, 113, 255, 127),
    titleHovered = Color(164, 161, 252, 255),
    value = Color(164, 161, 252, 153),
    valueDisabled = Color(125, 113, 255, 102),
    valueHovered = Color(164, 161, 252, 153),
    subtitle = Color(242, 242, 247, 255),
    subtitleDisabled = Color(125, 113, 255, 127),
    subtitleHovered = Color(242, 242, 247, 255),
    subvalue = Color(242, 242, 247, 153),
    subvalueDisabled = Color(125, 113, 255, 102),
    subvalueHovered = Color(242, 242, 247, 153)
  );

  /**
   * Declared once in the enum body, so Light and Dark both report LoaderStyle.onLight.
   */
  override val loaderStyle: LoaderStyle
    get() = LoaderStyle.OnLight

}
