/*
 * Wraps an Int in a value class so that sound kinds are type-checked without a separate wrapper
 * object in most uses. The private constructor limits instances to the nine companion constants,
 * and toString maps them back to their names.
 */
package ru.torbetra.kite.soundeffect

import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.jvm.JvmInline

/**
 * There are two types of sounds:
 *
 * • Click: Emitted when a “button” action occurs
 * (physical or virtual click; tap and hold or shortcut keys for accessibility; equivalent voice commands).
 * • Navigation: sound for d-pad navigation in each direction.
 * For API 31+ the navigation sound can be played as a repeated variant.
 */
@JvmInline
public value class SoundEffectType private constructor(
    internal val value: Int,
) {
    public companion object {

        public val Click: SoundEffectType = SoundEffectType(0)

        public val NavigationLeft: SoundEffectType = SoundEffectType(1)
        public val NavigationUp: SoundEffectType = SoundEffectType(2)
        public val NavigationRight: SoundEffectType = SoundEffectType(3)
        public val NavigationDown: SoundEffectType = SoundEffectType(4)

        /**
         * The repeat variants are only annotated for API 31, so lint flags uses below that level
         * instead of a runtime check.
         */
        @RequiresApi(31)
        public val NavigationRepeatLeft: SoundEffectType = SoundEffectType(5)

        @RequiresApi(31)
        public val NavigationRepeatUp: SoundEffectType = SoundEffectType(6)

        @RequiresApi(31)
        public val NavigationRepeatRight: SoundEffectType = SoundEffectType(7)

        @RequiresApi(31)
        public val NavigationRepeatDown: SoundEffectType = SoundEffectType(8)
    }

    /**
     * Value classes compare by their wrapped Int, so each when branch matches a constant by value
     * equality.
     */
    override fun toString(): String = when (this) {
        Click -> "Click"
        NavigationLeft -> "NavigationLeft"
        NavigationUp -> "NavigationUp"
        NavigationRight -> "NavigationRight"
        NavigationDown -> "NavigationDown"

        else -> if (Build.VERSION.SDK_INT >= 31) {
            // The repeat constants are only compared on API 31 and above, matching their
            // RequiresApi annotation. Older versions report every value past the first five as
            // Unknown.
            when (this) {
                NavigationRepeatLeft -> "NavigationRepeatLeft"
                NavigationRepeatUp -> "NavigationRepeatUp"
                NavigationRepeatRight -> "NavigationRepeatRight"
                NavigationRepeatDown -> "NavigationRepeatDown"
                else -> "Unknown"
            }
        } else {
            "Unknown"
        }
    }
}
