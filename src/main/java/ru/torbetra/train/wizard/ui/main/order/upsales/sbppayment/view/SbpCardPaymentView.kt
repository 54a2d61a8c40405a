/*
 * Renders a payment block where the user picks SBP or card payment, sees the total and confirms
 * payment. SbpCardPaymentBlock builds the view model through a Dagger component from the given
 * config and dependencies, collects its state flow and passes each snapshot to the stateless
 * PaymentBlock. PaymentBlock lays out a title, the method buttons in the order the state lists
 * them, a tooltip, price details and the pay button. Clicks travel back up as callbacks into the
 * view model, and nothing here keeps local state, so every visual change comes from a new
 * SbpCardUiState emission.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentConfig
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentDependencies
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.di.DaggerSbpCardPaymentComponent
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

@Composable
internal fun SbpCardPaymentBlock(
    config: SbpPaymentConfig,
    dependencies: SbpPaymentDependencies,
    modifier: Modifier = Modifier
) {
    // viewModel() returns the instance already stored for this ViewModelStoreOwner, so the
    // initializer and the Dagger component run only on first creation; later recompositions with
    // different config or dependencies keep the first view model.
    val viewModel: SbpCardViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                DaggerSbpCardPaymentComponent.factory().create(
                    config = config,
                    dependencies = dependencies
                ).viewModel
            }
        }
    )

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading .value here makes this composable recompose on every new state.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
    // View model method references are passed as plain callbacks, which lets the preview below
    // drive PaymentBlock with empty lambdas and a hand-built state.
    PaymentBlock(
        state = state,
        onPayClick = viewModel::onPayClick,
        onPaymentMethodClick = viewModel::onSelectPaymentMethodButtonClick,
        onPromoDetailsClick = viewModel::onPromoDetailsClick,
        modifier = modifier
    )
}

/**
 * Stateless layout of the whole block; every value it shows comes from state, and every user
 * action leaves through one of the three callbacks.
 */
@Composable
internal fun PaymentBlock(
    state: SbpCardUiState,
    onPayClick: () -> Unit,
    onPaymentMethodClick: (PaymentType) -> Unit,
    onPromoDetailsClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer modifier adds 16.dp vertical spacing outside the panel. The inner Column pads
    // start, top and end only, because the bottom gap inside the panel comes from PayButton's own
    // bottom padding.
    Panel(
        modifier = modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        shape = PanelSize._400.shape(),
    ) {
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            )
        ) {

            Text(
                text = state.paymentMethodsTitle.resolve(),
                color = TutuTheme.colors.blackberry,
                style = TypographyTokens.compact600.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
            )

            PaymentMethodButtons(
                paymentTypeButtonsOrder = state.paymentTypeButtonsOrder,
                sbpButton = state.sbpButton,
                cardButton = state.cardButton,
                isPromoSbpActive = state.isPromoSbpActive,
                tooltip = state.tooltip,
                onPaymentButtonClick = onPaymentMethodClick
            )

            Divider(
                modifier = Modifier.padding(top = 16.dp),
                color = TutuTheme.colors.cloud
            )

            DetailedPriceAndPayButton(
                fullPrice = state.fullPriceWithUpsales,
                passengersCount = state.passengersCount,
                // Cashback is shown only while SBP is the selected payment method
                cashbackDetails = state.cashbackDetails
                    .takeIf { state.sbpButton.isSelected },
                promoDetailsUrl = state.promoDetailsUrl,
                onPromoDetailsClick = onPromoDetailsClick
            )

            PayButton(
                onClick = onPayClick
            )
        }
    }
}

/**
 * paymentTypeButtonsOrder decides which buttons appear and their left-to-right order. For example,
 * NonEmptyList.of(CARD, SBP) puts the card button on the left, and a type listed twice is drawn
 * twice. The tooltip panel below is always shown.
 */
