/*
 * Supplies the header's background colours for the light and dark themes, plus its spacing and
 * height values for two layouts, Medium and XSmall. Every getter returns a constant, so the two
 * layouts can be compared directly: they match except for top padding, minimum height and badge
 * bottom padding.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object HeaderTokens {
    @JvmStatic val colorLightBackground: Color get() = Color(255, 255, 255, 255)
    /**
     * Colour channels are 0–255 integers with alpha last, so 255 here means fully opaque.
     */
    @JvmStatic val colorDarkBackground: Color get() = Color(51, 54, 77, 255)
    @JvmStatic val layoutMediumButtonContainerGap: Dp get() = 16.dp
    @JvmStatic val layoutMediumSeparatorHeight: Dp get() = 28.dp
    @JvmStatic val layoutMediumLinksButtonsContainerGap: Dp get() = 24.dp
    @JvmStatic val layoutMediumLinksButtonsContainerHeight: Dp get() = 48.dp
    @JvmStatic val layoutMediumLinksProductGap: Dp get() = 28.dp
    @JvmStatic val layoutMediumLinksProductHeight: Dp get() = 48.dp
    @JvmStatic val layoutMediumLogoContainerGap: Dp get() = 8.dp
    @JvmStatic val layoutMediumLogoContainerHeight: Dp get() = 48.dp
    @JvmStatic val layoutMediumLogoContainerBadgeContainerPaddingBottom: Dp get() = 6.dp
    @JvmStatic val layoutMediumLayoutPaddingTop: Dp get() = 8.dp
    @JvmStatic val layoutMediumLayoutMinHeight: Dp get() = 64.dp
    @JvmStatic val layoutXSmallButtonContainerGap: Dp get() = 16.dp
    @JvmStatic val layoutXSmallSeparatorHeight: Dp get() = 28.dp
    @JvmStatic val layoutXSmallLinksButtonsContainerGap: Dp get() = 24.dp
    @JvmStatic val layoutXSmallLinksButtonsContainerHeight: Dp get() = 48.dp
    @JvmStatic val layoutXSmallLinksProductGap: Dp get() = 28.dp
    @JvmStatic val layoutXSmallLinksProductHeight: Dp get() = 48.dp
    @JvmStatic val layoutXSmallLogoContainerGap: Dp get() = 8.dp
    @JvmStatic val layoutXSmallLogoContainerHeight: Dp get() = 48.dp
    /**
     * XSmall uses 10 dp here against Medium's 6 dp; the other gaps and heights of the two layouts
     * match.
     */
    @JvmStatic val layoutXSmallLogoContainerBadgeContainerPaddingBottom: Dp get() = 10.dp
    /**
     * Zero top padding and zero minimum height leave the XSmall header with no size floor, unlike
     * Medium's 8 dp top padding and 64 dp minimum.
     */
    @JvmStatic val layoutXSmallLayoutPaddingTop: Dp get() = 0.dp
    @JvmStatic val layoutXSmallLayoutMinHeight: Dp get() = 0.dp
}
