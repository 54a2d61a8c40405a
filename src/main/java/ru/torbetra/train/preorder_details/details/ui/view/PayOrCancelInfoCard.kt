/*
 * Renders a preorder payment card with a pay button and an optional cancel-confirmation bottom
 * sheet, all in Compose. PayOrCancelInfoCard holds two pieces of UI state: whether the cancel
 * sheet is shown and whether the per-passenger price breakdown is expanded. It passes slices of
 * PayOrCancelCardUiState down to the private composables. Every user action first reports a
 * PreorderAnalyticEvent through sendAnalytics and only then calls the caller's callback or changes
 * local state. The preview builds a two-passenger sample state to render the card.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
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
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.CancelDialogUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.DetailedPassengersTicketsUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.FullPriceUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.IconWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PassengerTicketDataUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PreorderActionsUiState
import ru.torbetra.train.preorder_details.details.ui.view.animations.collapseAnimation
import ru.torbetra.train.preorder_details.details.ui.view.animations.expandAnimation
import ru.torbetra.train.preorder_details.details.ui.view.bottomsheet.CancelPreorderBottomSheet

@Composable
fun PayOrCancelInfoCard(
    modifier: Modifier = Modifier,
    state: PreorderActionsUiState.PayOrCancelCardUiState,
    onPayClick: () -> Unit,
    onCancelClick: () -> Unit,
    sendAnalytics: (PreorderAnalyticEvent) -> Unit
) {
    // Starts false and survives recomposition through remember. It is set to true only by the
    // onCancelClick lambda handed to PaymentButtons, and each of the sheet's three callbacks sets
    // it back to false.
    var showCancelDialog by remember { mutableStateOf(false) }
    if (showCancelDialog) {
        // On confirm, the order is analytics event, then the caller's onCancelClick, then hiding
        // the sheet, so the cancel request goes out before the sheet leaves composition. Dismiss
        // and reject only log and hide, and never reach onCancelClick.
        CancelPreorderBottomSheet(
            description = state.cancelDialog.description,
            onDismiss = {
                sendAnalytics.invoke(PreorderAnalyticEvent.TrainPreorderCancelDismiss)
                showCancelDialog = false
            },
            onConfirmCancel = {
                sendAnalytics.invoke(PreorderAnalyticEvent.TrainPreorderCancelConfirmClick)
                onCancelClick()
                showCancelDialog = false
            },
            onRejectCancel = {
                sendAnalytics.invoke(PreorderAnalyticEvent.TrainPreorderCancelRejectClick)
                showCancelDialog = false
            }
        )
    }
    // The padding comes before clip, so the 16dp horizontal inset sits outside the rounded shape
    // and the card's corners are clipped inside that inset.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp)),
        backgroundColor = TutuTheme.colors.icecream,
        elevation = 0.dp
    ) {
        // This flag is remembered inside the Card's content and starts true, so the breakdown is
        // expanded on first display. FullPriceInfo flips it, and DetailedPassengersPriceContainer
        // reads it.
        var showDetails by remember { mutableStateOf(true) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.pr_payment_method_title),
                style = TutuTextStyles.directBold15
            )
            IconWithTextHeader(
                modifier = Modifier.padding(top = 8.dp),
                style = TutuTextStyles.direct15,
                state = state.header
            )
            FullPriceInfo(
                state = state.fullPriceInfo,
                expanded = showDetails,
                onClick = { showDetails = !showDetails }
            )
            DetailedPassengersPriceContainer(
                modifier = Modifier.padding(bottom = 8.dp),
                visible = showDetails,
                state = state.detailedInfo
            )
            // The pay event always carries Block.BOTTOM, which tags the click as coming from this
            // card, before the caller's onPayClick runs.
            PaymentButtons(
                payButton = state.payButton,
                onPayClick = {
                    sendAnalytics.invoke(
                        PreorderAnalyticEvent.TrainPreorderPayClick(PreorderAnalyticEvent.TrainPreorderPayClick.Block.BOTTOM)
                    )
                    onPayClick()
                },
                onCancelClick = {
                    sendAnalytics.invoke(PreorderAnalyticEvent.TrainPreorderCancelClick)
                    showCancelDialog = true
                }
            )
        }
    }
}

// Only the pay button is rendered; onCancelClick is accepted but not used here.
@Composable
private fun PaymentButtons(
    modifier: Modifier = Modifier,
    payButton: TextUiModel,
    onPayClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    TutuBrandButton(
        onClick = onPayClick,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Text(
            text = payButton.resolve(),
            color = TutuPalette.icecreamBase
        )
    }
}

@Composable
private fun DetailedPassengersPriceContainer(
    modifier: Modifier = Modifier,
    visible: Boolean,
    state: DetailedPassengersTicketsUiState
) {
    // Remembering the transitions keeps the same enter and exit instances across recompositions
    // instead of reading them again each time.
    val enter = remember { expandAnimation }
    val exit = remember { collapseAnimation }
    // The caller's modifier goes to the inner Column, not to AnimatedVisibility, so its padding is
    // part of the animated content. With the caller's bottom padding of 8dp plus the Column's own
    // 8dp, the expanded block ends with 16dp of bottom space, and that space collapses together
    // with the rows.
    AnimatedVisibility(visible = visible, modifier = Modifier, enter = enter, exit = exit) {
        Column(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Each ticket produces one row, in list order. Two tickets, as in the preview, give
            // two rows.
            state.details.forEach { ticketState ->
                PassengerTicketDetails(ticketState)
            }
        }
    }
}

/**
 * Shows the total price and the passenger-count line, with an expand toggle. The whole row and the
 * ExpandButton both call the same onClick, so tapping either the text or the arrow switches the
 * breakdown.
 */
