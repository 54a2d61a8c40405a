/*
 * Maps semantic text roles, paragraphs in four sizes and headers in six, onto typography styles
 * from TypographyTokens and onto their vertical padding. Header styles are derived by passing the
 * base style through getAccent on every read, while paragraph styles are returned unchanged.
 * Padding comes as three values per role: a top, an extra top and a bottom.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.dp

import kotlin.jvm.JvmStatic

import ru.torbetra.kite.text.accent

object SemanticTextTokens {

    val typographyParagraphSmallText
        get() = TypographyTokens.text400

    val typographyParagraphMediumText
        get() = TypographyTokens.text500

    val typographyParagraphLargeText
        get() = TypographyTokens.text600

    val typographyParagraphXlargeText
        get() = TypographyTokens.text700

    /**
     * getAccent is applied on each access and not cached, so repeated reads call it again. The
     * header scale moves from the compact500 and compact600 styles to big300 for the small header.
     */
    val typographyHeaderXxSmallText
        get() = TypographyTokens.compact500.accent

    val typographyHeaderXSmallText
        get() = TypographyTokens.compact600.accent

    val typographyHeaderSmallText
        get() = TypographyTokens.big300.accent

    val typographyHeaderMediumText
        get() = TypographyTokens.big400.accent

    val typographyHeaderLargeText
        get() = TypographyTokens.big500.accent

    val typographyHeaderXLargeText
        get() = TypographyTokens.big600.accent

    /**
     * Paragraph tops are always 0dp, and the spacing is carried by TopExtra and bottom, which both
     * grow with size: small 4 and 4, medium 4 and 8, large 8 and 12, xlarge 10 and 16.
     */
    @JvmStatic
    val layoutParagraphSmallPaddingTop
        get() = 0.dp

    @JvmStatic
    val layoutParagraphSmallPaddingTopExtra
        get() = 4.dp

    @JvmStatic
    val layoutParagraphSmallPaddingBottom
        get() = 4.dp

    @JvmStatic
    val layoutParagraphMediumPaddingTop
        get() = 0.dp

    @JvmStatic
    val layoutParagraphMediumPaddingTopExtra
        get() = 4.dp

    @JvmStatic
    val layoutParagraphMediumPaddingBottom
        get() = 8.dp

    @JvmStatic
    val layoutParagraphLargePaddingTop
        get() = 0.dp

    @JvmStatic
    val layoutParagraphLargePaddingTopExtra
        get() = 8.dp

    @JvmStatic
    val layoutParagraphLargePaddingBottom
        get() = 12.dp

    @JvmStatic
    val layoutParagraphXlargePaddingTop
        get() = 0.dp

    @JvmStatic
    val layoutParagraphXlargePaddingTopExtra
        get() = 10.dp

    @JvmStatic
    val layoutParagraphXlargePaddingBottom
        get() = 16.dp

    /**
     * Every header size, from XxSmall to XLarge, uses 8dp for all three paddings, so header
     * spacing does not scale with the text style.
     */
    @JvmStatic
    val layoutHeaderXxSmallPaddingTop
        get() = 8.dp

    @JvmStatic
    val layoutHeaderXxSmallPaddingTopExtra
        get() = 8.dp

    @JvmStatic
    val layoutHeaderXxSmallPaddingBottom
        get() = 8.dp

    @JvmStatic
    val layoutHeaderXSmallPaddingTop
        get() = 8.dp

    @JvmStatic
    val layoutHeaderXSmallPaddingTopExtra
        get() = 8.dp

    @JvmStatic
    val layoutHeaderXSmallPaddingBottom
        get() = 8.dp

    @JvmStatic
    val layoutHeaderSmallPaddingTop
        get() = 8.dp

    @JvmStatic
    val layoutHeaderSmallPaddingTopExtra
        get() = 8.dp

    @JvmStatic
    val layoutHeaderSmallPaddingBottom
        get() = 8.dp

    @JvmStatic
    val layoutHeaderMediumPaddingTop
        get() = 8.dp

    @JvmStatic
    val layoutHeaderMediumPaddingTopExtra
        get() = 8.dp

    @JvmStatic
    val layoutHeaderMediumPaddingBottom
        get() = 8.dp

    @JvmStatic
    val layoutHeaderLargePaddingTop
        get() = 8.dp

    @JvmStatic
    val layoutHeaderLargePaddingTopExtra
        get() = 8.dp

    @JvmStatic
    val layoutHeaderLargePaddingBottom
        get() = 8.dp

    @JvmStatic
    val layoutHeaderXLargePaddingTop
        get() = 8.dp

    @JvmStatic
    val layoutHeaderXLargePaddingTopExtra
        get() = 8.dp

    @JvmStatic
    val layoutHeaderXLargePaddingBottom
        get() = 8.dp
}
