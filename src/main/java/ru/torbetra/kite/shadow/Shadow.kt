/*
 * An immutable shadow description: an offset, a blur radius, a spread, and separate colors for the
 * light and dark color schemes. Equality covers all five fields, so the modifier node can tell
 * whether an incoming shadow differs from the one it already holds. The secondary constructor and
 * `copy` take x and y as separate values and pack them into the offset.
 */
package ru.torbetra.kite.shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

class Shadow(
    internal val offset: DpOffset,
    internal val blurRadius: Dp,
    internal val spread: Dp,
    internal val lightColor: Color,
    internal val darkColor: Color
) {
    constructor(x: Dp, y: Dp, blurRadius: Dp, spread: Dp, lightColor: Color, darkColor: Color) :
            this(DpOffset(x = x, y = y), blurRadius, spread, lightColor, darkColor)

    internal val x: Dp get() = offset.x

    internal val y: Dp get() = offset.y

    /**
     * Rebuilds through the secondary constructor, so the offset is always recombined from the
     * given or current x and y. Any parameter left out keeps this shadow's value.
     */
    internal fun copy(
        x: Dp = this.x,
        y: Dp = this.y,
        blurRadius: Dp = this.blurRadius,
        spread: Dp = this.spread,
        lightColor: Color = this.lightColor,
        darkColor: Color = this.darkColor
    ): Shadow = Shadow(x, y, blurRadius, spread, lightColor, darkColor)

    /**
     * This is value equality over every field. The node setters depend on it to skip redrawing
     * when a shadow with equal values is passed again.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Shadow

        if (offset != other.offset) return false
        if (blurRadius != other.blurRadius) return false
        if (spread != other.spread) return false
        if (lightColor != other.lightColor) return false
        if (darkColor != other.darkColor) return false

        return true
    }

    /**
     * Combines the same five fields that `equals` compares, so equal shadows always hash equally.
     */
    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + blurRadius.hashCode()
        result = 31 * result + spread.hashCode()
        result = 31 * result + lightColor.hashCode()
        result = 31 * result + darkColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shadow(offset=$offset, blurRadius=$blurRadius, spread=$spread, lightColor=$lightColor, darkColor=$darkColor)"
    }
}
