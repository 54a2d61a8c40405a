/*
 * Packs a set of shape corners into one Int bit mask, with one bit per corner and a separate bit
 * that marks the whole value as unspecified. The named constants and the Boolean factory build
 * masks through plus, the extension properties test single bits, and toString lists the bits that
 * are set. CornerBasedShape.copy reads the mask to keep the chosen corners of an existing shape
 * and zero the rest.
 */
package ru.torbetra.kite.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize

/**
 * The private constructor means every instance comes from the companion values, plus, or the
 * factory built on them.
 */
@JvmInline
value class RoundedCorners private constructor(val value: Int) {

    /**
     * Each corner owns a distinct bit, so a combined value is the OR of its bits: Top is 0x0002 or
     * 0x0004 = 0x0006, and All is 0x001E. None has no bits set.
     */
    companion object {
        /**
         * Nothing specified value
         */
        val Unspecified = RoundedCorners(0x0001)

        /**
         * Top start corner
         */
        val TopStart = RoundedCorners(0x0002)

        /**
         * Top end corner
         */
        val TopEnd = RoundedCorners(0x0004)

        /**
         * Bottom start corner
         */
        val BottomStart = RoundedCorners(0x0008)

        /**
         * Bottom end corner
         */
        val BottomEnd = RoundedCorners(0x0010)

        /**
         * Top corners both start and end
         */
        val Top = TopStart + TopEnd

        /**
         * Bottom corners both start and end
         */
        val Bottom = BottomStart + BottomEnd

        /**
         * Start corners both top and bottom
         */
        val Start = TopStart + BottomStart

        /**
         * End corners both top and bottom
         */
        val End = TopEnd + BottomEnd

        /**
         * All corners specified
         */
        val All = TopStart + TopEnd + BottomStart + BottomEnd

        /**
         * No one corner specified
         */
        val None = RoundedCorners(0x0000)
    }

    /**
     * Combines corners; if either side is unspecified the result is [Unspecified]
     */
    operator fun plus(corners: RoundedCorners): RoundedCorners {
        // The unspecified bit spreads through plus, so Unspecified + TopStart gives Unspecified
        // rather than 0x0003 and an unspecified value never mixes into a real set of corners.
        if (value and Unspecified.value == Unspecified.value ||
            corners.value and Unspecified.value == Unspecified.value
        ) return Unspecified
        // OR makes adding the same corner twice leave the mask unchanged.
        return RoundedCorners(value or corners.value)
    }

    /** The corners present in both sets. */
    infix fun and(corners: RoundedCorners): RoundedCorners = RoundedCorners(value and corners.value)

    override fun toString(): String {
        // This check runs first, so the unspecified bit hides any corner names.
        if (value and Unspecified.value == Unspecified.value) return "Unspecified"
        return buildString {
            // A '+' goes only between names, so Top prints as "TopStart+TopEnd".
            fun appendPlus(value: String) {
                if (isNotEmpty()) append('+')
                append(value)
            }
            if (value and TopStart.value == TopStart.value) appendPlus("TopStart")
            if (value and TopEnd.value == TopEnd.value) appendPlus("TopEnd")
            if (value and BottomStart.value == BottomStart.value) appendPlus("BottomStart")
            if (value and BottomEnd.value == BottomEnd.value) appendPlus("BottomEnd")
        }
    }
}

/**
 * Is [RoundedCorners] is unspecified
 */
val RoundedCorners.isUnspecified get() = value and RoundedCorners.Unspecified.value == RoundedCorners.Unspecified.value

/**
 * Is [RoundedCorners] is specified
 */
val RoundedCorners.isSpecified get() = value and RoundedCorners.Unspecified.value != RoundedCorners.Unspecified.value

/**
 * If it is [RoundedCorners.Unspecified] return [block] value otherwise return the current value
 */
inline fun RoundedCorners.takeOrElse(block: () -> RoundedCorners): RoundedCorners =
    if (isUnspecified) block() else this

/**
 * Is [RoundedCorners] has top start
 */
val RoundedCorners.hasTopStart get() = value and RoundedCorners.TopStart.value == RoundedCorners.TopStart.value

/**
 * Is [RoundedCorners] has top end
 */
val RoundedCorners.hasTopEnd get() = value and RoundedCorners.TopEnd.value == RoundedCorners.TopEnd.value

/**
 * Is [RoundedCorners] has bottom start
 */
val RoundedCorners.hasBottomStart get() = value and RoundedCorners.BottomStart.value == RoundedCorners.BottomStart.value

/**
 * Is [RoundedCorners] has bottom end
 */
val RoundedCorners.hasBottomEnd get() = value and RoundedCorners.BottomEnd.value == RoundedCorners.BottomEnd.value

/**
 * Creates [RoundedCorners] with the specified properties
 */
fun RoundedCorners(
    topStart: Boolean = true,
    topEnd: Boolean = true,
    bottomEnd: Boolean = true,
    bottomStart: Boolean = true,
): RoundedCorners {
    // Starts from None, which has no bits, so each enabled flag ORs in one corner. With all
    // defaults the result equals All, and RoundedCorners(topEnd = false) gives 0x001A.
    var v = RoundedCorners.None
    if (topStart) v += RoundedCorners.TopStart
    if (topEnd) v += RoundedCorners.TopEnd
    if (bottomEnd) v += RoundedCorners.BottomEnd
    if (bottomStart) v += RoundedCorners.BottomStart
    return v
}


fun CornerBasedShape.copy(corners: RoundedCorners): CornerBasedShape {
    // Equality compares the exact mask, so only All returns the same shape instance with every
    // original corner size kept.
    if (corners == RoundedCorners.All) return this
    // None zeroes all four corners in one call.
    if (corners == RoundedCorners.None) return copy(ZeroCornerSize)
    // Each corner keeps its current size when its bit is set and becomes ZeroCornerSize when it is
    // not. An Unspecified mask has no corner bits, so it zeroes every corner.
    return copy(
        topStart = if (corners.hasTopStart) topStart else ZeroCornerSize,
        topEnd = if (corners.hasTopEnd) topEnd else ZeroCornerSize,
        bottomEnd = if (corners.hasBottomEnd) bottomEnd else ZeroCornerSize,
        bottomStart = if (corners.hasBottomStart) bottomStart else ZeroCornerSize,
    )
}
