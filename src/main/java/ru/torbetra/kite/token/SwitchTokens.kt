/*
 * Colours and sizes for a switch, public so code outside the module can read them, and exposed to
 * Java callers as static getters through @JvmStatic. Each colour is keyed by theme, checked state
 * and interaction state, and holds either a background or a knob value. All values are set once,
 * when the object is first used.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object SwitchTokens {
  @JvmStatic
  val colorLightErrorBorder: Color = Color(0xFFFFE89E)

  @JvmStatic
  val colorLightUncheckedDisabledBackground: Color = Color(0xFFD1D3E0)

  @JvmStatic
  val colorLightUncheckedDisabledKnob: Color = Color(0xFFF2F2F7)

  /**
   * Colour literals are packed ARGB with alpha first. The unchecked hover and default backgrounds
   * share their RGB and differ only in alpha, 0x4C against 0x26, so hover draws more opaque.
   */
  @JvmStatic
  val colorLightUncheckedHoverBackground: Color = Color(0x4C434765)

  @JvmStatic
  val colorLightUncheckedHoverKnob: Color = Color(0xFFFFFFFF)

  @JvmStatic
  val colorLightUncheckedDefaultBackground: Color = Color(0x26434765)

  @JvmStatic
  val colorLightUncheckedDefaultKnob: Color = Color(0xFFFFFFFF)

  /**
   * In the light theme the disabled background and knob are identical for checked and unchecked,
   * so a disabled switch shows no colour difference between the two states.
   */
  @JvmStatic
  val colorLightCheckedDisabledBackground: Color = Color(0xFFD1D3E0)

  @JvmStatic
  val colorLightCheckedDisabledKnob: Color = Color(0xFFF2F2F7)

  @JvmStatic
  val colorLightCheckedHoverBackground: Color = Color(0xFF7D71FF)

  @JvmStatic
  val colorLightCheckedHoverKnob: Color = Color(0xFFFFFFFF)

  @JvmStatic
  val colorLightCheckedDefaultBackground: Color = Color(0xFF6B58FC)

  @JvmStatic
  val colorLightCheckedDefaultKnob: Color = Color(0xFFFFFFFF)

  @JvmStatic
  val colorDarkErrorBorder: Color = Color(0xFFFDBB21)

  @JvmStatic
  val colorDarkUncheckedDisabledBackground: Color = Color(0xFF434765)

  @JvmStatic
  val colorDarkUncheckedDisabledKnob: Color = Color(0xFF646996)

  @JvmStatic
  val colorDarkUncheckedHoverBackground: Color = Color(0x72D1D3E0)

  @JvmStatic
  val colorDarkUncheckedHoverKnob: Color = Color(0xFFFFFFFF)

  @JvmStatic
  val colorDarkUncheckedDefaultBackground: Color = Color(0x4CD1D3E0)

  @JvmStatic
  val colorDarkUncheckedDefaultKnob: Color = Color(0xFFDFE0ED)

  /**
   * As in the light theme, the dark disabled colours are the same for checked and unchecked.
   */
  @JvmStatic
  val colorDarkCheckedDisabledBackground: Color = Color(0xFF434765)

  @JvmStatic
  val colorDarkCheckedDisabledKnob: Color = Color(0xFF646996)

  @JvmStatic
  val colorDarkCheckedHoverBackground: Color = Color(0xFF938BFD)

  @JvmStatic
  val colorDarkCheckedHoverKnob: Color = Color(0xFF413E9A)

  @JvmStatic
  val colorDarkCheckedDefaultBackground: Color = Color(0xFFB6B6FC)

  @JvmStatic
  val colorDarkCheckedDefaultKnob: Color = Color(0xFF524BB7)

  @JvmStatic
  val layoutHeight: Dp = 20.dp

  @JvmStatic
  val layoutWidth: Dp = 36.dp

  @JvmStatic
  val layoutPadding: Dp = 2.dp

  /**
   * A 10 dp radius is half of the 20 dp height, so a rounded shape built from both has fully
   * semicircular ends.
   */
  @JvmStatic
  val layoutBorderRadius: Dp = 10.dp

  @JvmStatic
  val layoutErrorBorderWidth: Dp = 4.dp
}
