/*
 * Defines the fixed button size presets. Each one bundles a minimum size, a corner radius,
 * horizontal padding, and the sizes of the inner label list, addon, label and icon content. The
 * constructor is private, so the six companion instances are the only values, and callers choose
 * one instead of building their own. ButtonDefaults.shape reads borderRadius from the chosen
 * preset, and LocalButtonSize passes a preset down the composition.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize

/**
 * @property minSize The minimum button size in dp.
 * @property borderRadius The radius of the corners.
 * @property paddingHorizontal The horizontal padding of the internal list content.
 * @property labelValueListSize The size of the internal list content.
 * @property labelValueListContrast The contrast of the internal list content.
 * @property addonSize The size of the [ButtonAddon] element.
 * @property contentSize The size of the standard button label.
 * @property contentWithAddonSize The size of the button label with the [ButtonAddon] element.
 * @property iconContentSize The size of the [IconButton] icon.
 */
class ButtonSize private constructor(

  internal val minSize: Dp,
  internal val borderRadius: Dp,
  internal val paddingHorizontal: Dp,
  internal val labelValueListSize: LabelValueListSize,
  internal val labelValueListContrast: LabelValueListContrast,
  internal val addonSize: ButtonAddonSize,
  internal val contentSize: ButtonContentSize,
  internal val contentWithAddonSize: ButtonContentWithAddonSize,
  internal val iconContentSize: IconButtonContentSize

) {

  /**
   * minSize rises in 8.dp steps, from 24.dp at _200 to 64.dp at _700, while radius and padding
   * move in uneven steps.
   */
  companion object {

    /**
     * The smallest preset has no horizontal padding and 6.dp corners. It is the only preset that
     * uses plain list contrast.
     */
    val _200 = ButtonSize(
      addonSize = ButtonAddonSize._100,
      minSize = 24.dp,
      borderRadius = 6.dp,
      paddingHorizontal = 0.dp,
      contentSize = ButtonContentSize._200,
      contentWithAddonSize = ButtonContentWithAddonSize._200,
      iconContentSize = IconButtonContentSize._200,
      labelValueListSize = LabelValueListSize.Small,
      labelValueListContrast = LabelValueListContrast.Plain
    )

    /**
     * The first preset with horizontal padding (4.dp). It shares its 10.dp radius with _400.
     */
    val _300 = ButtonSize(
      addonSize = ButtonAddonSize._150,
      minSize = 32.dp,
      borderRadius = 10.dp,
      paddingHorizontal = 4.dp,
      contentSize = ButtonContentSize._300,
      contentWithAddonSize = ButtonContentWithAddonSize._300,
      iconContentSize = IconButtonContentSize._300,
      labelValueListSize = LabelValueListSize.Small,
      labelValueListContrast = LabelValueListContrast.Small
    )

    /**
     * Shares ButtonAddonSize._200 with _500, so both presets carry the same addon although their
     * minSize differs by 8.dp.
     */
    val _400 = ButtonSize(
      addonSize = ButtonAddonSize._200,
      minSize = 40.dp,
      borderRadius = 10.dp,
      paddingHorizontal = 8.dp,
      contentSize = ButtonContentSize._400,
      contentWithAddonSize = ButtonContentWithAddonSize._400,
      iconContentSize = IconButtonContentSize._400,
      labelValueListSize = LabelValueListSize.Small,
      labelValueListContrast = LabelValueListContrast.Small
    )

    /**
     * LocalButtonSize falls back to this preset when no size is provided.
     */
    val _500 = ButtonSize(
      addonSize = ButtonAddonSize._200,
      minSize = 48.dp,
      borderRadius = 12.dp,
      paddingHorizontal = 10.dp,
      contentSize = ButtonContentSize._500,
      contentWithAddonSize = ButtonContentWithAddonSize._500,
      iconContentSize = IconButtonContentSize._500,
      labelValueListSize = LabelValueListSize.Small,
      labelValueListContrast = LabelValueListContrast.Medium
    )

    /**
     * The first preset with medium list size. Its paddingHorizontal of 8.dp is smaller than the
     * 10.dp used by _500.
     */
    val _600 = ButtonSize(
      addonSize = ButtonAddonSize._250,
      minSize = 56.dp,
      borderRadius = 12.dp,
      paddingHorizontal = 8.dp,
      contentSize = ButtonContentSize._600,
      contentWithAddonSize = ButtonContentWithAddonSize._600,
      iconContentSize = IconButtonContentSize._600,
      labelValueListSize = LabelValueListSize.Medium,
      labelValueListContrast = LabelValueListContrast.Small
    )

    /**
     * The largest preset, with 16.dp corners, 12.dp horizontal padding and medium list size and
     * contrast.
     */
    val _700 = ButtonSize(
      addonSize = ButtonAddonSize._350,
      minSize = 64.dp,
      borderRadius = 16.dp,
      paddingHorizontal = 12.dp,
      contentSize = ButtonContentSize._700,
      contentWithAddonSize = ButtonContentWithAddonSize._700,
      iconContentSize = IconButtonContentSize._700,
      labelValueListSize = LabelValueListSize.Medium,
      labelValueListContrast = LabelValueListContrast.Medium
    )

  }

  /**
   * ButtonSize does not override equals, so the when compares by identity against the companion
   * instances. Any instance other than the first five falls to else and prints "_700". Because the
   * constructor is private, only the six presets exist; for example, ButtonSize._400.toString()
   * returns "_400".
   */
  override fun toString() =
    when (this) {
      _200 -> "_200"
      _300 -> "_300"
      _400 -> "_400"
      _500 -> "_500"
      _600 -> "_600"
      else -> "_700"
    }

}
