/*
 * Holds constant colors and sizes for a segmented control, which has a container and items, each
 * item with a label, a subtitle, an addon and a background. Colors come in light and dark sets,
 * with default, hover and selected variants for each item part. Sizes come in 600, 500 and 400
 * sets for the container, the item list and each item. Callers choose the theme, state and size.
 * Every value is fixed when the object initializes, and @JvmStatic exposes each one to Java as a
 * static getter.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SegmentedControlTokens {
    // Light color — Background
    @JvmStatic
    val colorLightBackground: Color = Color(0x198F94B8)

    // Light color — Item addon
    @JvmStatic
    val colorLightItemAddonDefault: Color = Color(0xFF262738)

    /**
     * In the light set, the addon, subtitle and label share one opaque color in all three states,
     * so only the item background differs between default, hover and selected.
     */
    @JvmStatic
    val colorLightItemAddonHover: Color = Color(0xFF262738)

    @JvmStatic
    val colorLightItemAddonSelected: Color = Color(0xFF262738)

    // Light color — Item subtitle text
    @JvmStatic
    val colorLightItemSubtitleTextDefault: Color = Color(0xFF262738)

    @JvmStatic
    val colorLightItemSubtitleTextHover: Color = Color(0xFF262738)

    @JvmStatic
    val colorLightItemSubtitleTextSelected: Color = Color(0xFF262738)

    // Light color — Item label text
    @JvmStatic
    val colorLightItemLabelTextDefault: Color = Color(0xFF262738)

    @JvmStatic
    val colorLightItemLabelTextHover: Color = Color(0xFF262738)

    @JvmStatic
    val colorLightItemLabelTextSelected: Color = Color(0xFF262738)

    // Light color — Item background
    @JvmStatic
    val colorLightItemBackgroundDefault: Color = Color(0x008F94B8)

    /**
     * Hover reuses the exact value of colorLightBackground, at alpha 0x19 (25 of 255, about 10%).
     * The default above has the same RGB at alpha 0x00, so it draws nothing.
     */
    @JvmStatic
    val colorLightItemBackgroundHover: Color = Color(0x198F94B8)

    /**
     * Selected is opaque white, the only light item background with full opacity.
     */
    @JvmStatic
    val colorLightItemBackgroundSelected: Color = Color(0xFFFFFFFF)

    // Dark color — Background
    @JvmStatic
    val colorDarkBackground: Color = Color(0x7F000000)

    // Dark color — Item addon
    @JvmStatic
    val colorDarkItemAddonDefault: Color = Color(0xFFFFFFFF)

    /**
     * As in the light set, every dark text and addon color is one value for all states, here
     * opaque white.
     */
    @JvmStatic
    val colorDarkItemAddonHover: Color = Color(0xFFFFFFFF)

    @JvmStatic
    val colorDarkItemAddonSelected: Color = Color(0xFFFFFFFF)

    // Dark color — Item subtitle text
    @JvmStatic
    val colorDarkItemSubtitleTextDefault: Color = Color(0xFFFFFFFF)

    @JvmStatic
    val colorDarkItemSubtitleTextHover: Color = Color(0xFFFFFFFF)

    @JvmStatic
    val colorDarkItemSubtitleTextSelected: Color = Color(0xFFFFFFFF)

    // Dark color — Item label text
    @JvmStatic
    val colorDarkItemLabelTextDefault: Color = Color(0xFFFFFFFF)

    @JvmStatic
    val colorDarkItemLabelTextHover: Color = Color(0xFFFFFFFF)

    @JvmStatic
    val colorDarkItemLabelTextSelected: Color = Color(0xFFFFFFFF)

    // Dark color — Item background
    @JvmStatic
    val colorDarkItemBackgroundDefault: Color = Color(0x008F94B8)

    /**
     * The dark default and hover backgrounds are the same values as the light ones, so only the
     * selected background differs between themes.
     */
    @JvmStatic
    val colorDarkItemBackgroundHover: Color = Color(0x198F94B8)

    /**
     * Selected is opaque. The dark container background above is black at alpha 0x7F, which is 127
     * of 255, about 50%.
     */
    @JvmStatic
    val colorDarkItemBackgroundSelected: Color = Color(0xFF33364D)

    // Layout — Item list 600
    @JvmStatic
    val layoutItemList600PaddingBottom: Dp = 2.dp

    /**
     * Item list padding is 2dp at the sides and at the bottom for every size, so the three list
     * sets hold identical values.
     */
    @JvmStatic
    val layoutItemList600PaddingHorizontal: Dp = 2.dp

    // Layout — Item list 500
    @JvmStatic
    val layoutItemList500PaddingBottom: Dp = 2.dp

    @JvmStatic
    val layoutItemList500PaddingHorizontal: Dp = 2.dp

    // Layout — Item list 400
    @JvmStatic
    val layoutItemList400PaddingBottom: Dp = 2.dp

    @JvmStatic
    val layoutItemList400PaddingHorizontal: Dp = 2.dp

    // Layout — Item layout 600
    @JvmStatic
    val layoutItemLayout600PaddingHorizontal: Dp = 10.dp

    /**
     * Each size step from 600 to 500 to 400 cuts the minimum item size by 8dp, and cuts both the
     * horizontal padding and the gap by 2dp.
     */
    @JvmStatic
    val layoutItemLayout600Gap: Dp = 6.dp

    @JvmStatic
    val layoutItemLayout600MinSize: Dp = 56.dp

    /**
     * At each size the container radius is 4dp larger than this item radius, the same as the
     * container's 4dp padding. That gives 16 against 12 at 600 and 500, and 14 against 10 at 400.
     */
    @JvmStatic
    val layoutItemLayout600BorderRadius: Dp = 12.dp

    // Layout — Item layout 500
    @JvmStatic
    val layoutItemLayout500PaddingHorizontal: Dp = 8.dp

    @JvmStatic
    val layoutItemLayout500Gap: Dp = 4.dp

    @JvmStatic
    val layoutItemLayout500MinSize: Dp = 48.dp

    @JvmStatic
    val layoutItemLayout500BorderRadius: Dp = 12.dp

    // Layout — Item layout 400
    @JvmStatic
    val layoutItemLayout400PaddingHorizontal: Dp = 6.dp

    @JvmStatic
    val layoutItemLayout400Gap: Dp = 2.dp

    @JvmStatic
    val layoutItemLayout400MinSize: Dp = 40.dp

    @JvmStatic
    val layoutItemLayout400BorderRadius: Dp = 10.dp

    // Layout — Layout 600
    @JvmStatic
    val layoutLayout600PaddingHorizontal: Dp = 4.dp

    @JvmStatic
    val layoutLayout600PaddingVertical: Dp = 4.dp

    /**
     * The container gap is 0dp at all three sizes, and the container's padding is 4dp at all of
     * them, so only its border radius changes.
     */
    @JvmStatic
    val layoutLayout600Gap: Dp = 0.dp

    @JvmStatic
    val layoutLayout600BorderRadius: Dp = 16.dp

    // Layout — Layout 500
    @JvmStatic
    val layoutLayout500PaddingHorizontal: Dp = 4.dp

    @JvmStatic
    val layoutLayout500PaddingVertical: Dp = 4.dp

    @JvmStatic
    val layoutLayout500Gap: Dp = 0.dp

    @JvmStatic
    val layoutLayout500BorderRadius: Dp = 16.dp

    // Layout — Layout 400
    @JvmStatic
    val layoutLayout400PaddingHorizontal: Dp = 4.dp

    @JvmStatic
    val layoutLayout400PaddingVertical: Dp = 4.dp

    @JvmStatic
    val layoutLayout400Gap: Dp = 0.dp

    @JvmStatic
    val layoutLayout400BorderRadius: Dp = 14.dp
}
