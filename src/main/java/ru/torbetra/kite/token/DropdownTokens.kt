/*
 * Spacing and hover colours for a dropdown. The common padding and gap apply at every size. Per
 * tier from 700 to 500, inner horizontal padding shrinks 12, 8, 4 dp and inner radius shrinks 8,
 * 4, 4 dp.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DropdownTokens {

	@JvmStatic
	val layoutCommonPaddingHorizontal: Dp
		get() = 8.dp

	@JvmStatic
	val layoutCommonPaddingVertical: Dp
		get() = 8.dp

	@JvmStatic
	val layoutCommonGap: Dp
		get() = 4.dp

	@JvmStatic
	val layout700InnerPaddingHorizontal: Dp
		get() = 12.dp

	@JvmStatic
	val layout700InnerRadius: Dp
		get() = 8.dp

	@JvmStatic
	val layout600InnerPaddingHorizontal: Dp
		get() = 8.dp

	@JvmStatic
	val layout600InnerRadius: Dp
		get() = 4.dp

	@JvmStatic
	val layout500InnerPaddingHorizontal: Dp
		get() = 4.dp

	@JvmStatic
	val layout500InnerRadius: Dp
		get() = 4.dp

	/**
	 * Only the hover background is given per theme; there is no default background value.
	 */
	@JvmStatic
	val colorLightBackgroundHover: Color
		get() = Color(242, 242, 247, 255)

	@JvmStatic
	val colorDarkBackgroundHover: Color
		get() = Color(84, 88, 125, 255)
}
