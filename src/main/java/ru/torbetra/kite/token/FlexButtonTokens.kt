/*
 * Flex button gap and minimum height: the gap stays 4.dp, while the minimum height is 24.dp at 600
 * and 20.dp at 500.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FlexButtonTokens {

	@JvmStatic
	val layout600Gap: Dp
		get() = 4.dp

	@JvmStatic
	val layout600MinHeight: Dp
		get() = 24.dp

	@JvmStatic
	val layout500Gap: Dp
		get() = 4.dp

	@JvmStatic
	val layout500MinHeight: Dp
		get() = 20.dp
}
