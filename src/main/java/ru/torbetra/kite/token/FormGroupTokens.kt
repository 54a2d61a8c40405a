/*
 * Gaps between form group items at the 700, 600 and 500 tiers. Every value is 8.dp in both
 * directions, and each tier has its own getter, so changing one tier leaves the others untouched.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FormGroupTokens {

	@JvmStatic
	val layout700GapHorizontal: Dp
		get() = 8.dp

	@JvmStatic
	val layout700GapVertical: Dp
		get() = 8.dp

	@JvmStatic
	val layout600GapHorizontal: Dp
		get() = 8.dp

	@JvmStatic
	val layout600GapVertical: Dp
		get() = 8.dp

	@JvmStatic
	val layout500GapHorizontal: Dp
		get() = 8.dp

	@JvmStatic
	val layout500GapVertical: Dp
		get() = 8.dp
}
