/*
 * Turns a style and a type into one set of spacing values and a pair of text styles for a
 * label-value row. The companion's invoke chooses the result with a nested when, on type first and
 * then on style. Because the constructor is private, invoke is the only way to build an instance.
 * Table and Default share every dimension and differ only in which LabelValueTokens text styles
 * they take, while Control sets both paddings and minHeight to zero. equals and hashCode cover all
 * six fields, so tokens resolved from the same inputs compare equal and can be cached or compared
 * as values.
 */
package ru.torbetra.kite.cell

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.token.LabelValueTokens

/**
 * The private constructor sends every caller through the companion invoke, which is why call sites
 * write LabelValueStyleToken(style = ..., type = ...) and never pass raw Dp or TextStyle values;
 * all six fields are read-only vals.
 */
internal class LabelValueStyleToken private constructor(
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val gap: Dp,
    val minHeight: Dp,
    val labelText: TextStyle,
    val valueText: TextStyle
) {
    /**
     * Equality is structural over all six fields, the way a data class would behave, so two tokens
     * built from the same style and type branch compare equal even when they are separate
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and every other class; since the class is final by
        // default, no subclass can pass this check.
        if (javaClass != other?.javaClass) return false

        // Kotlin does not smart-cast after a javaClass comparison, so the explicit cast is needed;
        // it cannot fail here because the classes already matched.
        other as LabelValueStyleToken

        // Dp compares by its numeric value, so 0.dp produced in two different branches is equal.
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        if (gap != other.gap) return false
        if (minHeight != other.minHeight) return false
        // TextStyle compares by content rather than identity, so equal styles from
        // LabelValueTokens match even when they are distinct objects.
        if (labelText != other.labelText) return false
        if (valueText != other.valueText) return false

        return true
    }

    /**
     * Hashes the same six fields in the same order that equals compares them, so equal tokens
     * always get equal hashes; the 31 multiplier makes position matter, so paddingTop 2.dp with
     * paddingBottom 0.dp usually hashes differently from the reverse.
     */
    override fun hashCode(): Int {
        var result = paddingTop.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + gap.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + labelText.hashCode()
        result = 31 * result + valueText.hashCode()
        return result
    }

    /**
     * Lists every field by name for logs and debugging; each Dp prints in its own form, so a gap
     * of 8.dp appears as 8.0.dp.
     */
    override fun toString(): String {
        return "LabelValueStyleToken(paddingTop=$paddingTop, paddingBottom=$paddingBottom, gap=$gap, " +
            "minHeight=$minHeight, labelText=$labelText, valueText=$valueText)"
    }

    companion object {
        /**
         * The invoke operator lets callers use constructor syntax. The outer when must cover all
         * three LabelValueType values, so adding a type will not compile until it has a branch.
         * The inner when ends in else, so any style not named before it, including one added
         * later, gets the HeaderXLarge values.
         */
        operator fun invoke(
            style: LabelValueStyle,
            type: LabelValueType,
        ): LabelValueStyleToken {
            // Example: type Table with style paragraphMediumCompact resolves to paddingTop 2.dp,
            // paddingBottom 2.dp, gap 8.dp, minHeight 22.dp and the ParagraphMediumCompact Table
            // text styles.
            return when (type) {
                // In Table, gap is 8.dp for every style; only padding, minHeight and the Table
                // text styles vary.
                LabelValueType.Table -> when (style) {
                    // Paragraph styles have no vertical padding, so only minHeight, 18.dp here,
                    // keeps the row from collapsing.
                    LabelValueStyle.ParagraphSmall -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 8.dp,
                        minHeight = 18.dp,
                        labelText = LabelValueTokens.typographyParagraphSmallLabelTextTable,
                        valueText = LabelValueTokens.typographyParagraphSmallValueTextTable,
                    )
                    // Same as paragraphSmall apart from a minHeight 2.dp taller, 20.dp instead of
                    // 18.dp, and the medium text styles.
                    LabelValueStyle.ParagraphMedium -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 8.dp,
                        minHeight = 20.dp,
                        labelText = LabelValueTokens.typographyParagraphMediumLabelTextTable,
                        valueText = LabelValueTokens.typographyParagraphMediumValueTextTable
                    )
                    // The compact form of paragraphMedium adds 2.dp above and below and raises
                    // minHeight from 20.dp to 22.dp.
                    LabelValueStyle.ParagraphMediumCompact -> LabelValueStyleToken(
                        paddingTop = 2.dp,
                        paddingBottom = 2.dp,
                        gap = 8.dp,
                        minHeight = 22.dp,
                        labelText =
                        LabelValueTokens.typographyParagraphMediumCompactLabelTextTable,
                        valueText =
                        LabelValueTokens.typographyParagraphMediumCompactValueTextTable
                    )
                    // paragraphLarge has the largest paragraph minHeight, 24.dp, the same as
                    // headerSmall.
                    LabelValueStyle.ParagraphLarge -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 8.dp,
                        minHeight = 24.dp,
                        labelText = LabelValueTokens.typographyParagraphLargeLabelTextTable,
                        valueText = LabelValueTokens.typographyParagraphLargeValueTextTable
                    )
                    // This compact form keeps the 24.dp minHeight of paragraphLarge and only adds
                    // 2.dp padding at top and bottom.
                    LabelValueStyle.ParagraphLargeCompact -> LabelValueStyleToken(
                        paddingTop = 2.dp,
                        paddingBottom = 2.dp,
                        gap = 8.dp,
                        minHeight = 24.dp,
                        labelText =
                        LabelValueTokens.typographyParagraphLargeCompactLabelTextTable,
                        valueText =
                        LabelValueTokens.typographyParagraphLargeCompactValueTextTable
                    )
                    // Header styles pad only the bottom, and the padding grows with size: 2.dp for
                    // small and medium, 4.dp for large, 6.dp in the else case, while minHeight
                    // goes 24, 30, 40 and 52.dp.
                    LabelValueStyle.HeaderSmall -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 2.dp,
                        gap = 8.dp,
                        minHeight = 24.dp,
                        labelText = LabelValueTokens.typographyHeaderSmallLabelTextTable,
                        valueText = LabelValueTokens.typographyHeaderSmallValueTextTable
                    )
                    LabelValueStyle.HeaderMedium -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 2.dp,
                        gap = 8.dp,
                        minHeight = 30.dp,
                        labelText = LabelValueTokens.typographyHeaderMediumLabelTextTable,
                        valueText = LabelValueTokens.typographyHeaderMediumValueTextTable
                    )
                    // headerLarge is the last named Table style; the else that follows covers
                    // everything else with HeaderXLarge typography, 6.dp bottom padding and 52.dp
                    // minHeight.
                    LabelValueStyle.HeaderLarge -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 4.dp,
                        gap = 8.dp,
                        minHeight = 40.dp,
                        labelText = LabelValueTokens.typographyHeaderLargeLabelTextTable,
                        valueText = LabelValueTokens.typographyHeaderLargeValueTextTable
                    )
                    else -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 6.dp,
                        gap = 8.dp,
                        minHeight = 52.dp,
                        labelText = LabelValueTokens.typographyHeaderXLargeLabelTextTable,
                        valueText = LabelValueTokens.typographyHeaderXLargeValueTextTable
                    )
                }
                // Default repeats Table's numbers entry for entry and uses the Default text styles
                // instead, so changing a dimension in one of these two branches leaves the other
                // as it was.
                LabelValueType.Default -> when (style) {
                    // Matches Table paragraphSmall: no padding, 8.dp gap, 18.dp minHeight.
                    LabelValueStyle.ParagraphSmall -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 8.dp,
                        minHeight = 18.dp,
                        labelText = LabelValueTokens.typographyParagraphSmallLabelTextDefault,
                        valueText = LabelValueTokens.typographyParagraphSmallValueTextDefault
                    )
                    LabelValueStyle.ParagraphMedium -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 8.dp,
                        minHeight = 20.dp,
                        labelText = LabelValueTokens.typographyParagraphMediumLabelTextDefault,
                        valueText = LabelValueTokens.typographyParagraphMediumValueTextDefault
                    )
                    // As in Table, the compact form adds 2.dp at top and bottom and uses a 22.dp
                    // minHeight.
                    LabelValueStyle.ParagraphMediumCompact -> LabelValueStyleToken(
                        paddingTop = 2.dp,
                        paddingBottom = 2.dp,
                        gap = 8.dp,
                        minHeight = 22.dp,
                        labelText =
                        LabelValueTokens.typographyParagraphMediumCompactLabelTextDefault,
                        valueText =
                        LabelValueTokens.typographyParagraphMediumCompactValueTextDefault
                    )
                    LabelValueStyle.ParagraphLarge -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 8.dp,
                        minHeight = 24.dp,
                        labelText = LabelValueTokens.typographyParagraphLargeLabelTextDefault,
                        valueText = LabelValueTokens.typographyParagraphLargeValueTextDefault
                    )
                    LabelValueStyle.ParagraphLargeCompact -> LabelValueStyleToken(
                        paddingTop = 2.dp,
                        paddingBottom = 2.dp,
                        gap = 8.dp,
                        minHeight = 24.dp,
                        labelText =
                        LabelValueTokens.typographyParagraphLargeCompactLabelTextDefault,
                        valueText =
                        LabelValueTokens.typographyParagraphLargeCompactValueTextDefault
                    )
                    // Headers in Default use the same bottom-only padding sequence as in Table: 2,
                    // 2, 4 and then 6.dp in the else case.
                    LabelValueStyle.HeaderSmall -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 2.dp,
                        gap = 8.dp,
                        minHeight = 24.dp,
                        labelText = LabelValueTokens.typographyHeaderSmallLabelTextDefault,
                        valueText = LabelValueTokens.typographyHeaderSmallValueTextDefault
                    )
                    LabelValueStyle.HeaderMedium -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 2.dp,
                        gap = 8.dp,
                        minHeight = 30.dp,
                        labelText = LabelValueTokens.typographyHeaderMediumLabelTextDefault,
                        valueText = LabelValueTokens.typographyHeaderMediumValueTextDefault
                    )
                    // Last named Default style; the following else gives HeaderXLarge Default
                    // typography with 6.dp bottom padding and 52.dp minHeight.
                    LabelValueStyle.HeaderLarge -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 4.dp,
                        gap = 8.dp,
                        minHeight = 40.dp,
                        labelText = LabelValueTokens.typographyHeaderLargeLabelTextDefault,
                        valueText = LabelValueTokens.typographyHeaderLargeValueTextDefault
                    )
                    else -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 6.dp,
                        gap = 8.dp,
                        minHeight = 52.dp,
                        labelText = LabelValueTokens.typographyHeaderXLargeLabelTextDefault,
                        valueText = LabelValueTokens.typographyHeaderXLargeValueTextDefault
                    )
                }
                // Control sets both paddings and minHeight to 0.dp for every style, so the text
                // alone sets the height. The compact styles therefore get no extra padding here,
                // unlike in Table and Default, and gap shrinks to 4.dp.
                LabelValueType.Control -> when (style) {
                    // Example: Control with paragraphSmall gives zero padding, gap 4.dp and
                    // minHeight 0.dp, against gap 8.dp and minHeight 18.dp in Table.
                    LabelValueStyle.ParagraphSmall -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 4.dp,
                        minHeight = 0.dp,
                        labelText = LabelValueTokens.typographyParagraphSmallLabelTextControl,
                        valueText = LabelValueTokens.typographyParagraphSmallValueTextControl
                    )
                    LabelValueStyle.ParagraphMedium -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 4.dp,
                        minHeight = 0.dp,
                        labelText = LabelValueTokens.typographyParagraphMediumLabelTextControl,
                        valueText = LabelValueTokens.typographyParagraphMediumValueTextControl
                    )
                    // The compact style resolves to the same dimensions as paragraphMedium here;
                    // only the text style tokens differ.
                    LabelValueStyle.ParagraphMediumCompact -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 4.dp,
                        minHeight = 0.dp,
                        labelText =
                        LabelValueTokens.typographyParagraphMediumCompactLabelTextControl,
                        valueText =
                        LabelValueTokens.typographyParagraphMediumCompactValueTextControl
                    )
                    LabelValueStyle.ParagraphLarge -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 4.dp,
                        minHeight = 0.dp,
                        labelText = LabelValueTokens.typographyParagraphLargeLabelTextControl,
                        valueText = LabelValueTokens.typographyParagraphLargeValueTextControl
                    )
                    LabelValueStyle.ParagraphLargeCompact -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 4.dp,
                        minHeight = 0.dp,
                        labelText =
                        LabelValueTokens.typographyParagraphLargeCompactLabelTextControl,
                        valueText =
                        LabelValueTokens.typographyParagraphLargeCompactValueTextControl
                    )
                    // headerSmall is the only Control entry with gap 8.dp; every other Control
                    // style, including the else case, uses 4.dp.
                    LabelValueStyle.HeaderSmall -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 8.dp,
                        minHeight = 0.dp,
                        labelText = LabelValueTokens.typographyHeaderSmallLabelTextControl,
                        valueText = LabelValueTokens.typographyHeaderSmallValueTextControl
                    )
                    // Unlike Table and Default, Control headers get no bottom padding.
                    LabelValueStyle.HeaderMedium -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 4.dp,
                        minHeight = 0.dp,
                        labelText = LabelValueTokens.typographyHeaderMediumLabelTextControl,
                        valueText = LabelValueTokens.typographyHeaderMediumValueTextControl
                    )
                    // Last named Control style; the else after it keeps the same zero dimensions
                    // and 4.dp gap with the HeaderXLarge Control text styles.
                    LabelValueStyle.HeaderLarge -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 4.dp,
                        minHeight = 0.dp,
                        labelText = LabelValueTokens.typographyHeaderLargeLabelTextControl,
                        valueText = LabelValueTokens.typographyHeaderLargeValueTextControl
                    )
                    else -> LabelValueStyleToken(
                        paddingTop = 0.dp,
                        paddingBottom = 0.dp,
                        gap = 4.dp,
                        minHeight = 0.dp,
                        labelText = LabelValueTokens.typographyHeaderXLargeLabelTextControl,
                        valueText = LabelValueTokens.typographyHeaderXLargeValueTextControl
                    )
                }
            }
        }
    }
}
