/*
 * Layout constants for the list: zero spacing between items, and vertical padding chosen from size
 * and contrast.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object LabelValueListLayoutDefaults {

    internal val gap: Dp
        get() = 0.dp

    val arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(gap)

    /**
     * Small size gives 0.dp for every contrast. Other sizes give 2.dp for Large, 1.dp for Medium,
     * 0.dp for Plain and 1.dp for any other contrast. For example, Medium size with Large contrast
     * yields 2.dp.
     */
    internal fun paddingVertical(size: LabelValueListSize, contrast: LabelValueListContrast): Dp {
        return if (size == LabelValueListSize.Small) {
            when (contrast) {
                LabelValueListContrast.Large -> 0.dp
                LabelValueListContrast.Medium -> 0.dp
                LabelValueListContrast.Plain -> 0.dp
                else -> 0.dp
            }
        } else {
            when (contrast) {
                LabelValueListContrast.Large -> 2.dp
                LabelValueListContrast.Medium -> 1.dp
                LabelValueListContrast.Plain -> 0.dp
                else -> 1.dp
            }
        }
    }
}
