/*
 * Constant dp spacing for bulleted lists: a minimum bullet width, right padding after unordered
 * bullets, and gaps and bottom padding for the Large, Medium and Small list sizes.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object BulletedListTokens {

    @JvmStatic
    public val layoutBulletMinWidth: Dp
        get() = 28.dp

    @JvmStatic
    public val layoutBulletUnorderedLargePaddingRight: Dp
        get() = 4.dp

    @JvmStatic
    public val layoutBulletUnorderedMediumPaddingRight: Dp
        get() = 4.dp

    /**
     * Small unordered bullets get 3.dp of right padding, one less than Medium and Large.
     */
    @JvmStatic
    public val layoutBulletUnorderedSmallPaddingRight: Dp
        get() = 3.dp

    /**
     * The horizontal gap stays 8.dp at all sizes, while the vertical gap (8, 6, 4 dp) and bottom
     * padding (12, 8, 4 dp) shrink from Large to Small.
     */
    @JvmStatic
    public val layoutLayoutLargeGapVertical: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutLayoutLargeGapHorizontal: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutLayoutLargePaddingBottom: Dp
        get() = 12.dp

    @JvmStatic
    public val layoutLayoutMediumGapVertical: Dp
        get() = 6.dp

    @JvmStatic
    public val layoutLayoutMediumGapHorizontal: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutLayoutMediumPaddingBottom: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutLayoutSmallGapVertical: Dp
        get() = 4.dp

    @JvmStatic
    public val layoutLayoutSmallGapHorizontal: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutLayoutSmallPaddingBottom: Dp
        get() = 4.dp

}
