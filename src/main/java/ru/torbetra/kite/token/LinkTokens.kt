/*
 * Provides opaque link colors for light and dark themes in active, hovered and enabled states.
 * Within each theme, active and enabled are equal and only hovered differs.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

object LinkTokens {
  // =================== Color ===================
  @JvmStatic val colorLightActivePrimary: Color get() = Color(62, 139, 255, 255)
  @JvmStatic val colorLightHoveredPrimary: Color get() = Color(28, 51, 170, 255)
  @JvmStatic val colorLightEnabledPrimary: Color get() = Color(62, 139, 255, 255)

  @JvmStatic val colorDarkActivePrimary: Color get() = Color(92, 157, 255, 255)
  @JvmStatic val colorDarkHoveredPrimary: Color get() = Color(9, 68, 189, 255)
  @JvmStatic val colorDarkEnabledPrimary: Color get() = Color(92, 157, 255, 255)

}
