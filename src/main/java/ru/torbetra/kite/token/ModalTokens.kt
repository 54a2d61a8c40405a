/*
 * Holds the fixed measurements and scrim colors for overlays: overlay containers at levels 600,
 * 500 and 400, menus, fullscreen sheets, dialogs, medium and small modals, and headers. Every
 * token is a getter with no backing field, so each read builds a new Color or Dp from a literal,
 * and @JvmStatic lets Java call the getters statically. Size-stepped tokens come in Xs to Xxl
 * sets. The object keeps no size state and offers no lookup by size, so the step in use is fixed
 * by which property a caller names.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ModalTokens {
    /**
     * The light scrim has no declared type, so it is inferred as Color; Color(Long) reads the
     * literal as ARGB with the alpha in the top byte.
     */
    @JvmStatic
    val colorLightScrim
        get() = Color(0x99000000)

    /**
     * Returns the same value as the light scrim, so switching between light and dark themes leaves
     * the overlay dimming unchanged.
     */
    @JvmStatic
    val colorDarkScrim
        get() = Color(0x99000000)

    /**
     * Overlay container horizontal padding narrows as the level number falls: 32 at 600, 24 at
     * 500, 16 at 400. Bottom padding stays 16 for all three. These six getters have inferred Dp
     * types.
     */
    @JvmStatic
    val layoutOverlayContainer600ContentPaddingHorizontal
        get() = 32.dp

    @JvmStatic
    val layoutOverlayContainer600ContentPaddingBottom
        get() = 16.dp

    @JvmStatic
    val layoutOverlayContainer500ContentPaddingHorizontal
        get() = 24.dp

    @JvmStatic
    val layoutOverlayContainer500ContentPaddingBottom
        get() = 16.dp

    @JvmStatic
    val layoutOverlayContainer400ContentPaddingHorizontal
        get() = 16.dp

    @JvmStatic
    val layoutOverlayContainer400ContentPaddingBottom
        get() = 16.dp

    /**
     * Menu padding is 8 on every side and at every size step, so the Xs to Xxl sets differ in name
     * only; changing one getter makes that step the single exception.
     */
    @JvmStatic
    val layoutMenuPaddingHorizontalXs: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingHorizontalSm: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingHorizontalMd: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingHorizontalLg: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingHorizontalXl: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingHorizontalXxl: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingBottomXs: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingBottomSm: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingBottomMd: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingBottomLg: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingBottomXl: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingBottomXxl: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingTopXs: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingTopSm: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingTopMd: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingTopLg: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingTopXl: Dp
        get() = 8.dp

    @JvmStatic
    val layoutMenuPaddingTopXxl: Dp
        get() = 8.dp

    /**
     * Fullscreen padding is zero on all sides at every size step, so content reaches the container
     * edges at any size.
     */
    @JvmStatic
    val layoutFullscreenPaddingHorizontalXs: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingHorizontalSm: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingHorizontalMd: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingHorizontalLg: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingHorizontalXl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingHorizontalXxl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingBottomXs: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingBottomSm: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingBottomMd: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingBottomLg: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingBottomXl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingBottomXxl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingTopXs: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingTopSm: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingTopMd: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingTopLg: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingTopXl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutFullscreenPaddingTopXxl: Dp
        get() = 0.dp

    /**
     * Dialog width switches at Md: Xs and Sm give 320, while Md through Xxl give 480.
     */
    @JvmStatic
    val layoutDialogWidthXs: Dp
        get() = 320.dp

    @JvmStatic
    val layoutDialogWidthSm: Dp
        get() = 320.dp

    @JvmStatic
    val layoutDialogWidthMd: Dp
        get() = 480.dp

    @JvmStatic
    val layoutDialogWidthLg: Dp
        get() = 480.dp

    @JvmStatic
    val layoutDialogWidthXl: Dp
        get() = 480.dp

    @JvmStatic
    val layoutDialogWidthXxl: Dp
        get() = 480.dp

    /**
     * Horizontal dialog padding is 16 for Xs to Md and 0 for Lg to Xxl, one step later than the
     * width switch. A Md dialog is therefore 480 wide with 16 on each side, while a Lg dialog is
     * 480 wide with no side padding.
     */
    @JvmStatic
    val layoutDialogPaddingHorizontalXs: Dp
        get() = 16.dp

    @JvmStatic
    val layoutDialogPaddingHorizontalSm: Dp
        get() = 16.dp

    @JvmStatic
    val layoutDialogPaddingHorizontalMd: Dp
        get() = 16.dp

    @JvmStatic
    val layoutDialogPaddingHorizontalLg: Dp
        get() = 0.dp

    @JvmStatic
    val layoutDialogPaddingHorizontalXl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutDialogPaddingHorizontalXxl: Dp
        get() = 0.dp

    /**
     * Dialog top and bottom padding are both 40 at every step, so vertical spacing does not depend
     * on size.
     */
    @JvmStatic
    val layoutDialogPaddingBottomXs: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingBottomSm: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingBottomMd: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingBottomLg: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingBottomXl: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingBottomXxl: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingTopXs: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingTopSm: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingTopMd: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingTopLg: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingTopXl: Dp
        get() = 40.dp

    @JvmStatic
    val layoutDialogPaddingTopXxl: Dp
        get() = 40.dp

    /**
     * Medium modal minimum height is 196 for Xs to Md and 0 from Lg on, so from Lg this token sets
     * no floor on the height.
     */
    @JvmStatic
    val layoutModalMediumMinHeightXs: Dp
        get() = 196.dp

    @JvmStatic
    val layoutModalMediumMinHeightSm: Dp
        get() = 196.dp

    @JvmStatic
    val layoutModalMediumMinHeightMd: Dp
        get() = 196.dp

    @JvmStatic
    val layoutModalMediumMinHeightLg: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumMinHeightXl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumMinHeightXxl: Dp
        get() = 0.dp

    /**
     * Medium modal widths start at Md; this object defines no Xs or Sm width for it. Md gives 720,
     * and Lg to Xxl give 960.
     */
    @JvmStatic
    val layoutModalMediumWidthMd: Dp
        get() = 720.dp

    @JvmStatic
    val layoutModalMediumWidthLg: Dp
        get() = 960.dp

    @JvmStatic
    val layoutModalMediumWidthXl: Dp
        get() = 960.dp

    @JvmStatic
    val layoutModalMediumWidthXxl: Dp
        get() = 960.dp

    /**
     * Medium modal horizontal padding is zero at every step.
     */
    @JvmStatic
    val layoutModalMediumPaddingHorizontalXs: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumPaddingHorizontalSm: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumPaddingHorizontalMd: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumPaddingHorizontalLg: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumPaddingHorizontalXl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumPaddingHorizontalXxl: Dp
        get() = 0.dp

    /**
     * Bottom padding is 0 for Xs to Md and 40 from Lg, the same step where the minimum height
     * drops to 0.
     */
    @JvmStatic
    val layoutModalMediumPaddingBottomXs: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumPaddingBottomSm: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumPaddingBottomMd: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalMediumPaddingBottomLg: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalMediumPaddingBottomXl: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalMediumPaddingBottomXxl: Dp
        get() = 40.dp

    /**
     * Top padding is 24 for Xs to Md and 40 from Lg. Below Lg the modal has 24 on top and 0 at the
     * bottom. From Lg on, both vertical paddings are 40.
     */
    @JvmStatic
    val layoutModalMediumPaddingTopXs: Dp
        get() = 24.dp

    @JvmStatic
    val layoutModalMediumPaddingTopSm: Dp
        get() = 24.dp

    @JvmStatic
    val layoutModalMediumPaddingTopMd: Dp
        get() = 24.dp

    @JvmStatic
    val layoutModalMediumPaddingTopLg: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalMediumPaddingTopXl: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalMediumPaddingTopXxl: Dp
        get() = 40.dp

    /**
     * Small modal minimum height and padding repeat the medium modal values step for step; only
     * the width tokens differ between the two.
     */
    @JvmStatic
    val layoutModalSmallMinHeightXs: Dp
        get() = 196.dp

    @JvmStatic
    val layoutModalSmallMinHeightSm: Dp
        get() = 196.dp

    @JvmStatic
    val layoutModalSmallMinHeightMd: Dp
        get() = 196.dp

    @JvmStatic
    val layoutModalSmallMinHeightLg: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallMinHeightXl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallMinHeightXxl: Dp
        get() = 0.dp

    /**
     * Small modal width is 480 at every step from Md to Xxl. As with the medium modal, there is no
     * Xs or Sm member.
     */
    @JvmStatic
    val layoutModalSmallWidthMd: Dp
        get() = 480.dp

    @JvmStatic
    val layoutModalSmallWidthLg: Dp
        get() = 480.dp

    @JvmStatic
    val layoutModalSmallWidthXl: Dp
        get() = 480.dp

    @JvmStatic
    val layoutModalSmallWidthXxl: Dp
        get() = 480.dp

    @JvmStatic
    val layoutModalSmallPaddingHorizontalXs: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingHorizontalSm: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingHorizontalMd: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingHorizontalLg: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingHorizontalXl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingHorizontalXxl: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingBottomXs: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingBottomSm: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingBottomMd: Dp
        get() = 0.dp

    @JvmStatic
    val layoutModalSmallPaddingBottomLg: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalSmallPaddingBottomXl: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalSmallPaddingBottomXxl: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalSmallPaddingTopXs: Dp
        get() = 24.dp

    @JvmStatic
    val layoutModalSmallPaddingTopSm: Dp
        get() = 24.dp

    @JvmStatic
    val layoutModalSmallPaddingTopMd: Dp
        get() = 24.dp

    @JvmStatic
    val layoutModalSmallPaddingTopLg: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalSmallPaddingTopXl: Dp
        get() = 40.dp

    @JvmStatic
    val layoutModalSmallPaddingTopXxl: Dp
        get() = 40.dp

    /**
     * Header tokens are grouped by level rather than by size step. Outer padding is 16 vertically
     * and horizontally at all three levels: 600, 500 and 400.
     */
    @JvmStatic
    val layoutHeader600PaddingVertical: Dp
        get() = 16.dp

    @JvmStatic
    val layoutHeader600PaddingHorizontal: Dp
        get() = 16.dp

    /**
     * The gap grows as the level number falls: 0 at 600, 8 at 500, 16 at 400.
     */
    @JvmStatic
    val layoutHeader600Gap: Dp
        get() = 0.dp

    /**
     * At level 600 the title container is at least 48 tall, with padding of 4 above and below and
     * 16 on each side.
     */
    @JvmStatic
    val layoutHeader600TitleContainerPaddingVertical: Dp
        get() = 4.dp

    @JvmStatic
    val layoutHeader600TitleContainerPaddingHorizontal: Dp
        get() = 16.dp

    @JvmStatic
    val layoutHeader600TitleContainerMinHeight: Dp
        get() = 48.dp

    @JvmStatic
    val layoutHeader500PaddingVertical: Dp
        get() = 16.dp

    @JvmStatic
    val layoutHeader500PaddingHorizontal: Dp
        get() = 16.dp

    @JvmStatic
    val layoutHeader500Gap: Dp
        get() = 8.dp

    /**
     * Level 500 uses a vertical padding of 5, the only odd value in this object. Its horizontal
     * padding is 8 and its minimum height is 40.
     */
    @JvmStatic
    val layoutHeader500TitleContainerPaddingVertical: Dp
        get() = 5.dp

    @JvmStatic
    val layoutHeader500TitleContainerPaddingHorizontal: Dp
        get() = 8.dp

    @JvmStatic
    val layoutHeader500TitleContainerMinHeight: Dp
        get() = 40.dp

    @JvmStatic
    val layoutHeader400PaddingVertical: Dp
        get() = 16.dp

    @JvmStatic
    val layoutHeader400PaddingHorizontal: Dp
        get() = 16.dp

    @JvmStatic
    val layoutHeader400Gap: Dp
        get() = 16.dp

    /**
     * The level 400 title container has 4 vertical padding and no horizontal padding. Across the
     * levels the minimum heights step down from 48 to 40 to 32.
     */
    @JvmStatic
    val layoutHeader400TitleContainerPaddingVertical: Dp
        get() = 4.dp

    @JvmStatic
    val layoutHeader400TitleContainerPaddingHorizontal: Dp
        get() = 0.dp

    @JvmStatic
    val layoutHeader400TitleContainerMinHeight: Dp
        get() = 32.dp
}
