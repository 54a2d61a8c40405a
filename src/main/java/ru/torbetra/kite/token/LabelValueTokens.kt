/*
 * Maps each label-value size and context to a text style from TypographyTokens and to spacing in
 * Dp. A component looks up both by size (header XLarge to Small, paragraph Large to Small with
 * Compact variants), by role (label or value) and by context (Default, Table, Control). Every
 * entry is a getter without a backing field, so typography entries read TypographyTokens again on
 * each access. Layout entries come in groups of four per size and context: top padding, bottom
 * padding, gap and minimum height. No entry refers to another, so editing one value changes only
 * that combination.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LabelValueTokens {
  // =================== Typography ===================
  val typographyHeaderXLargeValueTextDefault: TextStyle get() = TypographyTokens.compact600
  /**
   * For header values, Default and Control share the compact scale, and only Table switches to the
   * big scale at the same level. Here that is compact600 against big600 on the Table line.
   */
  val typographyHeaderXLargeValueTextTable: TextStyle get() = TypographyTokens.big600
  val typographyHeaderXLargeValueTextControl: TextStyle get() = TypographyTokens.compact600

  /**
   * Header labels use the big scale in every context, so the three label styles are identical
   * within one header size.
   */
  val typographyHeaderXLargeLabelTextDefault: TextStyle get() = TypographyTokens.big600
  val typographyHeaderXLargeLabelTextTable: TextStyle get() = TypographyTokens.big600
  val typographyHeaderXLargeLabelTextControl: TextStyle get() = TypographyTokens.big600

  /**
   * Large header values stay at compact600 in Default and Control, the same as XLarge. The Table
   * value and all Large labels step down to 500.
   */
  val typographyHeaderLargeValueTextDefault: TextStyle get() = TypographyTokens.compact600
  val typographyHeaderLargeValueTextTable: TextStyle get() = TypographyTokens.big500
  val typographyHeaderLargeValueTextControl: TextStyle get() = TypographyTokens.compact600

  val typographyHeaderLargeLabelTextDefault: TextStyle get() = TypographyTokens.big500
  val typographyHeaderLargeLabelTextTable: TextStyle get() = TypographyTokens.big500
  val typographyHeaderLargeLabelTextControl: TextStyle get() = TypographyTokens.big500

  /**
   * Medium headers move to 400 for both roles: compact400 for Default and Control values, and
   * big400 for the rest.
   */
  val typographyHeaderMediumValueTextDefault: TextStyle get() = TypographyTokens.compact400
  val typographyHeaderMediumValueTextTable: TextStyle get() = TypographyTokens.big400
  val typographyHeaderMediumValueTextControl: TextStyle get() = TypographyTokens.compact400

  val typographyHeaderMediumLabelTextDefault: TextStyle get() = TypographyTokens.big400
  val typographyHeaderMediumLabelTextTable: TextStyle get() = TypographyTokens.big400
  val typographyHeaderMediumLabelTextControl: TextStyle get() = TypographyTokens.big400

  /**
   * Small header values keep compact400 in Default and Control. That is one level above the big300
   * used by the Table value and every Small label.
   */
  val typographyHeaderSmallValueTextDefault: TextStyle get() = TypographyTokens.compact400
  val typographyHeaderSmallValueTextTable: TextStyle get() = TypographyTokens.big300
  val typographyHeaderSmallValueTextControl: TextStyle get() = TypographyTokens.compact400

  val typographyHeaderSmallLabelTextDefault: TextStyle get() = TypographyTokens.big300
  val typographyHeaderSmallLabelTextTable: TextStyle get() = TypographyTokens.big300
  val typographyHeaderSmallLabelTextControl: TextStyle get() = TypographyTokens.big300

  /**
   * Compact paragraph sizes use the compact scale for every role and context, so their label and
   * value styles match.
   */
  val typographyParagraphLargeCompactValueTextDefault: TextStyle get() = TypographyTokens.compact600
  val typographyParagraphLargeCompactValueTextTable: TextStyle get() = TypographyTokens.compact600
  val typographyParagraphLargeCompactValueTextControl: TextStyle get() = TypographyTokens.compact600

  val typographyParagraphLargeCompactLabelTextDefault: TextStyle get() = TypographyTokens.compact600
  val typographyParagraphLargeCompactLabelTextTable: TextStyle get() = TypographyTokens.compact600
  val typographyParagraphLargeCompactLabelTextControl: TextStyle get() = TypographyTokens.compact600

  /**
   * Non-compact paragraphs use the text scale in Default and Table and switch to the compact scale
   * in Control at the same level. For Large, that is text600 against compact600.
   */
  val typographyParagraphLargeValueTextDefault: TextStyle get() = TypographyTokens.text600
  val typographyParagraphLargeValueTextTable: TextStyle get() = TypographyTokens.text600
  val typographyParagraphLargeValueTextControl: TextStyle get() = TypographyTokens.compact600

  val typographyParagraphLargeLabelTextDefault: TextStyle get() = TypographyTokens.text600
  val typographyParagraphLargeLabelTextTable: TextStyle get() = TypographyTokens.text600
  val typographyParagraphLargeLabelTextControl: TextStyle get() = TypographyTokens.compact600

  val typographyParagraphMediumCompactValueTextDefault: TextStyle get() = TypographyTokens.compact500
  val typographyParagraphMediumCompactValueTextTable: TextStyle get() = TypographyTokens.compact500
  val typographyParagraphMediumCompactValueTextControl: TextStyle get() = TypographyTokens.compact500

  val typographyParagraphMediumCompactLabelTextDefault: TextStyle get() = TypographyTokens.compact500
  val typographyParagraphMediumCompactLabelTextTable: TextStyle get() = TypographyTokens.compact500
  val typographyParagraphMediumCompactLabelTextControl: TextStyle get() = TypographyTokens.compact500

  /**
   * Medium follows the Large pattern one level down at 500, and Small repeats it at 400.
   */
  val typographyParagraphMediumValueTextDefault: TextStyle get() = TypographyTokens.text500
  val typographyParagraphMediumValueTextTable: TextStyle get() = TypographyTokens.text500
  val typographyParagraphMediumValueTextControl: TextStyle get() = TypographyTokens.compact500

  val typographyParagraphMediumLabelTextDefault: TextStyle get() = TypographyTokens.text500
  val typographyParagraphMediumLabelTextTable: TextStyle get() = TypographyTokens.text500
  val typographyParagraphMediumLabelTextControl: TextStyle get() = TypographyTokens.compact500

  val typographyParagraphSmallValueTextDefault: TextStyle get() = TypographyTokens.text400
  val typographyParagraphSmallValueTextTable: TextStyle get() = TypographyTokens.text400
  val typographyParagraphSmallValueTextControl: TextStyle get() = TypographyTokens.compact400

  val typographyParagraphSmallLabelTextDefault: TextStyle get() = TypographyTokens.text400
  val typographyParagraphSmallLabelTextTable: TextStyle get() = TypographyTokens.text400
  val typographyParagraphSmallLabelTextControl: TextStyle get() = TypographyTokens.compact400

  // =================== Layout ===================
  @JvmStatic val layoutHeaderXLargeControlPaddingTop: Dp get() = 0.dp
  /**
   * Control entries have zero top padding, zero bottom padding and zero minimum height for every
   * size, so only their gap varies, here 4.dp.
   */
  @JvmStatic val layoutHeaderXLargeControlPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutHeaderXLargeControlGap: Dp get() = 4.dp
  @JvmStatic val layoutHeaderXLargeControlMinHeight: Dp get() = 0.dp

  @JvmStatic val layoutHeaderXLargeDefaultPaddingTop: Dp get() = 0.dp
  /**
   * Header Default entries pad only the bottom, and the padding shrinks with size. XLarge totals 0
   * + 6 = 6.dp of vertical padding with a 52.dp minimum height, while Small has 0 + 2 = 2.dp with
   * 24.dp.
   */
  @JvmStatic val layoutHeaderXLargeDefaultPaddingBottom: Dp get() = 6.dp
  /**
   * The Default gap is 8.dp for every size, twice the usual Control gap.
   */
  @JvmStatic val layoutHeaderXLargeDefaultGap: Dp get() = 8.dp
  @JvmStatic val layoutHeaderXLargeDefaultMinHeight: Dp get() = 52.dp

  @JvmStatic val layoutHeaderLargeControlPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutHeaderLargeControlPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutHeaderLargeControlGap: Dp get() = 4.dp
  @JvmStatic val layoutHeaderLargeControlMinHeight: Dp get() = 0.dp

  @JvmStatic val layoutHeaderLargeDefaultPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutHeaderLargeDefaultPaddingBottom: Dp get() = 4.dp
  @JvmStatic val layoutHeaderLargeDefaultGap: Dp get() = 8.dp
  @JvmStatic val layoutHeaderLargeDefaultMinHeight: Dp get() = 40.dp

  @JvmStatic val layoutHeaderMediumControlPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutHeaderMediumControlPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutHeaderMediumControlGap: Dp get() = 4.dp
  @JvmStatic val layoutHeaderMediumControlMinHeight: Dp get() = 0.dp

  @JvmStatic val layoutHeaderMediumDefaultPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutHeaderMediumDefaultPaddingBottom: Dp get() = 2.dp
  @JvmStatic val layoutHeaderMediumDefaultGap: Dp get() = 8.dp
  @JvmStatic val layoutHeaderMediumDefaultMinHeight: Dp get() = 30.dp

  @JvmStatic val layoutHeaderSmallControlPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutHeaderSmallControlPaddingBottom: Dp get() = 0.dp
  /**
   * Header Small is the only Control combination with an 8.dp gap rather than 4.dp.
   */
  @JvmStatic val layoutHeaderSmallControlGap: Dp get() = 8.dp
  @JvmStatic val layoutHeaderSmallControlMinHeight: Dp get() = 0.dp

  @JvmStatic val layoutHeaderSmallDefaultPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutHeaderSmallDefaultPaddingBottom: Dp get() = 2.dp
  @JvmStatic val layoutHeaderSmallDefaultGap: Dp get() = 8.dp
  @JvmStatic val layoutHeaderSmallDefaultMinHeight: Dp get() = 24.dp

  @JvmStatic val layoutParagraphLargeCompactControlPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutParagraphLargeCompactControlPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutParagraphLargeCompactControlGap: Dp get() = 4.dp
  @JvmStatic val layoutParagraphLargeCompactControlMinHeight: Dp get() = 0.dp

  /**
   * Compact paragraph Default entries pad both sides for 2 + 2 = 4.dp of vertical padding, while
   * non-compact paragraph Default entries have no padding.
   */
  @JvmStatic val layoutParagraphLargeCompactDefaultPaddingTop: Dp get() = 2.dp
  @JvmStatic val layoutParagraphLargeCompactDefaultPaddingBottom: Dp get() = 2.dp
  @JvmStatic val layoutParagraphLargeCompactDefaultGap: Dp get() = 8.dp
  /**
   * LargeCompact keeps the same 24.dp minimum height as Large; only at the medium size do the two
   * differ, 22.dp against 20.dp.
   */
  @JvmStatic val layoutParagraphLargeCompactDefaultMinHeight: Dp get() = 24.dp

  @JvmStatic val layoutParagraphLargeControlPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutParagraphLargeControlPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutParagraphLargeControlGap: Dp get() = 4.dp
  @JvmStatic val layoutParagraphLargeControlMinHeight: Dp get() = 0.dp

  @JvmStatic val layoutParagraphLargeDefaultPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutParagraphLargeDefaultPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutParagraphLargeDefaultGap: Dp get() = 8.dp
  /**
   * Non-compact paragraph Default minimum heights fall from 24.dp for Large, through 20.dp for
   * Medium, to 18.dp for Small.
   */
  @JvmStatic val layoutParagraphLargeDefaultMinHeight: Dp get() = 24.dp

  @JvmStatic val layoutParagraphMediumCompactControlPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutParagraphMediumCompactControlPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutParagraphMediumCompactControlGap: Dp get() = 4.dp
  @JvmStatic val layoutParagraphMediumCompactControlMinHeight: Dp get() = 0.dp

  @JvmStatic val layoutParagraphMediumCompactDefaultPaddingTop: Dp get() = 2.dp
  @JvmStatic val layoutParagraphMediumCompactDefaultPaddingBottom: Dp get() = 2.dp
  @JvmStatic val layoutParagraphMediumCompactDefaultGap: Dp get() = 8.dp
  @JvmStatic val layoutParagraphMediumCompactDefaultMinHeight: Dp get() = 22.dp

  @JvmStatic val layoutParagraphMediumControlPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutParagraphMediumControlPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutParagraphMediumControlGap: Dp get() = 4.dp
  @JvmStatic val layoutParagraphMediumControlMinHeight: Dp get() = 0.dp

  @JvmStatic val layoutParagraphMediumDefaultPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutParagraphMediumDefaultPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutParagraphMediumDefaultGap: Dp get() = 8.dp
  @JvmStatic val layoutParagraphMediumDefaultMinHeight: Dp get() = 20.dp

  @JvmStatic val layoutParagraphSmallControlPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutParagraphSmallControlPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutParagraphSmallControlGap: Dp get() = 4.dp
  @JvmStatic val layoutParagraphSmallControlMinHeight: Dp get() = 0.dp

  @JvmStatic val layoutParagraphSmallDefaultPaddingTop: Dp get() = 0.dp
  @JvmStatic val layoutParagraphSmallDefaultPaddingBottom: Dp get() = 0.dp
  @JvmStatic val layoutParagraphSmallDefaultGap: Dp get() = 8.dp
  /**
   * At 18.dp, this is the lowest minimum height in the object, 6.dp below the Small header's
   * 24.dp.
   */
  @JvmStatic val layoutParagraphSmallDefaultMinHeight: Dp get() = 18.dp

}
