/*
 * Holds the fixed sizes and colours for chips laid out in a row. It has dimensions shared by every
 * chip, per-tier dimensions for sizes 500, 400 and 300, and the gaps between chips. Colours are
 * split by light or dark theme, then by part, by Primary or Secondary style, by selected state
 * and, for border and background, by Default or Hover. Every member is a getter with no backing
 * field, so each read builds the value anew and no state is shared. @JvmStatic also exposes each
 * getter as a static method for Java callers.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Being a Kotlin object, a single instance exists and needs no setup before its values are read.
 */
object ChipRowTokens {

	/**
	 * Values named Common apply to every size tier alike, unlike the 500, 400 and 300 groups
	 * further down.
	 */
	@JvmStatic
	val layoutChipCommonBorderWidth: Dp
		get() = 2.dp

	@JvmStatic
	val layoutChipCommonAddonPaddingHorizontal: Dp
		get() = 4.dp

	@JvmStatic
	val layoutChipCommonListPaddingBottom: Dp
		get() = 2.dp

	@JvmStatic
	val layoutChipCommonListMidPaddingHorizontal: Dp
		get() = 12.dp

	/**
	 * Each size tier gives height and minimum width the same value (500 gives 48 by 48), so a chip
	 * is never narrower than it is tall. The 32.dp radius is at least half of every tier's height
	 * (24, 20 and 16).
	 */
	@JvmStatic
	val layoutChip500BorderRadius: Dp
		get() = 32.dp

	@JvmStatic
	val layoutChip500Height: Dp
		get() = 48.dp

	@JvmStatic
	val layoutChip500MinWidth: Dp
		get() = 48.dp

	@JvmStatic
	val layoutChip500PaddingHorizontal: Dp
		get() = 4.dp

	/**
	 * The slot paddings mirror each other: the left slot pads on its left and the right slot on
	 * its right, 4.dp at 500 and 2.dp at 400 and 300.
	 */
	@JvmStatic
	val layoutChip500RightSlotPaddingRight: Dp
		get() = 4.dp

	@JvmStatic
	val layoutChip500LeftSlotPaddingLeft: Dp
		get() = 4.dp

	@JvmStatic
	val layoutChip400BorderRadius: Dp
		get() = 32.dp

	@JvmStatic
	val layoutChip400Height: Dp
		get() = 40.dp

	@JvmStatic
	val layoutChip400MinWidth: Dp
		get() = 40.dp

	@JvmStatic
	val layoutChip400PaddingHorizontal: Dp
		get() = 2.dp

	@JvmStatic
	val layoutChip400RightSlotPaddingRight: Dp
		get() = 2.dp

	@JvmStatic
	val layoutChip400LeftSlotPaddingLeft: Dp
		get() = 2.dp

	@JvmStatic
	val layoutChip300BorderRadius: Dp
		get() = 32.dp

	@JvmStatic
	val layoutChip300Height: Dp
		get() = 32.dp

	@JvmStatic
	val layoutChip300MinWidth: Dp
		get() = 32.dp

	/**
	 * At 300 the horizontal padding drops to zero while both slot paddings stay at 2.dp, so among
	 * these tokens the slots give the only horizontal inset at this tier.
	 */
	@JvmStatic
	val layoutChip300PaddingHorizontal: Dp
		get() = 0.dp

	@JvmStatic
	val layoutChip300RightSlotPaddingRight: Dp
		get() = 2.dp

	@JvmStatic
	val layoutChip300LeftSlotPaddingLeft: Dp
		get() = 2.dp

	/**
	 * Gaps between chips in the row: 8.dp horizontally and 16.dp vertically, twice as much.
	 */
	@JvmStatic
	val layoutLayoutGapHorizontal: Dp
		get() = 8.dp

	@JvmStatic
	val layoutLayoutGapVertical: Dp
		get() = 16.dp

	/**
	 * Colours use Compose Color(red, green, blue, alpha) with channels from 0 to 255. Border
	 * tokens exist only for Secondary selected. In light theme the default border equals the
	 * Primary selected hover background, and the hover border equals the Primary selected default
	 * background.
	 */
	@JvmStatic
	val colorLightChipBorderSecondarySelectedDefault: Color
		get() = Color(107, 88, 252, 255)

