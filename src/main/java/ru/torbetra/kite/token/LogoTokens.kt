/*
 * Holds left and right logo colors for hover and default states in light and dark themes. Hover
 * uses one color on both sides, and only default differs between left and right.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

object LogoTokens {
  // =================== Color ===================
  @JvmStatic val colorLightHoverPrimaryLeft: Color get() = Color(125, 113, 255, 255)
  @JvmStatic val colorLightHoverPrimaryRight: Color get() = Color(125, 113, 255, 255)
  @JvmStatic val colorLightDefaultPrimaryLeft: Color get() = Color(13, 11, 104, 255)
  @JvmStatic val colorLightDefaultPrimaryRight: Color get() = Color(125, 113, 255, 255)

  @JvmStatic val colorDarkHoverPrimaryLeft: Color get() = Color(239, 240, 255, 255)
  @JvmStatic val colorDarkHoverPrimaryRight: Color get() = Color(239, 240, 255, 255)
  /**
   * The dark default shares its right color with the light default.
   */
  @JvmStatic val colorDarkDefaultPrimaryLeft: Color get() = Color(239, 240, 255, 255)
  @JvmStatic val colorDarkDefaultPrimaryRight: Color get() = Color(125, 113, 255, 255)

}
