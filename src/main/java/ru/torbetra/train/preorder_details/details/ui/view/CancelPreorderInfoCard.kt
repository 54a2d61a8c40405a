/*
 * Renders a card that explains cancelling a preorder, with a button that opens a confirmation
 * bottom sheet; the cancel callback runs only from that sheet's confirm action. One local flag,
 * showCancelDialog, is shared by both parts: the button sets it true, and every sheet outcome
 * (dismiss, confirm or reject) sends its own analytics event and then sets it false. A preview
 * builds a sample card state with fixed texts and no-op callbacks.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.CancelDialogUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PreorderActionsUiState
import ru.torbetra.train.preorder_details.details.ui.view.bottomsheet.CancelPreorderBottomSheet

@Composable
fun CancelPreorderInfoCard(
    state: PreorderActionsUiState.CancelPreorderCardUiState,
    onCancelClick: () -> Unit,
    sendAnalytics: (PreorderAnalyticEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Held with remember, so the flag survives recomposition but not recreation of the
    // composition, such as a configuration change; an open sheet then starts closed again.
    var showCancelDialog by remember { mutableStateOf(false) }

    // The sheet is composed only while the flag is true, so closing it removes it from the
    // composition entirely.
    if (showCancelDialog) {
        // Each handler is remembered, keyed on the callbacks it uses, so a new lambda is built
        // only when those callbacks change; all of them capture the flag's delegate, and writing
        // it triggers recomposition.
        CancelPreorderBottomSheet(
            description = state.cancelDialog.description,
            onDismiss = remember(sendAnalytics) {
                { sendAnalytics(PreorderAnalyticEvent.TrainPreorderCancelDismiss); showCancelDialog = false }
            },
            onConfirmCancel = remember(sendAnalytics, onCancelClick) {
                {
                    // The order matters: analytics is sent before the cancel callback runs, and
                    // the sheet is hidden last, after cancellation has been requested.
                    sendAnalytics(PreorderAnalyticEvent.TrainPreorderCancelConfirmClick)
                    onCancelClick()
                    showCancelDialog = false
                }
            },
            onRejectCancel = remember(sendAnalytics) {
                { sendAnalytics(PreorderAnalyticEvent.TrainPreorderCancelRejectClick); showCancelDialog = false }
            },
        )
    }

    // Elevation 0 gives the card no shadow. The clip comes after the 16.dp horizontal padding, so
    // the rounded corners are cut on the inset area rather than the full width.
    Card(
        backgroundColor = TutuTheme.colors.icecream,
        elevation = 0.dp,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp)),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Every text in the state is resolved here, whether it is a plain string or a
                // resource reference, so the card shows whichever form the state holds.
                Text(
                    text = state.title.resolve(),
                    color = TutuPalette.blackberryBase,
                    style = TutuTextStyles.directBold22,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // The 8.dp bottom paddings on the first two texts and 16.dp on the third set the
                // vertical rhythm. The larger gap separates the text block from the button.
                Text(
                    text = state.cancelDescription.resolve(),
                    color = TutuPalette.kiwiLight,
                    style = TutuTextStyles.direct15,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = state.moneybackDescription.resolve(),
                    color = TutuPalette.blackberryBase,
                    style = TutuTextStyles.direct15,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                val modifierButton = Modifier.fillMaxWidth()
                // The background is the content colour at 10% alpha, which gives a lightly tinted
                // button with full-strength label text.
                val buttonColors = ButtonDefaults.buttonColors(
                    backgroundColor = TutuPalette.raspberryLight.copy(alpha = 0.1f),
                    contentColor = TutuPalette.raspberryLight
                )
                // Opening the sheet sends TrainPreorderCancelClick first, so every later dismiss,
                // confirm or reject event is preceded by this one.
                val onOpenSheet = remember(sendAnalytics) {
                    { sendAnalytics(PreorderAnalyticEvent.TrainPreorderCancelClick); showCancelDialog = true }
                }
                TutuFilledButton(
                    onClick = onOpenSheet,
                    modifier = modifierButton,
                    colors = buttonColors,
                ) {
                    // The label is read from a string resource here and does not depend on the
                    // passed state.
                    Text(
                        text = stringResource(R.string.pr_cancel_preorder_card_cancel),
                    )
                }
            }
        }
    )
}


@Preview
@Composable
private fun CancelPreorderInfoCardPreview() {
    // This is sample dialog text for the preview only; it uses non-breaking and narrow spaces and
    // a line separator to control wrapping.
    val cancelDialog = CancelDialogUiState(
        PlainText("Стоимость услуги 99\u2009₽ — вернём на карту, \u2028с которой была совершена оплата. Если передумаете, то необходимо будет оформить предзаказ заново")
    )
    val titleText = TextResource(R.string.pr_cancel_preorder_card_title)
    val cancelButtonText = TextResource(R.string.pr_cancel_preorder_card_cancel)
    val cancelDescriptionText = PlainText("Если вы самостоятельно нашли билеты, выбрали другой поезд или передумали — вернём стоимость услуги 99 ₽")
    val errorText = PlainText(
        "Произошла ошибка в системе. Попробуйте повторить запрос позднее. " +
            "Либо позвоните в\u00A0службу поддержки: +7\u00A0000\u00A0000-00-00 или 8\u00A0(800)\u00A0000-00-00, круглосуточно."
    )
    val moneybackDescriptionText = PlainText("Обычно деньги приходят в течение 3 дней, но\u00A0иногда требуется до 30 дней.")
    // The arguments are positional, so their order must match the constructor's declaration order.
    val state = PreorderActionsUiState.CancelPreorderCardUiState(
        cancelDialog,
        errorText,
        titleText,
        cancelDescriptionText,
        moneybackDescriptionText,
        cancelButtonText
    )
    // The callbacks are remembered no-ops, so tapping in the preview changes only the local sheet
    // flag.
    CancelPreorderInfoCard(
        state = state,
        onCancelClick = remember { { } },
        sendAnalytics = remember { { _: PreorderAnalyticEvent -> } }
    )
}
