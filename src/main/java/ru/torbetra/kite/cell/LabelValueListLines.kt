/*
 * Builds per-text line limits for the list through a public factory backed by a private data
 * class.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Immutable

/**
 * Every limit defaults to Int.MAX_VALUE, meaning no cap. Equal arguments give equal results
 * because the backing class compares by value.
 */
fun LabelValueListLines(
    primaryLabelMaxLines: Int = Int.MAX_VALUE,
    primaryValueMaxLines: Int = Int.MAX_VALUE,
    secondaryLabelMaxLines: Int = Int.MAX_VALUE,
    secondaryValueMaxLines: Int = Int.MAX_VALUE,
): LabelValueListLines = LabelValueListLinesImpl(
    primaryLabelMaxLines = primaryLabelMaxLines,
    primaryValueMaxLines = primaryValueMaxLines,
    secondaryLabelMaxLines = secondaryLabelMaxLines,
    secondaryValueMaxLines = secondaryValueMaxLines,
)

@Immutable
private data class LabelValueListLinesImpl(
    override val primaryLabelMaxLines: Int,
    override val primaryValueMaxLines: Int,
    override val secondaryLabelMaxLines: Int,
    override val secondaryValueMaxLines: Int,
) : LabelValueListLines
