/*
 * Maps a list size, and for the primary text also a contrast, to one of the LabelValueStyle
 * constants. The primary style steps up to larger styles as contrast rises, and plain contrast
 * reuses the secondary style. For example, medium size with medium contrast gives HeaderSmall.
 */
@file:JvmName("LabelValueStyleKt")

package ru.torbetra.kite.cell

/**
 * Provides a primary [LabelValueStyle] based on the [size] and [contrast].
 * @param size The [LabelValueListSize] that determines the label value's visual size
 * @param contrast The [LabelValueListContrast] that determines the label value's visual contrast
 */
fun PrimaryLabelValueStyle(
    size: LabelValueListSize,
    contrast: LabelValueListContrast,
): LabelValueStyle {
    return when (contrast) {
        // With plain contrast the primary text gets the same style as the secondary text. For
        // example, small size gives ParagraphSmall for both.
        LabelValueListContrast.Plain -> SecondaryLabelValueStyle(size)
        // At each size, small contrast picks a slightly larger style than the secondary one. For
        // example, small size goes from ParagraphSmall to ParagraphMediumCompact.
        LabelValueListContrast.Small -> when (size) {
            LabelValueListSize.Small -> LabelValueStyle.ParagraphMediumCompact
            LabelValueListSize.Medium -> LabelValueStyle.ParagraphLargeCompact
            else -> LabelValueStyle.HeaderSmall
        }
        LabelValueListContrast.Medium -> when (size) {
            LabelValueListSize.Small -> LabelValueStyle.ParagraphLargeCompact
            LabelValueListSize.Medium -> LabelValueStyle.HeaderSmall
            else -> LabelValueStyle.HeaderMedium
        }
        else -> when (size) {
            // This else catches every contrast not matched above. Small and medium sizes share
            // HeaderMedium here, and any other size jumps to HeaderXLarge.
            LabelValueListSize.Small, LabelValueListSize.Medium -> LabelValueStyle.HeaderMedium
            else -> LabelValueStyle.HeaderXLarge
        }
    }
}

/**
 * Provides a secondary [LabelValueStyle] based on the [size].
 * @param size The [LabelValueListSize] that determines the label value's visual size
 */
fun SecondaryLabelValueStyle(size: LabelValueListSize): LabelValueStyle {
    // Any size other than small or medium falls into else and gets ParagraphLargeCompact.
    return when (size) {
        LabelValueListSize.Small -> LabelValueStyle.ParagraphSmall
        LabelValueListSize.Medium -> LabelValueStyle.ParagraphMediumCompact
        else -> LabelValueStyle.ParagraphLargeCompact
    }
}
