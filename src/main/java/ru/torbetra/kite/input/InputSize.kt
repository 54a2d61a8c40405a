/*
 * Defines three fixed sizing presets for an input field: paddings, corner radius, minimum height,
 * border widths, icon sizes and label and value typography. Text styles are resolved lazily from
 * label-value style tokens, using the preset's list size and contrast, and are then cached on each
 * preset. The border width is produced as Compose state: disabled fields keep the default width,
 * while enabled ones animate between the default, hover and focused widths. The private
 * constructor limits instances to the companion presets, and both toString and entries rely on
 * that.
 */
package ru.torbetra.kite.input

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.LabelValueStyleTokens
import ru.torbetra.kite.cell.LabelValueType
import ru.torbetra.kite.cell.PrimaryLabelValueStyle
import ru.torbetra.kite.cell.SecondaryLabelValueStyle
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.get

class InputSize private constructor(
    internal val paddingHorizontal: Dp,
    internal val inputPaddingHorizontal: Dp,
    internal val controlPadding: Dp,
    internal val addonLeftPaddingRight: Dp,
    internal val addonRightPaddingLeft: Dp,
    internal val borderRadius: Dp,
    internal val minSize: Dp,
    internal val gap: Dp,
    private val borderWidthDefault: Dp,
    private val borderWidthHover: Dp,
    private val borderWidthFocused: Dp,
    internal val listSize: LabelValueListSize,
    internal val listContrast: LabelValueListContrast,
    internal val valueTypographyStyle: TypographyStyle,
    internal val addonRichIconSize: RichIconSize,
    internal val controlRichIconSize: RichIconSize,
    internal val hintStyle: LabelValueStyle,
) {
    /**
     * Built once per preset on first read, with no locking, so it assumes single-thread access. It
     * takes the label text of the primary label-value token for this list size and contrast, then
     * picks the variant named by valueTypographyStyle, for example accent for _600.
     */
    internal val valueTextStyle: TextStyle by lazy(LazyThreadSafetyMode.NONE) {
        labelValueTypography(
            style = PrimaryLabelValueStyle(
                size = listSize,
                contrast = listContrast,
            )
        )[valueTypographyStyle]
    }

    /**
     * Uses the secondary token with the list size only, so contrast has no effect on this style;
     * presets differ here only through listSize.
     */
    internal val labelTextStyle: TextStyle by lazy(LazyThreadSafetyMode.NONE) {
        labelValueTypography(
            style = SecondaryLabelValueStyle(
                size = listSize,
            )
        )
    }

    /**
     * Focus wins over hover: for _500, a field that is both focused and hovered targets 2.dp, and
     * one that is only hovered targets 1.dp. When disabled, the default width is returned as plain
     * state without animation. The two branches call different composables, so when the field is
     * enabled again the animation starts at its target instead of animating into it.
     */
    @Composable
    internal fun borderWidth(
        passedEnabled: Boolean,
        isFocused: State<Boolean>,
        isHovered: State<Boolean>,
    ): State<Dp> = if (passedEnabled.not()) {
        rememberUpdatedState(borderWidthDefault)
    } else {
        animateDpAsState(
            targetValue = when {
                isFocused.value -> borderWidthFocused
                isHovered.value -> borderWidthHover
                else -> borderWidthDefault
            },
            animationSpec = tween(durationMillis = InputAnimationDuration),
            label = "InputBorderWidth"
        )
    }

    /**
     * Every text style here goes through the Default label-value type.
     */
    private fun labelValueTypography(style: LabelValueStyle): TextStyle =
        LabelValueStyleTokens.getToken(style, LabelValueType.Default).labelText

    /**
     * Compares by identity. Any instance other than _500 and _600 reads as "700", which holds
     * because the private constructor allows only the three presets.
     */
    override fun toString(): String = when (this) {
        _500 -> "500"
        _600 -> "600"
        else -> "700"
    }

    companion object {
        val _500: InputSize = InputSize(
            paddingHorizontal = 8.dp,
            inputPaddingHorizontal = 4.dp,
            controlPadding = 4.dp,
            addonLeftPaddingRight = 4.dp,
            addonRightPaddingLeft = 4.dp,
            borderRadius = 12.dp,
            minSize = 48.dp,
            gap = 4.dp,
            borderWidthDefault = 1.dp,
            borderWidthHover = 1.dp,
            borderWidthFocused = 2.dp,
            listSize = LabelValueListSize.Small,
            listContrast = LabelValueListContrast.Small,
            valueTypographyStyle = TypographyStyle.Normal,
            addonRichIconSize = RichIconSize._300,
            controlRichIconSize = RichIconSize._150,
            hintStyle = LabelValueStyle.ParagraphSmall,
        )

        val _600: InputSize = InputSize(
            paddingHorizontal = 10.dp,
            inputPaddingHorizontal = 6.dp,
            controlPadding = 6.dp,
            addonLeftPaddingRight = 2.dp,
            addonRightPaddingLeft = 2.dp,
            borderRadius = 12.dp,
            minSize = 56.dp,
            gap = 4.dp,
            borderWidthDefault = 1.dp,
            borderWidthHover = 1.dp,
            borderWidthFocused = 2.dp,
            listSize = LabelValueListSize.Small,
            listContrast = LabelValueListContrast.Medium,
            valueTypographyStyle = TypographyStyle.Accent,
            addonRichIconSize = RichIconSize._350,
            controlRichIconSize = RichIconSize._200,
            hintStyle = LabelValueStyle.ParagraphMediumCompact,
        )

        val _700: InputSize = InputSize(
            paddingHorizontal = 12.dp,
            inputPaddingHorizontal = 8.dp,
            controlPadding = 8.dp,
            addonLeftPaddingRight = 0.dp,
            addonRightPaddingLeft = 0.dp,
            borderRadius = 16.dp,
            minSize = 64.dp,
            gap = 4.dp,
            borderWidthDefault = 1.dp,
            borderWidthHover = 1.dp,
            borderWidthFocused = 2.dp,
            listSize = LabelValueListSize.Medium,
            listContrast = LabelValueListContrast.Medium,
            valueTypographyStyle = TypographyStyle.Accent,
            addonRichIconSize = RichIconSize._400,
            controlRichIconSize = RichIconSize._200,
            hintStyle = LabelValueStyle.ParagraphMediumCompact,
        )

        /**
         * Lists the presets in order of rising minimum height: 48, 56 and 64 dp.
         */
        internal val entries: List<InputSize> = listOf(_500, _600, _700)
    }
}
