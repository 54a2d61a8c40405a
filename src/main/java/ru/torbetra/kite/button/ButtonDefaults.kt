/*
 * Supplies shared button defaults: label styles for the inner list, and a corner shape sized from
 * a ButtonSize preset.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.shape.CornerBasedShape

import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.TypographyStyle

/**
 * shape uses size.borderRadius as the squircle radius, so ButtonSize._500 gives 12.dp corners. All
 * corners are rounded unless roundedCorners limits them.
 */
object ButtonDefaults {

  /**
   * The default label styles for list elements.
   */
  internal val listStyles = LabelValueListStyles(primaryLabelStyle = TypographyStyle.Accent)

  /**
   * The default shape for a button of the given [size].
   */
  fun shape(size: ButtonSize, roundedCorners: RoundedCorners = RoundedCorners.All): CornerBasedShape =
    SquircledCornerShape(
      size = size.borderRadius,
      roundedCorners = roundedCorners
    )
}
