/*
 * Turns a FormGroupSize into spacedBy arrangements, using its horizontal gap for rows and its
 * vertical gap for columns.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.Arrangement

object SeparateFormGroupDefaults {
    fun horizontalArrangement(
        size: FormGroupSize,
    ): Arrangement.Horizontal = Arrangement.spacedBy(space = size.horizontalGap)

    fun verticalArrangement(
        size: FormGroupSize,
    ): Arrangement.Vertical = Arrangement.spacedBy(space = size.verticalGap)
}
