/*
 * Defines a fixed scale of thirteen rich icon sizes. Each size bundles the square background
 * extent, the inner glyph extent, a label TextStyle taken from RichIconTokens and a label
 * compensation in sp. The constructor is private, so only the companion steps exist. A corner
 * radius is derived from the background size, and the default squircle shape is built from it. The
 * iconSize extension exposes the background extent, not the inner icon value.
 */
package ru.torbetra.kite.icon

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import ru.torbetra.kite.token.RichIconTokens

/**
 * Available rich icon sizes.
 */
@Suppress("MagicNumber")
class RichIconSize private constructor(
    internal val background: Dp,
    internal val icon: Dp,
    internal val labelStyle: TextStyle,
    internal val labelCompensation: TextUnit,
) {
    /**
     * Scales the background by 0.3. For example, _400 has a 40.dp background, which gives 12.dp.
     * _100 has 16.dp, which gives 4.8.dp. Because the factor is a compile-time constant, it is
     * available here even though it is declared after the class.
     */
    internal val cornerRadius = CornerRadiusFactor * background

    override fun toString(): String {
        // Matching is by reference against the companion instances. _900 is reached through else,
        // so an unlisted size would print as "900".
        return when (this) {
            _100 -> "100"
            _150 -> "150"
            _200 -> "200"
            _250 -> "250"
            _300 -> "300"
            _350 -> "350"
            _400 -> "400"
            _450 -> "450"
            _500 -> "500"
            _600 -> "600"
            _700 -> "700"
            _800 -> "800"
            else -> "900"
        }
    }

    companion object {
        /**
         * The glyph shrinks relative to the background from about 62% here (10 of 16 dp) to 60% at
         * _900 (48 of 80 dp). The labelCompensation is 1.sp for _200 through _350 and for _700 and
         * _800, and 0.sp for the rest.
         */
        val _100 =
            RichIconSize(
                background = 16.dp,
                icon = 10.dp,
                labelStyle = RichIconTokens.typography100,
                labelCompensation = 0.sp,
            )
        val _150 =
            RichIconSize(
                background = 20.dp,
                icon = 14.dp,
                labelStyle = RichIconTokens.typography150,
                labelCompensation = 0.sp,
            )
        val _200 =
            RichIconSize(
                background = 24.dp,
                icon = 16.dp,
                labelStyle = RichIconTokens.typography200,
                labelCompensation = 1.sp,
            )
        val _250 =
            RichIconSize(
                background = 28.dp,
                icon = 20.dp,
                labelStyle = RichIconTokens.typography250,
                labelCompensation = 1.sp,
            )
        val _300 =
            RichIconSize(
                background = 32.dp,
                icon = 22.dp,
                labelStyle = RichIconTokens.typography300,
                labelCompensation = 1.sp,
            )
        val _350 =
            RichIconSize(
                background = 36.dp,
                icon = 24.dp,
                labelStyle = RichIconTokens.typography350,
                labelCompensation = 1.sp,
            )
        val _400 =
            RichIconSize(
                background = 40.dp,
                icon = 28.dp,
                labelStyle = RichIconTokens.typography400,
                labelCompensation = 0.sp,
            )
        val _450 =
            RichIconSize(
                background = 44.dp,
                icon = 30.dp,
                labelStyle = RichIconTokens.typography450,
                labelCompensation = 0.sp,
            )
        val _500 =
            RichIconSize(
                background = 48.dp,
                icon = 32.dp,
                labelStyle = RichIconTokens.typography500,
                labelCompensation = 0.sp,
            )
        /**
         * From here the background grows in 8 dp steps, where the smaller steps grow by 4 dp.
         */
        val _600 =
            RichIconSize(
                background = 56.dp,
                icon = 36.dp,
                labelStyle = RichIconTokens.typography600,
                labelCompensation = 0.sp,
            )
        val _700 =
            RichIconSize(
                background = 64.dp,
                icon = 40.dp,
                labelStyle = RichIconTokens.typography700,
                labelCompensation = 1.sp,
            )
        val _800 =
            RichIconSize(
                background = 72.dp,
                icon = 44.dp,
                labelStyle = RichIconTokens.typography800,
                labelCompensation = 1.sp,
            )
        val _900 =
            RichIconSize(
                background = 80.dp,
                icon = 48.dp,
                labelStyle = RichIconTokens.typography900,
                labelCompensation = 0.sp,
            )
    }
}

/**
 * Private to this file. Changing it rescales every size's corner radius, and with it the default
 * shape.
 */
private const val CornerRadiusFactor = 0.3f

/**
 * Icon size dp
 */
val RichIconSize.iconSize: Dp get() = background
