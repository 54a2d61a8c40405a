/*
 * Builds a LabelValueListStyles by copying four typography styles into a private data class, and
 * any style the caller leaves out stays TypographyStyle.Unspecified. Callers only ever get the
 * interface type back, so the implementing class can't be built or matched from outside this file.
 */
@file:JvmName("LabelValueListStylesKt")

package ru.torbetra.kite.cell

import ru.torbetra.kite.text.TypographyStyle

/**
 * Factory function for creating an instance of [LabelValueListStyles] with provided [TypographyStyle] values.
 *
 * @param primaryLabelStyle The style to be used for the primary label.
 * @param primaryValueStyle The style to be used for the primary value.
 * @param secondaryLabelStyle The style to be used for the secondary label.
 * @param secondaryValueStyle The style to be used for the secondary value.
 * @return An instance of [LabelValueListStyles] with the given styles.
 */
fun LabelValueListStyles(
    primaryLabelStyle: TypographyStyle = TypographyStyle.Unspecified,
    primaryValueStyle: TypographyStyle = TypographyStyle.Unspecified,
    secondaryLabelStyle: TypographyStyle = TypographyStyle.Unspecified,
    secondaryValueStyle: TypographyStyle = TypographyStyle.Unspecified,
): LabelValueListStyles =
    LabelValueListStylesImpl(
        primaryLabelStyle = primaryLabelStyle,
        primaryValueStyle = primaryValueStyle,
        secondaryLabelStyle = secondaryLabelStyle,
        secondaryValueStyle = secondaryValueStyle,
    )

/**
 * As a data class it gets value-based equals and hashCode, so two style sets built from equal
 * typography styles compare equal.
 */
private data class LabelValueListStylesImpl(
    override val primaryLabelStyle: TypographyStyle,
    override val primaryValueStyle: TypographyStyle,
    override val secondaryLabelStyle: TypographyStyle,
    override val secondaryValueStyle: TypographyStyle,
) : LabelValueListStyles
