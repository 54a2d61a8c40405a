/*
 * Data class holding four colors that default to Unspecified; its equality and hashing compare all
 * four colors.
 */
package ru.torbetra.kite.cell

import androidx.compose.ui.graphics.Color

internal data class LabelValueListColorsImpl(
    override val primaryLabelColor: Color = Color.Unspecified,
    override val primaryValueColor: Color = Color.Unspecified,
    override val secondaryLabelColor: Color = Color.Unspecified,
    override val secondaryValueColor: Color = Color.Unspecified
) : LabelValueListColors
