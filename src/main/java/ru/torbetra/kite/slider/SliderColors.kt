package ru.torbetra.kite.slider

import androidx.compose.ui.graphics.Color

/**
 * Holds the three slider colours (knob, knob border, active track) with value equality over all
 * three, so separately built instances with equal colours compare and hash alike.
 */
class SliderColors(
    val knob: Color,
    val knobBorder: Color,
    val activeTrack: Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderColors) return false
        if (knob != other.knob) return false
        if (knobBorder != other.knobBorder) return false
        if (activeTrack != other.activeTrack) return false
        return true
    }

    /**
     * Uses the usual multiply-by-31 hash over the same three fields that equals compares, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = knob.hashCode()
        result = 31 * result + knobBorder.hashCode()
        result = 31 * result + activeTrack.hashCode()
        return result
    }
}
