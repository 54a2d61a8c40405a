/*
 * Builds a ticket-like outline from a rectangle with two rounded corners on one side. On the
 * opposite edge it cuts quarter-circle notches at both corners and a dashed column of thin
 * rectangles. clipFromStart puts the cuts on the x = 0 edge and rounds the right corners;
 * otherwise the cuts go on the right edge. The cuts are collected in one path and subtracted from
 * the rounded rectangle.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class CouponShape(private val cornerRoundSize: Dp = 8.dp,
                           private val circleSize: Dp = 8.dp,
                           private val dashLength: Dp = 5.dp,
                           private val dashSpaceLength: Dp = 2.dp,
                           private val dashWidth: Dp = 1.dp,
                           private val clipFromStart: Boolean) : Shape {

	override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
		val cornerRoundSizePx = density.run { cornerRoundSize.toPx() }
		// Holds circleSize, the notch diameter, in pixels and not the dash width.
		val dashWidthPx = density.run { circleSize.toPx() }
		val dashWidthLineSize = density.run { dashWidth.toPx() }
		val dashLengthPx = density.run { dashLength.toPx() }
		val dashSpaceLengthPx = density.run { dashSpaceLength.toPx() }

		// RoundRect corners go top-left, top-right, bottom-right, bottom-left, so only the edge
		// away from the cuts is rounded.
		val cornerRadius = if (clipFromStart) {
			RoundRect(
				size.toRect(),
				CornerRadius.Zero,
				CornerRadius(cornerRoundSizePx),
				CornerRadius(cornerRoundSizePx),
				CornerRadius.Zero
			)
		} else {
			RoundRect(
				size.toRect(),
				CornerRadius(cornerRoundSizePx),
				CornerRadius.Zero,
				CornerRadius.Zero,
				CornerRadius(cornerRoundSizePx)
			)
		}
		val interPath = Path().apply { addOutline(Outline.Rounded(cornerRadius)) }
		val clipPath = Path().apply {
			val circleRadius = dashWidthPx / 2
			if (clipFromStart) {
				// Each oval is centred on a corner, so only a quarter of it overlaps the shape and
				// is cut out.
				addOval(Rect(Offset.Zero, circleRadius))
				addOval(Rect(Offset(0f, size.height), circleRadius))
			} else {
				addOval(Rect(Offset(size.width, 0f), circleRadius))
				addOval(Rect(Offset(size.width, size.height), circleRadius))

			}
			var y = 0f
			// Dashes repeat at dashLength plus dashSpaceLength, which is 7dp with the defaults.
			// The last dash may extend past the bottom, but that part lies outside the shape and
			// removes nothing.
			while (y < size.height) {
				if (clipFromStart) {
					addRect(Rect(0f, y, dashWidthLineSize, y + dashLengthPx))
				} else {
					addRect(Rect(size.width - dashWidthLineSize, y, size.width, y + dashLengthPx))
				}
				y += dashLengthPx + dashSpaceLengthPx
			}
		}

		val excludeOuterPath = Path().apply {
			// ReverseDifference keeps interPath minus clipPath, which is the rounded rectangle
			// with the notches and dashes removed.
			op(clipPath, interPath, PathOperation.ReverseDifference)
		}

		// A Generic outline is needed because the cut path is neither a rectangle nor a rounded
		// rectangle.
		return Outline.Generic(excludeOuterPath)
	}

}
