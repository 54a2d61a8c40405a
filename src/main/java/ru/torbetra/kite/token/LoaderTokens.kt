/*
 * Supplies left and right loader colors for four surfaces (OnColor, OnDark, OnLight, OnBrand) in
 * light and dark themes. Each color is built from red, green, blue and alpha components, each from
 * 0 to 255.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color

object LoaderTokens {
  // =================== Color ===================
  @JvmStatic val colorLightOnColorLeft: Color get() = Color(255, 255, 255, 255)
  /**
   * An alpha of 102 makes the right OnColor color white at 40 percent opacity (102 / 255 = 0.4);
   * every other entry is fully opaque.
   */
  @JvmStatic val colorLightOnColorRight: Color get() = Color(255, 255, 255, 102)
  @JvmStatic val colorLightOnDarkLeft: Color get() = Color(125, 113, 255, 255)
  @JvmStatic val colorLightOnDarkRight: Color get() = Color(239, 240, 255, 255)
  @JvmStatic val colorLightOnLightLeft: Color get() = Color(13, 11, 104, 255)
  @JvmStatic val colorLightOnLightRight: Color get() = Color(125, 113, 255, 255)
  @JvmStatic val colorLightOnBrandLeft: Color get() = Color(13, 11, 104, 255)
  @JvmStatic val colorLightOnBrandRight: Color get() = Color(239, 240, 255, 255)

  @JvmStatic val colorDarkOnColorLeft: Color get() = Color(255, 255, 255, 255)
  @JvmStatic val colorDarkOnColorRight: Color get() = Color(255, 255, 255, 102)
  /**
   * The dark theme swaps the light theme's OnDark and OnLight pairs, while OnColor and OnBrand are
   * the same in both themes.
   */
  @JvmStatic val colorDarkOnDarkLeft: Color get() = Color(13, 11, 104, 255)
  @JvmStatic val colorDarkOnDarkRight: Color get() = Color(125, 113, 255, 255)
  @JvmStatic val colorDarkOnLightLeft: Color get() = Color(125, 113, 255, 255)
  @JvmStatic val colorDarkOnLightRight: Color get() = Color(239, 240, 255, 255)
  @JvmStatic val colorDarkOnBrandLeft: Color get() = Color(13, 11, 104, 255)
  @JvmStatic val colorDarkOnBrandRight: Color get() = Color(239, 240, 255, 255)

}
