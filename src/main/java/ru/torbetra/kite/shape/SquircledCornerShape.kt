/*
 * Factory functions that build a SquircledCornerShape either from one size shared by the corners
 * selected in a RoundedCorners mask or from four separate per-corner sizes, each paired with its
 * own smoothness. The uniform overloads take a Dp, a pixel Float or an Int percent, wrap it in a
 * CornerSize and delegate to the CornerSize overload, which picks the given corner or
 * ZeroCornerSize for each corner. The per-corner overloads wrap each of the four values the same
 * way and pass them by name to the SquircledCornerShape that takes CornerSize values. Unspecified
 * sizes default to zero, and unspecified smoothness defaults to DefaultCornerSmoothness.
 */
package ru.torbetra.kite.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Smoothness used by every overload when the caller gives none; each corner's smoothness is passed
 * through as-is, with no clamping here.
 */
private const val DefaultCornerSmoothness = 0.6f

/**
 * Applies [corner] with the same [smoothness] to every corner selected in [roundedCorners];
 * the remaining corners stay square.
 */
@Stable
public fun SquircledCornerShape(
    corner: CornerSize,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.All,
): SquircledCornerShape {
    // Each test parses as (roundedCorners and flag) == flag, because infix calls bind tighter than
    // ==, so a corner keeps its size only when its flag is set. With a mask holding only topStart
    // and topEnd, the top corners get corner and the bottom ones get ZeroCornerSize. Smoothness is
    // still passed for the zeroed corners.
    return SquircledCornerShape(
        topStart = if (roundedCorners and RoundedCorners.TopStart == RoundedCorners.TopStart) corner else ZeroCornerSize,
        topStartSmoothness = smoothness,
        topEnd = if (roundedCorners and RoundedCorners.TopEnd == RoundedCorners.TopEnd) corner else ZeroCornerSize,
        topEndSmoothness = smoothness,
        bottomEnd = if (roundedCorners and RoundedCorners.BottomEnd == RoundedCorners.BottomEnd) corner else ZeroCornerSize,
        bottomEndSmoothness = smoothness,
        bottomStart = if (roundedCorners and RoundedCorners.BottomStart == RoundedCorners.BottomStart) corner else ZeroCornerSize,
        bottomStartSmoothness = smoothness
    )
}

@Stable
public fun SquircledCornerShape(
    size: Dp,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.All,
) : SquircledCornerShape {
    // The Dp is wrapped as an absolute CornerSize, so the same Dp value applies to every selected
    // corner whatever the shape's bounds.
    return SquircledCornerShape(CornerSize(size), smoothness, roundedCorners)
}

@Stable
public fun SquircledCornerShape(
    size: Float,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.All,
) : SquircledCornerShape {
    // A Float CornerSize is a size in pixels, not in Dp.
    return SquircledCornerShape(CornerSize(size), smoothness, roundedCorners)
}

@Stable
public fun SquircledCornerShape(
    percent: Int,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.All,
) : SquircledCornerShape {
    // An Int CornerSize is a percentage of the shape size; for example, 50 on a square gives half
    // its side per selected corner.
    return SquircledCornerShape(CornerSize(percent), smoothness, roundedCorners)
}

@Stable
public fun SquircledCornerShape(
    topStart: Dp = 0.dp,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEnd: Dp = 0.dp,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEnd: Dp = 0.dp,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStart: Dp = 0.dp,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
) : SquircledCornerShape {
    // Each Dp becomes its own CornerSize, so corners left at 0.dp end up with zero size but keep
    // their smoothness argument.
    return SquircledCornerShape(
        topStart = CornerSize(topStart),
        topStartSmoothness = topStartSmoothness,
        topEnd = CornerSize(topEnd),
        topEndSmoothness = topEndSmoothness,
        bottomEnd = CornerSize(bottomEnd),
        bottomEndSmoothness = bottomEndSmoothness,
        bottomStart = CornerSize(bottomStart),
        bottomStartSmoothness = bottomStartSmoothness
    )
}

@Stable
public fun SquircledCornerShape(
    topStart: Float = 0.0f,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEnd: Float = 0.0f,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEnd: Float = 0.0f,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStart: Float = 0.0f,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
) : SquircledCornerShape {
    // Same mapping as the Dp overload, but each value is read as pixels.
    return SquircledCornerShape(
        topStart = CornerSize(topStart),
        topStartSmoothness = topStartSmoothness,
        topEnd = CornerSize(topEnd),
        topEndSmoothness = topEndSmoothness,
        bottomEnd = CornerSize(bottomEnd),
        bottomEndSmoothness = bottomEndSmoothness,
        bottomStart = CornerSize(bottomStart),
        bottomStartSmoothness = bottomStartSmoothness
    )
}

@Stable
public fun SquircledCornerShape(
    topStartPercent: Int = 0,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEndPercent: Int = 0,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEndPercent: Int = 0,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStartPercent: Int = 0,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
) : SquircledCornerShape {
    // Named percent arguments select the percentage CornerSize constructor for each corner, rather
    // than the pixel one.
    return SquircledCornerShape(
        topStart = CornerSize(percent = topStartPercent),
        topStartSmoothness = topStartSmoothness,
        topEnd = CornerSize(percent = topEndPercent),
        topEndSmoothness = topEndSmoothness,
        bottomEnd = CornerSize(percent = bottomEndPercent),
        bottomEndSmoothness = bottomEndSmoothness,
        bottomStart = CornerSize(percent = bottomStartPercent),
        bottomStartSmoothness = bottomStartSmoothness
    )
}
