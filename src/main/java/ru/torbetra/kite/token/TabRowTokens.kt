/*
 * Colours and gaps for icon tabs in a tab row, public and exposed to Java as static getters. Each
 * colour is keyed by theme, tab style (OnContrast or Primary), interaction state and part: label
 * text, addon or background. All values are fixed when the object is first accessed and never
 * change.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object TabRowTokens {
  @JvmStatic
  val colorLightIconTabContentOnContrastSelectedLabelText: Color =
      Color(0xFF938BFD)

  @JvmStatic
  val colorLightIconTabContentOnContrastSelectedAddon: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorLightIconTabContentOnContrastHoverLabelText: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorLightIconTabContentOnContrastHoverAddon: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorLightIconTabContentOnContrastDefaultLabelText: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorLightIconTabContentOnContrastDefaultAddon: Color = Color(0xFFF2F2F7)

  /**
   * In light Primary, label and addon share one colour when default, but they differ when selected
   * or hovered.
   */
  @JvmStatic
  val colorLightIconTabContentPrimarySelectedLabelText: Color = Color(0xFF6B58FC)

  @JvmStatic
  val colorLightIconTabContentPrimarySelectedAddon: Color = Color(0xFFFFFFFF)

  @JvmStatic
  val colorLightIconTabContentPrimaryHoverLabelText: Color = Color(0xFF6B58FC)

  @JvmStatic
  val colorLightIconTabContentPrimaryHoverAddon: Color = Color(0xFF7D71FF)

  @JvmStatic
  val colorLightIconTabContentPrimaryDefaultLabelText: Color = Color(0xFF262738)

  @JvmStatic
  val colorLightIconTabContentPrimaryDefaultAddon: Color = Color(0xFF262738)

  /**
   * Background colours are packed ARGB with alpha first, and all of them share the RGB 7D71FF.
   * Default is fully transparent with alpha 00, hover is partly opaque and selected is opaque, so
   * blending between these states changes only alpha.
   */
  @JvmStatic
  val colorLightIconTabBackgroundOnContrastDefault: Color = Color(0x007D71FF)

  @JvmStatic
  val colorLightIconTabBackgroundOnContrastHover: Color = Color(0x2D7D71FF)

  @JvmStatic
  val colorLightIconTabBackgroundOnContrastSelected: Color = Color(0xFF7D71FF)

  /**
   * The light Primary backgrounds repeat the OnContrast ones exactly, so within a theme the style
   * changes only the content colours.
   */
  @JvmStatic
  val colorLightIconTabBackgroundPrimaryDefault: Color = Color(0x007D71FF)

  @JvmStatic
  val colorLightIconTabBackgroundPrimaryHover: Color = Color(0x2D7D71FF)

  @JvmStatic
  val colorLightIconTabBackgroundPrimarySelected: Color = Color(0xFF7D71FF)

  /**
   * The dark OnContrast content colours match the light ones value for value; only Primary content
   * differs between themes.
   */
  @JvmStatic
  val colorDarkIconTabContentOnContrastSelectedLabelText: Color = Color(0xFF938BFD)

  @JvmStatic
  val colorDarkIconTabContentOnContrastSelectedAddon: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabContentOnContrastHoverLabelText: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabContentOnContrastHoverAddon: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabContentOnContrastDefaultLabelText: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabContentOnContrastDefaultAddon: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabContentPrimarySelectedLabelText: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabContentPrimarySelectedAddon: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabContentPrimaryHoverLabelText: Color = Color(0xFF938BFD)

  @JvmStatic
  val colorDarkIconTabContentPrimaryHoverAddon: Color = Color(0xFF938BFD)

  @JvmStatic
  val colorDarkIconTabContentPrimaryDefaultLabelText: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabContentPrimaryDefaultAddon: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorDarkIconTabBackgroundOnContrastDefault: Color = Color(0x007D71FF)

  /**
   * Dark hover alpha is 0x59, about 35%, against 0x2D, about 18%, in the light theme; every other
   * dark background matches its light counterpart.
   */
  @JvmStatic
  val colorDarkIconTabBackgroundOnContrastHover: Color = Color(0x597D71FF)

  @JvmStatic
  val colorDarkIconTabBackgroundOnContrastSelected: Color = Color(0xFF7D71FF)

  @JvmStatic
  val colorDarkIconTabBackgroundPrimaryDefault: Color = Color(0x007D71FF)

  @JvmStatic
  val colorDarkIconTabBackgroundPrimaryHover: Color = Color(0x597D71FF)

  @JvmStatic
  val colorDarkIconTabBackgroundPrimarySelected: Color = Color(0xFF7D71FF)

  /**
   * The 700 and 600 variants share a 16 dp row gap and differ only in content gap, 4 dp against 2
   * dp.
   */
  @JvmStatic
  val layoutIconTab700ContentGap: Dp = 4.dp

  @JvmStatic
  val layoutIconTab700RowGap: Dp = 16.dp

  @JvmStatic
  val layoutIconTab600ContentGap: Dp = 2.dp

  @JvmStatic
  val layoutIconTab600RowGap: Dp = 16.dp
}
