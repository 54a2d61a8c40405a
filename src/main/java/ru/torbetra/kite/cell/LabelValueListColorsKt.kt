/*
 * Builds a LabelValueListColors. When all four colors are Unspecified, it returns the shared
 * unspecified instance, so default calls reuse one object. Otherwise it wraps the colors in a new
 * data-class instance.
 */
@file:JvmName("LabelValueListColorsKt")

package ru.torbetra.kite.cell

import androidx.compose.ui.graphics.Color

fun LabelValueListColors(
    primaryLabelColor: Color = Color.Unspecified,
    primaryValueColor: Color = Color.Unspecified,
    secondaryLabelColor: Color = Color.Unspecified,
    secondaryValueColor: Color = Color.Unspecified
): LabelValueListColors {
    return if (
        primaryLabelColor == Color.Unspecified &&
        primaryValueColor == Color.Unspecified &&
        secondaryLabelColor == Color.Unspecified &&
        secondaryValueColor == Color.Unspecified
    ) {
        // For example, a call with no arguments lands here, while passing only primaryLabelColor
        // builds an instance whose other three colors stay Unspecified.
        LabelValueListColors.Unspecified
    } else {
        LabelValueListColorsImpl(
            primaryLabelColor = primaryLabelColor,
            primaryValueColor = primaryValueColor,
            secondaryLabelColor = secondaryLabelColor,
            secondaryValueColor = secondaryValueColor,
        )
    }
}
