/*
 * Provides five levels of Shadow, each built on first read and kept in a private nullable field so
 * that later reads return the same instance. Across levels the first and fourth Dp arguments stay
 * 0 and the second and third grow. Both colours in a level share an alpha that rises from 0x28 to
 * 0x51 to 0x89.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlin.jvm.JvmStatic

import ru.torbetra.kite.shadow.Shadow

object ShadowTokens {

    /**
     * Null means the shadow has not been built yet; only the _100 getter writes this field.
     */
    private var cachedShadow100: Shadow? = null

    /**
     * _100 is the only level with a negative second argument, -1dp, where the other levels use 4,
     * 4, 8 and 12dp.
     */
    @JvmStatic
    val _100: Shadow
        get() {
            if (cachedShadow100 == null) {
                cachedShadow100 = Shadow(
                    0.dp,
                    -1.dp,
                    0.dp,
                    0.dp,
                    Color(0x28413E9A),
                    Color(0x28000000),
                )
            }
            // The branch above has just filled the field if it was null, so the non-null assertion
            // holds on this path.
            return cachedShadow100!!
        }

    private var cachedShadow300: Shadow? = null

    @JvmStatic
    val _300: Shadow
        get() {
            if (cachedShadow300 == null) {
                cachedShadow300 = Shadow(
                    0.dp,
                    4.dp,
                    8.dp,
                    0.dp,
                    Color(0x28413E9A),
                    Color(0x28000000),
                )
            }
            return cachedShadow300!!
        }

    private var cachedShadow500: Shadow? = null

    @JvmStatic
    val _500: Shadow
        get() {
            if (cachedShadow500 == null) {
                cachedShadow500 = Shadow(
                    0.dp,
                    4.dp,
                    16.dp,
                    0.dp,
                    Color(0x28413E9A),
                    Color(0x28000000),
                )
            }
            return cachedShadow500!!
        }

    private var cachedShadow700: Shadow? = null

    @JvmStatic
    val _700: Shadow
        get() {
            if (cachedShadow700 == null) {
                cachedShadow700 = Shadow(
                    0.dp,
                    8.dp,
                    32.dp,
                    0.dp,
                    Color(0x51413E9A),
                    Color(0x51000000),
                )
            }
            return cachedShadow700!!
        }

    private var cachedShadow900: Shadow? = null

    @JvmStatic
    val _900: Shadow
        get() {
            if (cachedShadow900 == null) {
                cachedShadow900 = Shadow(
                    0.dp,
                    12.dp,
                    54.dp,
                    0.dp,
                    Color(0x89413E9A),
                    Color(0x89000000),
                )
            }
            return cachedShadow900!!
        }
}
