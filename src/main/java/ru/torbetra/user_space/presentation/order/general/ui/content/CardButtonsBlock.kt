/*
 * Draws a card's action buttons from an ActionButtonsUiModel in one of two styles, and reports a
 * tapped button's type to the caller. CardButtonsBlock turns each button into a CardButton.
 * resolveButtonColorsState sorts each button as primary or secondary, and resolveButtonColors and
 * resolveButtonTextColor then pick its fill and text colors. CardButtonsBlockKite ignores the
 * primary flag, gives every button one neutral style and stacks them in its own Column. The
 * previews feed both blocks sample models from CardButtonsBlockProvider.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.SpecialContrastLowNeutralButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text as KiteText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceButtonDefaults
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel

/**
 * Emits its buttons straight into the caller's layout with no container of its own, so the caller
 * decides how they are arranged; the preview wraps it in a Column.
 */
@Composable
fun <T : Button.Type> CardButtonsBlock(
    model: ActionButtonsUiModel<T>,
    secondaryButtonsTextColor: Color,
    backgroundColor: Color?,
    buttonPaddingValues: PaddingValues = PaddingValues(0.dp),
    onActionBtnClick: (T) -> Unit,
) {
    // The index is used only to mark the last button, so a primary button at the end of the list
    // adds no trailing gap.
    model.buttons.forEachIndexed { index, it ->
        CardButton(
            state = resolveButtonColorsState(it.isPrimary, secondaryButtonsTextColor),
            color = backgroundColor,
            onClick = { onActionBtnClick(it.type) },
            enabled = it.isEnabled,
            text = it.text,
            buttonPaddingValues = buttonPaddingValues,
            isLastIndex = index == model.buttons.lastIndex,
        )
    }
}

/**
 * Spacing comes from Arrangement.spacedBy, so there are exactly 8dp between buttons and none after
 * the last one.
 */
@Composable
fun <T : Button.Type> CardButtonsBlockKite(
    model: ActionButtonsUiModel<T>,
    onActionBtnClick: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        model.buttons.forEach {
            SpecialContrastLowNeutralButton(
                onClick = { onActionBtnClick.invoke((it.type)) },
                enabled = it.isEnabled,
                modifier = Modifier.fillMaxWidth(),
            ) {
                PrimaryLabelValue({
                    KiteText(text = it.text.resolve())
                })
            }
        }
    }
}

@Composable
private fun resolveButtonColorsState(
    isPrimary: Boolean,
    secondaryButtonsTextColor: Color,
): ButtonColorsState =
    if (isPrimary) {
        ButtonColorsState.Primary
    } else {
        ButtonColorsState.Secondary(secondaryButtonsTextColor)
    }

@Composable
private fun CardButton(
    state: ButtonColorsState,
    color: Color?,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: TextUiModel,
    buttonPaddingValues: PaddingValues,
    isLastIndex: Boolean,
) {
    TutuFilledButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(buttonPaddingValues),
        enabled = enabled,
        onClick = onClick,
        colors = resolveButtonColors(state, color),
    ) {
        Text(
            text = text.resolve(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            color = resolveButtonTextColor(enabled, state),
        )
    }
    // Only primary buttons that are not last get an 8dp gap. For example, with primary, primary,
    // secondary the gaps are 8, 8 and 0, and a secondary button never adds one.
    Spacer(modifier = Modifier.height(if (state == ButtonColorsState.Primary && !isLastIndex) 8.dp else 0.dp))
}

@Composable
private fun resolveButtonColors(state: ButtonColorsState, color: Color?): ButtonColors =
    if (state == ButtonColorsState.Primary) {
        UserSpaceButtonDefaults.hotelCardFilledButtonPrimaryColorsOver(
            surfaceColor = UserSpaceButtonDefaults.buttonSurfaceColor,
        )
    } else {
        // A null background means the card supplies no color, so the default secondary colors are
        // used.
        if (color != null) {
            UserSpaceButtonDefaults.hotelCardFilledButtonSecondaryColorsOver(color)
        } else {
            UserSpaceButtonDefaults.hotelCardFilledButtonSecondaryColors()
        }
    }

/**
 * Text color comes from the state. Disabled secondary buttons are faded to ContentAlpha.disabled,
 * while primary buttons keep their text color even when disabled.
 */
@Composable
private fun resolveButtonTextColor(enabled: Boolean, state: ButtonColorsState): Color {
    var buttonsTextColor = state.buttonsTextColor
    if (state is ButtonColorsState.Secondary && !enabled) {
        buttonsTextColor = buttonsTextColor.copy(alpha = ContentAlpha.disabled)
    }
    return buttonsTextColor
}

/**
 * The preview passes a null background, so the default secondary colors apply, and an empty click
 * handler.
 */
@Preview(showBackground = true)
@Composable
private fun HotelButtonsBlockPreview(
    @PreviewParameter(CardButtonsBlockProvider::class) model: ActionButtonsUiModel<Button.HotelButton>,
) {
    Column {
        CardButtonsBlock(
            model = model,
            secondaryButtonsTextColor = TutuTheme.colors.blackberry,
            backgroundColor = null,
            buttonPaddingValues = PaddingValues(end = 8.dp),
        ) {
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HotelButtonsBlockPreviewKite(
    @PreviewParameter(CardButtonsBlockProvider::class) model: ActionButtonsUiModel<Button.HotelButton>,
) {
    CardButtonsBlockKite(
        model = model,
        onActionBtnClick = {},
    )
}
