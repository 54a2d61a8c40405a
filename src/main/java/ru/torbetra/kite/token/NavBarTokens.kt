/*
 * Holds fixed navigation bar design values: a translucent color per theme plus dp paddings and a
 * height, with @JvmStatic exposing each as a static getter for Java callers.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object NavBarTokens {
    /**
     * The fourth argument is alpha: 0x66 is 102 of 255, about 40% opacity over black.
     */
    @JvmStatic val colorLightTransparent = Color(0x00, 0x00, 0x00, 0x66)
    @JvmStatic val colorDarkTransparent = Color(0x00, 0x00, 0x00, 0x66)
    @JvmStatic val layoutPaddingHorizontal = 4.dp
    @JvmStatic val layoutAddonPaddingHorizontal = 4.dp
    @JvmStatic val layoutRightSlotPaddingRight = 8.dp
    @JvmStatic val layoutMidSlotPaddingHorizontal = 12.dp
    @JvmStatic val layoutMidSlotMediumPaddingVertical = 10.dp
    @JvmStatic val layoutLeftSlotPaddingLeft = 8.dp
    @JvmStatic val layoutWrapperHeight = 56.dp
}