	@JvmStatic
	val colorLightChipBorderSecondarySelectedHover: Color
		get() = Color(125, 113, 255, 255)

	@JvmStatic
	val colorLightChipAddonRightSecondaryUnselected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipAddonRightSecondarySelected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipAddonRightPrimaryUnselected: Color
		get() = Color(100, 105, 150, 255)

	/**
	 * In the Primary selected state the foreground parts turn white. Label and left addon are
	 * fully opaque (alpha 255), while right addon, value, subtitle and subvalue use alpha 204,
	 * that is 204/255 = 80% opacity.
	 */
	@JvmStatic
	val colorLightChipAddonRightPrimarySelected: Color
		get() = Color(255, 255, 255, 204)

	/**
	 * Outside Primary selected, the selected flag changes no foreground colour: both Secondary
	 * states and Primary unselected share one value per part.
	 */
	@JvmStatic
	val colorLightChipAddonLeftSecondaryUnselected: Color
		get() = Color(38, 39, 56, 255)

	@JvmStatic
	val colorLightChipAddonLeftSecondarySelected: Color
		get() = Color(38, 39, 56, 255)

	@JvmStatic
	val colorLightChipAddonLeftPrimaryUnselected: Color
		get() = Color(38, 39, 56, 255)

	@JvmStatic
	val colorLightChipAddonLeftPrimarySelected: Color
		get() = Color(255, 255, 255, 255)

	@JvmStatic
	val colorLightChipSubvalueTextSecondaryUnselected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipSubvalueTextSecondarySelected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipSubvalueTextPrimaryUnselected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipSubvalueTextPrimarySelected: Color
		get() = Color(255, 255, 255, 204)

	@JvmStatic
	val colorLightChipSubtitleTextSecondaryUnselected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipSubtitleTextSecondarySelected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipSubtitleTextPrimaryUnselected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipSubtitleTextPrimarySelected: Color
		get() = Color(255, 255, 255, 204)

	@JvmStatic
	val colorLightChipValueTextSecondaryUnselected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipValueTextSecondarySelected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipValueTextPrimaryUnselected: Color
		get() = Color(100, 105, 150, 255)

	@JvmStatic
	val colorLightChipValueTextPrimarySelected: Color
		get() = Color(255, 255, 255, 204)

	@JvmStatic
	val colorLightChipLabelTextSecondaryUnselected: Color
		get() = Color(38, 39, 56, 255)

	@JvmStatic
	val colorLightChipLabelTextSecondarySelected: Color
		get() = Color(38, 39, 56, 255)

	@JvmStatic
	val colorLightChipLabelTextPrimaryUnselected: Color
		get() = Color(38, 39, 56, 255)

	@JvmStatic
	val colorLightChipLabelTextPrimarySelected: Color
		get() = Color(255, 255, 255, 255)

	/**
	 * For Secondary, the selected and unselected light backgrounds are identical, so only the
	 * border tells the two states apart. Hover keeps the same colour and doubles alpha from 38 to
	 * 76, about 15% to 30% opacity.
	 */
	@JvmStatic
	val colorLightChipBackgroundSecondarySelectedDefault: Color
		get() = Color(159, 162, 194, 38)

	@JvmStatic
	val colorLightChipBackgroundSecondarySelectedHover: Color
		get() = Color(159, 162, 194, 76)

	@JvmStatic
	val colorLightChipBackgroundSecondaryUnselectedDefault: Color
		get() = Color(159, 162, 194, 38)

	@JvmStatic
	val colorLightChipBackgroundSecondaryUnselectedHover: Color
		get() = Color(159, 162, 194, 76)

	/**
	 * Primary selected has the only opaque backgrounds, and the light border uses the same two
	 * colours in the reverse order.
	 */
	@JvmStatic
	val colorLightChipBackgroundPrimarySelectedDefault: Color
		get() = Color(125, 113, 255, 255)

	@JvmStatic
	val colorLightChipBackgroundPrimarySelectedHover: Color
		get() = Color(107, 88, 252, 255)

	@JvmStatic
	val colorLightChipBackgroundPrimaryUnselectedDefault: Color
		get() = Color(159, 162, 194, 38)

	@JvmStatic
	val colorLightChipBackgroundPrimaryUnselectedHover: Color
		get() = Color(159, 162, 194, 76)

