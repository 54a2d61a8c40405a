package ru.torbetra.kite.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Creates a [RoundedCornerShape] with the same size applied for all specified [roundedCorners]
 * and the other corners have [ZeroCornerSize].
 */
@Stable
fun RoundedCornerShape(
    corner: CornerSize,
    roundedCorners: RoundedCorners = RoundedCorners.All,
) = RoundedCornerShape(
    topStart = if (roundedCorners.hasTopStart) corner else ZeroCornerSize,
    topEnd = if (roundedCorners.hasTopEnd) corner else ZeroCornerSize,
    bottomEnd = if (roundedCorners.hasBottomEnd) corner else ZeroCornerSize,
    bottomStart = if (roundedCorners.hasBottomStart) corner else ZeroCornerSize,
)


/**
 * Creates a [RoundedCornerShape] with the same size applied for all specified [roundedCorners]
 * and the other corners have [ZeroCornerSize].
 */
@Stable
fun RoundedCornerShape(size: Dp, roundedCorners: RoundedCorners = RoundedCorners.All) =
    RoundedCornerShape(CornerSize(size), roundedCorners)


/**
 * Creates a [RoundedCornerShape] with the same size applied for all specified [roundedCorners]
 * and the other corners have [ZeroCornerSize].
 */
@Stable
fun RoundedCornerShape(size: Float, roundedCorners: RoundedCorners = RoundedCorners.All) =
    RoundedCornerShape(CornerSize(size), roundedCorners)

/**
 * Creates a [RoundedCornerShape] with the same size applied for all specified [roundedCorners]
 * and the other corners have [ZeroCornerSize].
 */
@Stable
fun RoundedCornerShape(percent: Int, roundedCorners: RoundedCorners = RoundedCorners.All) =
    RoundedCornerShape(CornerSize(percent), roundedCorners)
