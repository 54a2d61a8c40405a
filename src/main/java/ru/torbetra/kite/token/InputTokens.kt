/*
 * Defines the input field's colours per theme and state, and its padding, size and border values
 * for three size steps: 700, 600 and 500. Colour names are keyed by theme, then part (cursor,
 * content, border, background), then state. Layout names are keyed by size step. Each getter
 * builds a new constant on every read and holds no shared state.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object InputTokens {
    @JvmStatic val colorLightCursor: Color get() = Color(92, 157, 255, 255)
    /**
     * Alpha 153 of 255 gives 60% opacity: labels and placeholders share the value colour's RGB but
     * draw at 60%, while values stay fully opaque.
     */
    @JvmStatic val colorLightContentErrorLabel: Color get() = Color(38, 39, 56, 153)
    @JvmStatic val colorLightContentErrorValue: Color get() = Color(38, 39, 56, 255)
    @JvmStatic val colorLightContentErrorPlaceholder: Color get() = Color(38, 39, 56, 153)
    @JvmStatic val colorLightContentDisabledLabel: Color get() = Color(38, 39, 56, 153)
    /**
     * In the light theme, disabled content uses the same 60% alpha as labels, so the value text
     * fades too.
     */
    @JvmStatic val colorLightContentDisabledValue: Color get() = Color(38, 39, 56, 153)
    @JvmStatic val colorLightContentDisabledPlaceholder: Color get() = Color(38, 39, 56, 153)
    @JvmStatic val colorLightContentEnabledLabel: Color get() = Color(38, 39, 56, 153)
    @JvmStatic val colorLightContentEnabledValue: Color get() = Color(38, 39, 56, 255)
    @JvmStatic val colorLightContentEnabledPlaceholder: Color get() = Color(38, 39, 56, 153)
    @JvmStatic val colorLightBorderDefault: Color get() = Color(194, 196, 214, 255)
    /**
     * Hover and focused share one colour in both themes, so a focused field differs from a hovered
     * one only by border width, 2 dp against 1 dp.
     */
    @JvmStatic val colorLightBorderHover: Color get() = Color(125, 113, 255, 255)
    @JvmStatic val colorLightBorderFocused: Color get() = Color(125, 113, 255, 255)
    /**
     * The disabled border keeps the default RGB (194, 196, 214) and only drops alpha from 255 to
     * 153.
     */
    @JvmStatic val colorLightBorderDisabled: Color get() = Color(194, 196, 214, 153)
    @JvmStatic val colorLightBackgroundDefault: Color get() = Color(255, 255, 255, 255)
    @JvmStatic val colorLightBackgroundDisabled: Color get() = Color(242, 242, 247, 255)
    @JvmStatic val colorLightBackgroundError: Color get() = Color(255, 232, 158, 255)
    @JvmStatic val colorDarkCursor: Color get() = Color(143, 191, 255, 255)
    /**
     * Dark-theme error content reuses the light theme's RGB (38, 39, 56) and its alphas, drawn
     * over the opaque dark error background.
     */
    @JvmStatic val colorDarkContentErrorLabel: Color get() = Color(38, 39, 56, 153)
    @JvmStatic val colorDarkContentErrorValue: Color get() = Color(38, 39, 56, 255)
    @JvmStatic val colorDarkContentErrorPlaceholder: Color get() = Color(38, 39, 56, 153)
    /**
     * Alpha 76 of 255 is about 30%, half the opacity of enabled dark labels.
     */
    @JvmStatic val colorDarkContentDisabledLabel: Color get() = Color(242, 242, 247, 76)
    @JvmStatic val colorDarkContentDisabledValue: Color get() = Color(242, 242, 247, 76)
    @JvmStatic val colorDarkContentDisabledPlaceholder: Color get() = Color(242, 242, 247, 76)
    @JvmStatic val colorDarkContentEnabledLabel: Color get() = Color(242, 242, 247, 153)
    @JvmStatic val colorDarkContentEnabledValue: Color get() = Color(242, 242, 247, 255)
    @JvmStatic val colorDarkContentEnabledPlaceholder: Color get() = Color(242, 242, 247, 153)
    @JvmStatic val colorDarkBorderDefault: Color get() = Color(84, 88, 125, 255)
    @JvmStatic val colorDarkBorderHover: Color get() = Color(123, 128, 167, 255)
    @JvmStatic val colorDarkBorderFocused: Color get() = Color(123, 128, 167, 255)
    @JvmStatic val colorDarkBorderDisabled: Color get() = Color(84, 88, 125, 153)
    @JvmStatic val colorDarkBackgroundDefault: Color get() = Color(51, 54, 77, 255)
    /**
     * Disabled and default dark backgrounds are identical, so a disabled dark field is marked only
     * by faded content and border alpha.
     */
    @JvmStatic val colorDarkBackgroundDisabled: Color get() = Color(51, 54, 77, 255)
    @JvmStatic val colorDarkBackgroundError: Color get() = Color(253, 187, 33, 255)
    /**
     * Content paddings shrink by 2 dp per size step from 700 to 500. Addon paddings grow the other
     * way, 0, 2, then 4 dp, so at size 500 the addon spacing equals the input padding.
     */
    @JvmStatic val layoutContent700PaddingHorizontal: Dp get() = 12.dp
    @JvmStatic val layoutContent700InputPaddingHorizontal: Dp get() = 8.dp
    @JvmStatic val layoutContent700ControlPadding: Dp get() = 8.dp
    @JvmStatic val layoutContent700AddonLeftPaddingRight: Dp get() = 0.dp
    @JvmStatic val layoutContent700AddonRightPaddingLeft: Dp get() = 0.dp
    @JvmStatic val layoutContent600PaddingHorizontal: Dp get() = 10.dp
    @JvmStatic val layoutContent600InputPaddingHorizontal: Dp get() = 6.dp
    @JvmStatic val layoutContent600ControlPadding: Dp get() = 6.dp
    @JvmStatic val layoutContent600AddonLeftPaddingRight: Dp get() = 2.dp
    @JvmStatic val layoutContent600AddonRightPaddingLeft: Dp get() = 2.dp
    @JvmStatic val layoutContent500PaddingHorizontal: Dp get() = 8.dp
    @JvmStatic val layoutContent500InputPaddingHorizontal: Dp get() = 4.dp
    @JvmStatic val layoutContent500ControlPadding: Dp get() = 4.dp
    @JvmStatic val layoutContent500AddonLeftPaddingRight: Dp get() = 4.dp
    @JvmStatic val layoutContent500AddonRightPaddingLeft: Dp get() = 4.dp
    /**
     * Minimum size steps through 64, 56 and 48 dp across 700, 600 and 500, and the radius is 16 dp
     * only at 700. For example, a focused size-500 field has a 48 dp minimum, a 12 dp radius and a
     * 2 dp border.
     */
    @JvmStatic val layoutLayout700BorderRadius: Dp get() = 16.dp
    @JvmStatic val layoutLayout700MinSize: Dp get() = 64.dp
    @JvmStatic val layoutLayout700Gap: Dp get() = 4.dp
    @JvmStatic val layoutLayout700BorderWidthDefault: Dp get() = 1.dp
    @JvmStatic val layoutLayout700BorderWidthHover: Dp get() = 1.dp
    @JvmStatic val layoutLayout700BorderWidthFocused: Dp get() = 2.dp
    @JvmStatic val layoutLayout600BorderRadius: Dp get() = 12.dp
    @JvmStatic val layoutLayout600MinSize: Dp get() = 56.dp
    @JvmStatic val layoutLayout600Gap: Dp get() = 4.dp
    @JvmStatic val layoutLayout600BorderWidthDefault: Dp get() = 1.dp
    @JvmStatic val layoutLayout600BorderWidthHover: Dp get() = 1.dp
    @JvmStatic val layoutLayout600BorderWidthFocused: Dp get() = 2.dp
    @JvmStatic val layoutLayout500BorderRadius: Dp get() = 12.dp
    @JvmStatic val layoutLayout500MinSize: Dp get() = 48.dp
    @JvmStatic val layoutLayout500Gap: Dp get() = 4.dp
    @JvmStatic val layoutLayout500BorderWidthDefault: Dp get() = 1.dp
    @JvmStatic val layoutLayout500BorderWidthHover: Dp get() = 1.dp
    @JvmStatic val layoutLayout500BorderWidthFocused: Dp get() = 2.dp
}