	/**
	 * The dark border reverses the light ordering: default is 125, 113, 255 and hover is 107, 88,
	 * 252, matching the order of the dark Primary selected background.
	 */
	@JvmStatic
	val colorDarkChipBorderSecondarySelectedDefault: Color
		get() = Color(125, 113, 255, 255)

	@JvmStatic
	val colorDarkChipBorderSecondarySelectedHover: Color
		get() = Color(107, 88, 252, 255)

	/**
	 * Dark foregrounds follow the light layout part by part with lighter greys. Primary selected
	 * keeps the same white and the same alpha of 204 or 255.
	 */
	@JvmStatic
	val colorDarkChipAddonRightSecondaryUnselected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipAddonRightSecondarySelected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipAddonRightPrimaryUnselected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipAddonRightPrimarySelected: Color
		get() = Color(255, 255, 255, 204)

	@JvmStatic
	val colorDarkChipAddonLeftSecondaryUnselected: Color
		get() = Color(242, 242, 247, 255)

	@JvmStatic
	val colorDarkChipAddonLeftSecondarySelected: Color
		get() = Color(242, 242, 247, 255)

	@JvmStatic
	val colorDarkChipAddonLeftPrimaryUnselected: Color
		get() = Color(242, 242, 247, 255)

	@JvmStatic
	val colorDarkChipAddonLeftPrimarySelected: Color
		get() = Color(255, 255, 255, 255)

	@JvmStatic
	val colorDarkChipSubvalueTextSecondaryUnselected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipSubvalueTextSecondarySelected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipSubvalueTextPrimaryUnselected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipSubvalueTextPrimarySelected: Color
		get() = Color(255, 255, 255, 204)

	@JvmStatic
	val colorDarkChipSubtitleTextSecondaryUnselected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipSubtitleTextSecondarySelected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipSubtitleTextPrimaryUnselected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipSubtitleTextPrimarySelected: Color
		get() = Color(255, 255, 255, 204)

	@JvmStatic
	val colorDarkChipValueTextSecondaryUnselected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipValueTextSecondarySelected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipValueTextPrimaryUnselected: Color
		get() = Color(209, 211, 224, 255)

	@JvmStatic
	val colorDarkChipValueTextPrimarySelected: Color
		get() = Color(255, 255, 255, 204)

	@JvmStatic
	val colorDarkChipLabelTextSecondaryUnselected: Color
		get() = Color(242, 242, 247, 255)

	@JvmStatic
	val colorDarkChipLabelTextSecondarySelected: Color
		get() = Color(242, 242, 247, 255)

	@JvmStatic
	val colorDarkChipLabelTextPrimaryUnselected: Color
		get() = Color(242, 242, 247, 255)

	@JvmStatic
	val colorDarkChipLabelTextPrimarySelected: Color
		get() = Color(255, 255, 255, 255)

	/**
	 * Dark backgrounds use a different base colour than light ones and a smaller hover step: alpha
	 * goes from 38 to 63, about 15% to 25% opacity.
	 */
	@JvmStatic
	val colorDarkChipBackgroundSecondarySelectedDefault: Color
		get() = Color(143, 148, 184, 38)

	@JvmStatic
	val colorDarkChipBackgroundSecondarySelectedHover: Color
		get() = Color(143, 148, 184, 63)

	@JvmStatic
	val colorDarkChipBackgroundSecondaryUnselectedDefault: Color
		get() = Color(143, 148, 184, 38)

	@JvmStatic
	val colorDarkChipBackgroundSecondaryUnselectedHover: Color
		get() = Color(143, 148, 184, 63)

	@JvmStatic
	val colorDarkChipBackgroundPrimarySelectedDefault: Color
		get() = Color(125, 113, 255, 255)

	@JvmStatic
	val colorDarkChipBackgroundPrimarySelectedHover: Color
		get() = Color(107, 88, 252, 255)

	@JvmStatic
	val colorDarkChipBackgroundPrimaryUnselectedDefault: Color
		get() = Color(143, 148, 184, 38)

	@JvmStatic
	val colorDarkChipBackgroundPrimaryUnselectedHover: Color
		get() = Color(143, 148, 184, 63)
}
