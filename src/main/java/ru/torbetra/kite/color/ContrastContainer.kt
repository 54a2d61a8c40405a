/*
 * Packs the previous and current contrast into one Long, so both travel through a single static
 * composition local as one inline value.
 */
@file:JvmName("ContrastKt")

package ru.torbetra.kite.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.jvm.JvmInline

@JvmInline
value class ContrastContainer(internal val value: Long) {
    /**
     * Shifting right by 32 brings the high half down, and toInt keeps exactly those bits.
     */
    val prev: Contrast
        get() = Contrast((value shr Int.SIZE_BITS).toInt())

    /**
     * The mask keeps only the low half; for example, value 0x0000000100000000 gives a current raw
     * value of 0.
     */
    val current: Contrast
        get() = Contrast((value and 0xFFFFFFFFL).toInt())

    companion object {
        // Counts the possible (prev, current) pairs: n contrast values give n × n.
        val arrangementCount: Int
            get() = Contrast.values.size * Contrast.values.size
    }

    override fun toString(): String {
        return "ContrastContainer(prevContrast=$prev, currentContrast=$current)"
    }
}

// Current contrast sits in the low 32 bits, the previous one in the high 32 bits.
fun ContrastContainer(
    currentContrast: Contrast = Contrast.Low,
    prevContrast: Contrast = currentContrast,
): ContrastContainer = ContrastContainer(
    (currentContrast.value.toLong() and 0xFFFFFFFFL) or (prevContrast.value.toLong() shl Int.SIZE_BITS),
)

/**
 * With no provider, both current and previous contrast are Low.
 */
val LocalContrastContainer: ProvidableCompositionLocal<ContrastContainer> =
    staticCompositionLocalOf { ContrastContainer() }
