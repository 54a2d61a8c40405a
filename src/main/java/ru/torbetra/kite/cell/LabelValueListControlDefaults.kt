/*
 * Default list settings: rows stacked without gaps, and each of the four line limits set to 1.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

public object LabelValueListControlDefaults {
  public val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(0.dp)
  public val lines: LabelValueListLines = LabelValueListLines(1, 1, 1, 1)
}