@Composable
internal fun PaymentMethodButtons(
    modifier: Modifier = Modifier,
    paymentTypeButtonsOrder: NonEmptyList<PaymentType>,
    sbpButton: PaymentButton.SbpBlock,
    cardButton: PaymentButton.CardBlock,
    isPromoSbpActive: Boolean,
    tooltip: TextUiModel,
    onPaymentButtonClick: (PaymentType) -> Unit
) {
    Column {
        // height(IntrinsicSize.Max) sizes the row to its tallest button, and each button fills
        // that height inside. Both buttons therefore match even when only one has a subtitle line.
        Row(
            modifier = modifier
                .padding(top = 12.dp)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            paymentTypeButtonsOrder.forEach { paymentType ->
                when (paymentType) {
                    PaymentType.SBP -> {
                        // The click lambda ignores the PaymentType that PaymentMethodButton passes
                        // in and reports sbpButton.paymentType instead. Since the button's state
                        // is that same sbpButton, both values are the same. Weight 0.5f on each
                        // button splits the width left after the 12.dp gap evenly; a lone button
                        // takes all of it.
                        PaymentMethodButton(
                            onClick = { onPaymentButtonClick(sbpButton.paymentType) },
                            state = sbpButton,
                            modifier = Modifier.weight(0.5f)
                        )
                    }
                    PaymentType.CARD -> {
                        PaymentMethodButton(
                            onClick = { onPaymentButtonClick(cardButton.paymentType) },
                            state = cardButton,
                            modifier = Modifier.weight(0.5f)
                        )
                    }
                }
            }
        }

        Panel(
            modifier = Modifier
                .padding(top = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = PanelSize._400.shape(),
        ) {
            Row(
                modifier = Modifier.background(KiteTheme.colors.backgroundBrand),
            ) {
                // When the SBP promo is active, a promotion icon with 16.dp start padding leads
                // the row. The text's start padding then drops to 0.dp, so the content keeps the
                // same 16.dp inset either way.
                if (isPromoSbpActive) {
                    RichIcon(
                        icon = { Icon(icon = Icons.promotionRegular, contentDescription = null) },
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 12.dp,
                            bottom = 16.dp
                        ),
                        backgroundColor = KiteTheme.colors.overlayBrand,
                    )
                }
                Text(
                    text = tooltip.resolve(),
                    modifier = Modifier.padding(
                        start = if (isPromoSbpActive) 0.dp else 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                    color = KiteTheme.colors.contentNeutralPrimary,
                    textAlign = TextAlign.Start,
                    style = TypographyTokens.text400
                )
            }
        }
    }
}

/**
 * Renders one selectable method card. Its selected look (Panel flag, thicker curacao border,
 * checkmark) comes entirely from state.isSelected(), and a tap reports state.paymentType.
 */
@Composable
internal fun PaymentMethodButton(
    onClick: (PaymentType) -> Unit,
    state: PaymentButton,
    modifier: Modifier = Modifier
) {
    val isSelected = state.isSelected

    // A selected button gets a 2.dp curacao border, an unselected one a 1.dp sashagrey border.
    val borderStroke = if (isSelected) {
        BorderStroke(
            width = 2.dp,
            color = TutuTheme.colors.curacao
        )
    } else {
        BorderStroke(
            width = 1.dp,
            color = TutuTheme.colors.sashagrey
        )
    }

    Panel(
        isSelected = isSelected,
        onClick = {
            onClick(state.paymentType)
        },
        modifier = modifier.fillMaxWidth(),
        border = borderStroke
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxHeight()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // requiredHeight forces the payment system icon to 24.dp even if the incoming
                // constraints differ. The checkmark uses the same height, so the two sit level in
                // the SpaceBetween row.
                Image(
                    painter = state.paymentSystemIcon.rememberPainter(),
                    contentDescription = null,
                    modifier = Modifier.requiredHeight(24.dp)
                )

                if (state.isSelected) {
                    Icon(
                        icon = Icons.checkmark,
                        contentDescription = null,
                        modifier = Modifier.requiredHeight(24.dp),
                        tint = TutuTheme.colors.curacao
                    )
                }
            }
            Text(
                text = state.mainInfo.resolve(),
                color = TutuTheme.colors.blackberry,
                textAlign = TextAlign.Start,
                style = TypographyTokens.text400,
            )
            // A null subtitle leaves out the second text line entirely, which is why the
            // surrounding row relies on intrinsic height to keep the buttons equal.
            state.subtitle?.let { text ->
                Text(
                    text = text.resolve(),
                    color = TutuTheme.colors.curacao,
                    textAlign = TextAlign.Start,
                    style = TypographyTokens.text400,
                )
            }
        }
    }
}

