/*
 * Text styles of the first-generation design system: the "direct" family (regular and bold) and
 * the "roboto" sizes of the views, plus the semantic header, paragraph and caption styles, on the
 * same base as the kite typography tokens.
 */
package ru.torbetra.design.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.torbetra.kite.text.defaultTextStyle

object TutuTextStyles {
    private fun style(size: Int, line: Int, weight: FontWeight = FontWeight.W400): TextStyle =
        defaultTextStyle.copy(fontSize = size.sp, lineHeight = line.sp, fontWeight = weight, letterSpacing = 0.sp)

    val direct12: TextStyle = style(12, 16)
    val direct15: TextStyle = style(15, 20)
    val direct17: TextStyle = style(17, 22)
    val directBold15: TextStyle = style(15, 20, FontWeight.W600)
    val directBold17: TextStyle = style(17, 22, FontWeight.W600)
    val directBold20: TextStyle = style(20, 26, FontWeight.W600)
    val directBold22: TextStyle = style(22, 28, FontWeight.W600)

    val roboto10: TextStyle = style(10, 14)
    val roboto11: TextStyle = style(11, 14)
    val roboto13: TextStyle = style(13, 18)
    val roboto14: TextStyle = style(14, 20)
    val roboto15: TextStyle = style(15, 20)

    val headerM: TextStyle = style(24, 28, FontWeight.W600)
    val headerS: TextStyle = style(19, 24, FontWeight.W600)
    val headerXS: TextStyle = style(17, 22, FontWeight.W600)
    val titlePrimarySmall: TextStyle = style(17, 22, FontWeight.W600)

    val paragraphXL: TextStyle = style(19, 28)
    val paragraphL: TextStyle = style(17, 24)
    val paragraphM: TextStyle = style(15, 20)
    val paragraphS: TextStyle = style(13, 18)

    val captionL: TextStyle = style(13, 16)
    val captionM: TextStyle = style(11, 14)

}
