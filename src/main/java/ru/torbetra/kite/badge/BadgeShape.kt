/*
 * Supplies badge outlines. Two fixed side shapes are built from SVG path data at set dp sizes. A
 * rounded rectangle takes its corner radius from the badge size.
 */
package ru.torbetra.kite.badge

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape

object BadgeShape {

    val wave: Shape = HorizontalSideShape(
        pathWidth = 9f,
        pathHeight = 32f,
        leftSidePathData = "M2.69711 14.2635L0.341353 21.8197C-1.24846 26.9197 2.91468 32 8.68381 32H9V0C2.56458 0 -1.63195 6.21508 1.22104 11.519L2.69711 14.2635Z"
    )

    val tilt: Shape = HorizontalSideShape(
        pathWidth = 13f,
        pathHeight = 32f,
        leftSidePathData = "M13 32H6.98207C2.22005 32 -1.14251 27.2448 0.363371 22.6402L6.1773 4.86238C7.12693 1.95861 9.793 0 12.796 0H13V32Z",
    )


    /**
     * The radius comes from BadgeSize.layoutBorderRadius, so _300 gives 8.dp. roundedCorners
     * defaults to RoundedCorners.all.
     */
    fun badgeShape(
        badgeSize: BadgeSize,
        roundedCorners: RoundedCorners = RoundedCorners.All,
    ): Shape = SquircledCornerShape(
        badgeSize.layoutBorderRadius,
        roundedCorners = roundedCorners,
    )
}
