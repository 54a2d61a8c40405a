/*
 * Spacing and background colour for a footer, with the main block gap keyed by breakpoint names
 * from Xs to Xxl. Both theme backgrounds are the same colour, so the footer looks the same in
 * light and dark themes.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FooterTokens {

	@JvmStatic
	val layoutMainBlockGapXs: Dp
		get() = 16.dp

	@JvmStatic
	val layoutMainBlockGapSm: Dp
		get() = 16.dp

	/**
	 * The main block gap jumps from 16.dp at Xs and Sm to 64.dp from Md upward.
	 */
	@JvmStatic
	val layoutMainBlockGapMd: Dp
		get() = 64.dp

	@JvmStatic
	val layoutMainBlockGapLg: Dp
		get() = 64.dp

	@JvmStatic
	val layoutMainBlockGapXl: Dp
		get() = 64.dp

	@JvmStatic
	val layoutMainBlockGapXxl: Dp
		get() = 64.dp

	@JvmStatic
	val layoutSocialContainerPaddingTop: Dp
		get() = 4.dp

	@JvmStatic
	val layoutColGroupGap: Dp
		get() = 16.dp

	@JvmStatic
	val layoutLinksGap: Dp
		get() = 32.dp

	@JvmStatic
	val layoutAppGap: Dp
		get() = 8.dp

	@JvmStatic
	val layoutAppBlockGap: Dp
		get() = 8.dp

	@JvmStatic
	val layoutFooterPaddingVertical: Dp
		get() = 32.dp

	@JvmStatic
	val layoutFooterGap: Dp
		get() = 16.dp

	@JvmStatic
	val colorLightBackground: Color
		get() = Color(13, 11, 104, 255)

	@JvmStatic
	val colorDarkBackground: Color
		get() = Color(13, 11, 104, 255)
}