/**
 * Shows only the centred price, the passenger count and, when present, a cashback line; the pay
 * button itself is drawn separately by PayButton. The content of each line is delegated to
 * priceContent, passengersContent and cashbackContent.
 */
@Composable
internal fun DetailedPriceAndPayButton(
    fullPrice: TextUiModel,
    passengersCount: TextUiModel,
    cashbackDetails: TextUiModel?,
    promoDetailsUrl: String?,
    onPromoDetailsClick: (String) -> Unit
) {
    Cell(
        size = CellSize.Large
    ) {
        PrimaryLabelValue(
            label = { Text(text = fullPrice.resolve()) },
            typographyStyle = TypographyStyle.Accent,
        )
        SecondaryLabelValue(
            label = { Text(text = passengersCount.resolve()) }
        )
        // The cashback row appears only when cashbackDetails is non-null. PaymentBlock passes null
        // unless SBP is selected, so promoDetailsUrl and onPromoDetailsClick are used only on this
        // path; a tap on the row opens the promo details when there is a link.
        cashbackDetails?.let {
            PrimaryLabelValue(
                label = {
                    Text(
                        text = cashbackDetails.resolve(),
                        modifier = Modifier.clickable(enabled = promoDetailsUrl != null) {
                            promoDetailsUrl?.let(onPromoDetailsClick)
                        }
                    )
                }
            )
        }
    }
}

@Composable
internal fun PayButton(
    onClick: () -> Unit
) {
    // The 16.dp bottom padding also closes the panel's inner Column, which has no bottom padding
    // of its own.
    TutuBrandButton(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        onClick = onClick,
    ) {
        Text(
            text = stringResource(R.string.book_payment_result_payment_pay_button),
            style = TypographyTokens.text400
        )
    }
}

/**
 * Preview with fixed sample state and no view model. The card button is listed first and SBP is
 * selected with an active promo, so the buttons render in the CARD, SBP order with the cashback
 * row shown.
 */
@Composable
@Preview(showBackground = true, widthDp = 360)
private fun PaymentBlockPreview() {
    TutuTheme {
        PaymentBlock(
            state = SbpCardUiState(
                isPromoSbpActive = true,
                promoCashbackPercents = 5,
                promoCashbackLimit = null,
                paymentTypeButtonsOrder = NonEmptyList.of(PaymentType.CARD, PaymentType.SBP),
                paymentMethodsTitle = TextUiModel.Text("АЛЛЕГРО ▸ АЛЛЕГРО"),
                sbpButton = PaymentButton.SbpBlock(
                    isSelected = true,
                    mainInfo = TextUiModel.Text("ВTБ и ещё 3 банка"),
                    subtitle = TextUiModel.Text("Платить СБП"),
                ),
                cardButton = PaymentButton.CardBlock(
                    isSelected = false,
                    mainInfo = TextUiModel.Text("••7500"),
                    subtitle = TextUiModel.Text("Введу новую"),
                ),
                tooltip = TextUiModel.Text("Купи билет и получи промо на любую поездку»"),
                fullPriceWithUpsales = TextUiModel.Text("2 999,45 ₽"),
                passengersCount = TextUiModel.Text("2 пассажира"),
                cashbackDetails = TextUiModel.Text("промо detals"),
                promoDetailsUrl = "promoDetailsUrl",
            ),
            onPayClick = {},
            onPaymentMethodClick = {},
            onPromoDetailsClick = {}
        )
    }
}
