/*
 * Renders a bottom-sheet notification from an MtpNotificationUiState: a header with the resolved
 * title and a close button, then a full-width description, a primary button and an optional
 * secondary button. Every click is passed straight to one of the caller's three lambdas, and the
 * composables keep no state of their own. Buttons decides whether the secondary button appears,
 * and ButtonContent gives both buttons the same label-only content.
 */
package ru.torbetra.checkout.ui.mtp_notification.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.checkout.ui.mtp_notification.model.MtpNotificationUiState
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text

/**
 * onSecondaryClick is always passed to Buttons, but it can only fire when
 * state.secondaryButtonLabel is non-null, because only then is the secondary button drawn.
 */
@Composable
internal fun MtpNotificationModal(
    state: MtpNotificationUiState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BottomSheetLayout hands padding p to the body. The Column pads by p and also consumes p as
    // window insets, so nested content does not apply those insets a second time.
    BottomSheetLayout(modifier = modifier, topBar = {
        ModalHeader(
            title = {
                Text(text = resolve(state.title))
            },
            action = {
                ModalHeaderDefaults.CloseButton(
                    onClick = onCloseClick,
                )
            },
        )
    }) { p ->
        Column(
            modifier = Modifier
                .consumeWindowInsets(p)
                .padding(p)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SemanticText(
                resolve(state.description),
                Modifier
                    .fillMaxWidth(),
                false,
                KiteTheme.colors.contentNeutralPrimary,
                style = SemanticTextStyle.ParagraphL,
            )

            // This 12.dp gap separates the description from the button group.
            Spacer(modifier = Modifier.height(12.dp))

            Buttons(
                primaryTitle = state.primaryButtonLabel,
                secondaryTitle = state.secondaryButtonLabel,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                modifier = Modifier
                    .fillMaxWidth()
            )

            // This 16.dp gap sits after the last button and keeps it clear of the sheet's bottom
            // edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun Buttons(
    primaryTitle: TextUiModel,
    onPrimaryClick: () -> Unit,
    secondaryTitle: TextUiModel?,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    PrimaryButton(
        onClick = onPrimaryClick,
        modifier = Modifier.fillMaxWidth(),
        size = ButtonSize._400,
        content = { ButtonContent(text = primaryTitle) }
    )
    // A null secondaryTitle skips both the 8.dp spacer and the secondary button, so the primary
    // button stands alone with no trailing gap.
    if (secondaryTitle != null) {
        Spacer(modifier = Modifier.height(8.dp))
        SecondaryButton(
            onClick = onSecondaryClick,
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize._400,
            content = { ButtonContent(text = secondaryTitle) }
        )
    }
}

/**
 * As an extension on LabelValueListControlScope, ButtonContent can only be called where that scope
 * is the receiver, as in the buttons' content lambdas above. It resolves the TextUiModel into a
 * single label.
 */
@Composable
private fun LabelValueListControlScope.ButtonContent(
    text: TextUiModel,
    modifier: Modifier = Modifier,
) {
    PrimaryLabelValue(
        label = { Text(text = resolve(text)) },
        modifier = modifier
    )
}
