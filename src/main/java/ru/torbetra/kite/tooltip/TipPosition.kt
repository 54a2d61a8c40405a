/*
 * Wraps a float fraction as an inline value class with three fixed instances at 0, 0.5 and 1.
 */
package ru.torbetra.kite.tooltip

@Deprecated("Tip всегда ориентирован на центр якоря")
@JvmInline
value class TipPosition private constructor(private val value: Float) {
    companion object {
        val Start = TipPosition(0f)
        val Center = TipPosition(0.5f)
        val End = TipPosition(1f)
        internal val entries = listOf(Start, Center, End)
    }

    /**
     * Any value other than Start or Center prints as End, since the private constructor allows
     * only the three companion instances.
     */
    override fun toString(): String = when (this) {
        Start -> "Start"
        Center -> "Center"
        else -> "End"
    }
}
