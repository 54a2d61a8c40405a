/*
 * Describes how system bar scrims and the light or dark bar appearance are chosen, using one of
 * three modes encoded in nightMode. Instances come only from the companion factories. Internal
 * callers pass the current theme's darkness to isDarkMode and to the scrim getters, which return a
 * decision or an ARGB Int. Equality and hashing cover all three fields, so two styles built from
 * the same arguments compare equal.
 */
package ru.torbetra.kite.systemui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.jvm.JvmStatic

// nightMode: 1 = static light, 2 = static dark, 3 = follows the current theme
class SystemBarStyle private constructor(
    private val lightScrim: Color,
    private val darkScrim: Color,
    private val nightMode: Int,
) {
    private fun isStaticDark() = nightMode == 2

    internal fun isFollowingTheme() = nightMode == 3

    /**
     * Static dark is dark whatever isDark says, static light (1) is never dark, and following mode
     * mirrors isDark; for example, a light(...) style with isDark = true gives false.
     */
    internal fun isDarkMode(isDark: Boolean) = isStaticDark() || (isFollowingTheme() && isDark)

    /**
     * Chooses only by the passed flag and ignores nightMode, so a light style still returns
     * darkScrim when isDark is true.
     */
    internal fun getScrim(isDark: Boolean) = (if (isDark) darkScrim else lightScrim).toArgb()

    /**
     * A following style always gets a transparent scrim here. The static styles fall back to the
     * same flag-based choice that getScrim makes.
     */
    internal fun getScrimWithEnforcedContrast(isDark: Boolean) = when {
        isFollowingTheme() -> Color.Transparent.toArgb()
        isDark -> darkScrim.toArgb()
        else -> lightScrim.toArgb()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SystemBarStyle) {
            return false
        }
        return lightScrim == other.lightScrim && darkScrim == other.darkScrim &&
                nightMode == other.nightMode
    }

    /**
     * Combines the same three fields that equals compares, using the usual multiplier of 31, so
     * equal styles always hash alike.
     */
    override fun hashCode(): Int {
        var result = lightScrim.hashCode()
        result = 31 * result + darkScrim.hashCode()
        result = 31 * result + nightMode
        return result
    }

    /**
     * The factories fix nightMode at 3 for auto, 1 for light and 2 for dark. The dark factory puts
     * one scrim in both slots, so getScrim returns it for either flag.
     */
    companion object {
        /**
         * Returns a [SystemBarStyle] that follows the current theme.
         *
         * The transparent scrim ([Color.Transparent]) is returned by
         * [getScrimWithEnforcedContrast] for this style.
         *
         * @param lightScrim The scrim used when the theme is light.
         * @param darkScrim The scrim used when the theme is dark.
         */
        @JvmStatic
        fun auto(lightScrim: Color, darkScrim: Color) = SystemBarStyle(
            lightScrim = lightScrim,
            darkScrim = darkScrim,
            nightMode = 3,
        )

        /**
         * Returns a [SystemBarStyle] for light system bars.
         *
         * @param scrim The scrim used when the theme is light.
         * @param darkScrim The scrim used when the theme is dark.
         */
        @JvmStatic
        fun light(
            scrim: Color, darkScrim: Color,
        ) = SystemBarStyle(
            lightScrim = scrim,
            darkScrim = darkScrim,
            nightMode = 1,
        )

        /**
         * Returns a [SystemBarStyle] for dark system bars.
         *
         * @param scrim The scrim used for both light and dark themes.
         */
        @JvmStatic
        fun dark(scrim: Color) = SystemBarStyle(
            lightScrim = scrim,
            darkScrim = scrim,
            nightMode = 2,
        )
    }
}