@Composable
private fun FullPriceInfo(
    state: FullPriceUiState,
    expanded: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.Top
    ) {
        // The weight(1f) makes the price column take all the width the ExpandButton leaves, which
        // pushes the button to the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 4.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = state.fullPrice.resolve(),
                color = TutuPalette.blackberryBase,
                style = TutuTextStyles.headerM
            )
            Text(
                text = state.passengersCount.resolve(),
                modifier = Modifier.padding(bottom = 8.dp),
                color = TutuPalette.halvaLight,
                style = TutuTextStyles.paragraphS
            )
        }
        // Here the button is always shown. Its own CenterVertically alignment overrides the row's
        // Top alignment, so the arrow centres against the two text lines.
        ExpandButton(
            isExpanded = expanded,
            withBackground = true,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable(onClick = onClick)
        )
    }
}

/**
 * One line of the breakdown, with the place description on the left and the ticket price on the
 * right.
 */
@Composable
private fun PassengerTicketDetails(
    state: PassengerTicketDataUiState
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top
    ) {
        // The description takes the remaining width through weight(1f), while the price keeps its
        // natural width. A long description therefore wraps instead of squeezing the price.
        Text(
            text = state.placeDescription.resolve(),
            modifier = Modifier.weight(1f),
            color = TutuPalette.blackberryBase,
            style = TutuTextStyles.roboto15
        )
        // The bottom padding sits only on the price, and it sets the 8dp gap between consecutive
        // ticket rows.
        Text(
            text = state.price.resolve(),
            modifier = Modifier.padding(bottom = 8.dp),
            color = TutuPalette.blackberryBase,
            style = TutuTextStyles.roboto15
        )
    }
}

@Preview
@Composable
private fun PaymentInfoPreview() {
    // The sample total matches the two ticket prices: 3 240 plus 2 400 gives 5 640. The count
    // argument of 2 sets which plural form of payButton is resolved.
    val payOrCancelInfoState = PreorderActionsUiState.PayOrCancelCardUiState(
        header = IconWithHeaderUiState.BankCard(),
        fullPriceInfo = FullPriceUiState(
            fullPrice = PlainText("5\u2009640 \u20bd"),
            passengersCount = PlainText("за 2 пассажиров")
        ),
        detailedInfo = DetailedPassengersTicketsUiState(
            details = nonEmptyListOf(
                PassengerTicketDataUiState(
                    price = PlainText("3\u205f240 \u20bd"),
                    placeDescription = PlainText("Взрослый, 4 место, верх")
                ),
                PassengerTicketDataUiState(
                    price = PlainText("2\u205f400 \u20bd"),
                    placeDescription = PlainText("Ребёнок, 3 место, ниж"),
                )
            )
        ),
        cancelDialog = CancelDialogUiState(
            description = PlainText("Стоимость услуги 99\u2009\u20bd \u2014 не вернётся. (или Стоимость услуги 99\u2009\u20bd \u2014 вернём на карту, \u2028с которой была совершена оплата. В зависимости от статуса автовыписки) Если передумаете, то необходимо будет оформить предзаказ заново")
        ),
        cancelErrorDescription = PlainText("Произошла ошибка в системе. Попробуйте повторить запрос позднее. Либо позвоните в\u00a0службу поддержки: +7\u00a0000\u00a0000-00-00 или 8\u00a0(800)\u00a0000-00-00, круглосуточно."),
        payButton = PluralTextResource(R.plurals.pr_payment_method_title, 2)
    )
    // All callbacks are no-ops, so the preview only shows the layout, with the breakdown initially
    // expanded and the cancel sheet hidden.
    PayOrCancelInfoCard(
        state = payOrCancelInfoState,
        onPayClick = { },
        onCancelClick = { },
        sendAnalytics = { }
    )
}
