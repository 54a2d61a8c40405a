/*
 * Gap sizes for the counter at two size tiers: 12.dp at 500 and 8.dp at 400.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CounterTokens {

	@JvmStatic
	val layout500Gap: Dp
		get() = 12.dp

	@JvmStatic
	val layout400Gap: Dp
		get() = 8.dp
}
