/*
 * Defines ten semantic text presets. Each pairs a SemanticTextTokens typography style with a top
 * padding, a bottom padding and an extra top padding. The private constructor limits instances to
 * the companion values, so code elsewhere can tell them apart by identity. All headers use 8 dp
 * for all three paddings, while paragraphs have no regular top padding.
 */
package ru.torbetra.kite.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.token.SemanticTextTokens

@Immutable
public class SemanticTextStyle private constructor(
    internal val textStyle: TextStyle,
    internal val paddingTop: Dp,
    internal val paddingBottom: Dp,
    internal val paddingTopExtra: Dp,
) {
    override fun toString(): String {
        // The when branches compare with equals, which this class does not override. This makes
        // each match a reference check against a single preset.
        return when (this) {
            HeaderXL -> "HeaderXL"
            HeaderL -> "HeaderL"
            HeaderM -> "HeaderM"
            HeaderS -> "HeaderS"
            HeaderXS -> "HeaderXS"
            HeaderXXS -> "HeaderXXS"
            ParagraphXL -> "ParagraphXL"
            ParagraphL -> "ParagraphL"
            // Only ParagraphS is left at this point, so the else label is exact.
            ParagraphM -> "ParagraphM"
            else -> "ParagraphS"
        }
    }

    /**
     * For paragraphs, the paddings shrink with size. Bottom padding runs 16, 12, 8 and 4 dp from
     * XL to S, and extra top padding runs 10, 8, 4 and 4 dp. For example, ParagraphM has 8 dp
     * below and 4 dp extra above.
     */
    public companion object {
        /**
         * [SemanticTextTokens.typographyHeaderXLargeText]
         */
        public val HeaderXL: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyHeaderXLargeText,
            paddingTop = 8.dp,
            paddingBottom = 8.dp,
            paddingTopExtra = 8.dp
        )
        /**
         * [SemanticTextTokens.typographyHeaderLargeText]
         */
        public val HeaderL: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyHeaderLargeText,
            paddingTop = 8.dp,
            paddingBottom = 8.dp,
            paddingTopExtra = 8.dp
        )
        /**
         * [SemanticTextTokens.typographyHeaderMediumText]
         */
        public val HeaderM: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyHeaderMediumText,
            paddingTop = 8.dp,
            paddingBottom = 8.dp,
            paddingTopExtra = 8.dp
        )
        /**
         * [SemanticTextTokens.typographyHeaderSmallText]
         */
        public val HeaderS: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyHeaderSmallText,
            paddingTop = 8.dp,
            paddingBottom = 8.dp,
            paddingTopExtra = 8.dp
        )
        /**
         * [SemanticTextTokens.typographyHeaderXSmallText]
         */
        public val HeaderXS: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyHeaderXSmallText,
            paddingTop = 8.dp,
            paddingBottom = 8.dp,
            paddingTopExtra = 8.dp
        )
        /**
         * [SemanticTextTokens.typographyHeaderXxSmallText]
         */
        public val HeaderXXS: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyHeaderXxSmallText,
            paddingTop = 8.dp,
            paddingBottom = 8.dp,
            paddingTopExtra = 8.dp
        )
        /**
         * [SemanticTextTokens.typographyParagraphXlargeText]
         */
        public val ParagraphXL: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyParagraphXlargeText,
            paddingTop = 0.dp,
            paddingBottom = 16.dp,
            paddingTopExtra = 10.dp
        )
        /**
         * [SemanticTextTokens.typographyParagraphLargeText]
         */
        public val ParagraphL: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyParagraphLargeText,
            paddingTop = 0.dp,
            paddingBottom = 12.dp,
            paddingTopExtra = 8.dp
        )
        /**
         * [SemanticTextTokens.typographyParagraphMediumText]
         */
        public val ParagraphM: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyParagraphMediumText,
            paddingTop = 0.dp,
            paddingBottom = 8.dp,
            paddingTopExtra = 4.dp
        )
        /**
         * [SemanticTextTokens.typographyParagraphSmallText]
         */
        public val ParagraphS: SemanticTextStyle = SemanticTextStyle(
            textStyle = SemanticTextTokens.typographyParagraphSmallText,
            paddingTop = 0.dp,
            paddingBottom = 4.dp,
            paddingTopExtra = 4.dp
        )
    }
}
