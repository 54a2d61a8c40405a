/*
 * Shows an informational bottom sheet driven entirely by MtpInfoModalUiState, with a header, a
 * description paragraph and a stack of buttons. MtpInfoModal lays out the sheet and passes the
 * three click callbacks through unchanged. Buttons decides whether one or two buttons appear, and
 * ButtonContent turns each TextUiModel into the label inside a button. No state is held here, so
 * every recomposition reflects the current state object.
 */
package ru.torbetra.train.wizard.ui.main.order.mtp.ui.compose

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

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.train.wizard.ui.main.order.mtp.ui.model.MtpInfoModalUiState

/**
 * Stateless: the caller owns dismissal and decides what the primary, secondary and close clicks
 * do.
 */
@Composable
internal fun MtpInfoModal(
    state: MtpInfoModalUiState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding the sheet layout hands to its content is both consumed as window insets and
    // applied as padding, so inset-aware children further down do not add the same space a second
    // time.
    BottomSheetLayout(
        modifier = modifier,
        topBar = {
            ModalHeader(
                title = { Text(state.title.resolve()) },
                action = { ModalHeaderDefaults.CloseButton(onClick = onCloseClick) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .consumeWindowInsets(paddingValues)
                .padding(paddingValues)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SemanticText(
                text = state.description.resolve(),
                color = KiteTheme.colors.contentNeutralPrimary,
                style = SemanticTextStyle.ParagraphL,
                modifier = Modifier.fillMaxWidth()
            )
            // A fixed 12dp gap separates the description from the buttons.
            Spacer(Modifier.height(12.dp))
            Buttons(
                primaryTitle = state.primaryButtonLabel,
                onPrimaryClick = onPrimaryClick,
                secondaryTitle = state.secondaryButtonLabel,
                onSecondaryClick = onSecondaryClick,
                modifier = Modifier.fillMaxWidth()
            )
            // Bottom spacing so the last button does not sit flush against the sheet edge.
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun Buttons(
    primaryTitle: TextUiModel,
    onPrimaryClick: () -> Unit,
    secondaryTitle: TextUiModel?,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryButton(
            onClick = onPrimaryClick,
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize._400
        ) {
            ButtonContent(text = primaryTitle)
        }
        // A null secondary label drops both the button and its 8dp spacer, so a single-button
        // sheet has no stray gap.
        secondaryTitle?.let {
            Spacer(Modifier.height(8.dp))
            SecondaryButton(
                onClick = onSecondaryClick,
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize._400
            ) {
                ButtonContent(text = secondaryTitle)
            }
        }
    }
}

/**
 * Declared on LabelValueListControlScope, so it can only be called inside button content lambdas
 * that provide that scope. The label text is resolved at composition time.
 */
@Composable
private fun LabelValueListControlScope.ButtonContent(
    text: TextUiModel,
    modifier: Modifier = Modifier
) {
    PrimaryLabelValue(
        label = { Text(text.resolve()) },
        modifier = modifier
    )
}
