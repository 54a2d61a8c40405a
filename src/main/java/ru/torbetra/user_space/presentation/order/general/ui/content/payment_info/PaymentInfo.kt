/*
 * Renders the payment section of an order screen in two visual styles from one PaymentInfoUiModel:
 * PaymentInfo uses the Tutu design components and PaymentInfoKite uses Kite components. In both,
 * every optional section appears only when its model field is non-null. Each variant keeps its own
 * expand flag in remembered state and flips it from the header button. It then passes the new
 * value to onExpandClick, so the caller learns the state but never sets it. Click callbacks go
 * unchanged to the child blocks, and the two previews render each variant for every value from
 * PaymentInfoUiModelProvider in light and dark themes.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text as KiteText
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles
import ru.torbetra.user_space.presentation.base.util.PreviewCompositionLocalWrapper
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.bus.ui.BusRefundConditionsBlock
import ru.torbetra.user_space.presentation.order.general.model.FineUiModel
import ru.torbetra.user_space.presentation.order.general.model.PaymentInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.FineBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.FineBlockKite
import ru.torbetra.user_space.presentation.order.general.ui.content.RefundBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.RefundBlockKite
import ru.torbetra.user_space.presentation.order.general.ui.content.UserSpaceDivider
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralTextStyledAsLink
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralTextWithLink
import ru.torbetra.user_space.presentation.order.hotel.ui.HotelDepositBlock
import ru.torbetra.user_space.presentation.order.hotel.ui.HotelRefundConditionsBlock

/**
 * Sections stack in a fixed order: header row, positions, current payment, on-site fees, hotel
 * refund conditions, bus refund conditions, deposit, cancelled payment, then documents. Every
 * section after the header is followed by a 20 dp gap, except documents, which instead has a
 * divider and gap above it.
 */
@Composable
fun PaymentInfo(
    model: PaymentInfoUiModel,
    onDepositInfoButtonClick: () -> Unit = {},
    onSiteFeesInfoClick: () -> Unit = {},
    onRefundInfoClick: ((BusRefundConditionsUiModel.DialogUiModel) -> Unit)? = null,
    onDocumentsClick: () -> Unit,
    onExpandClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so the flag survives recomposition but is not reset when a new model
    // arrives; it starts collapsed and is lost only when this composable leaves composition.
    var isExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the header all width left after the spacer and button, so a long
            // header wraps instead of pushing the toggle off the row.
            Text(
                text = model.header.resolve(),
                modifier = Modifier.weight(1f),
                color = TutuTheme.colors.blackberry,
                style = UserSpaceTextStyles.directBold30,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The toggle exists only when paymentPositions is non-null; the positions block below
            // has the same condition, so without positions there is nothing to expand and
            // isExpanded stays false.
            model.paymentPositions?.let {
                // With minimum interactive enforcement off, the 24 dp button keeps its size
                // instead of being padded out to the Material 48 dp touch target, which would
                // otherwise change the header row height.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // The flag is flipped before the callback runs, so the callback receives the
                    // new state: collapsed (false) becomes true and onExpandClick(true) is called.
                    TutuFilledButton(
                        onClick = {
                            isExpanded = !isExpanded
                            onExpandClick(isExpanded)
                        },
                        size = TutuButtonDefaults.mediumSize(
                            contentPadding = PaddingValues(0.dp),
                            minWidth = 24.dp,
                            minHeight = 24.dp
                        ),
                        content = {
                            Icon(
                                imageVector = if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                contentDescription = null,
                            )
                        }
                    )
                }
            }
        }

        // This 8 dp gap is always added, even when no section follows the header.
        Spacer(modifier = Modifier.height(8.dp))

        // The 20 dp gap sits inside AnimatedVisibility, so it appears and disappears together with
        // the positions instead of leaving empty space when collapsed.
        model.paymentPositions?.let { positions ->
            AnimatedVisibility(
                visible = isExpanded,
                content = {
                    Column {
                        PaymentPositionsBlock(positions)
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            )
        }

        model.currentPayment?.let { currentPayment ->
            CurrentPaymentBlock(currentPayment)
            Spacer(modifier = Modifier.height(20.dp))
        }

        model.onSiteFees?.let { onSiteFees ->
            OnSiteFeesBlock(model = onSiteFees, onInfoClick = onSiteFeesInfoClick)
            Spacer(modifier = Modifier.height(20.dp))
        }

        model.refundConditions?.let { refundConditions ->
            HotelRefundConditionsBlock(
                model = refundConditions,
                headerTextStyle = TutuTextStyles.directBold17,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        model.busRefundConditions?.let { refundConditions ->
            BusRefundConditionsBlock(
                model = refundConditions,
                onRefundInfoClick = onRefundInfoClick,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        model.deposit?.let { deposit ->
            HotelDepositBlock(
                model = deposit,
                onInfoButtonClick = onDepositInfoButtonClick,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        // The block is chosen by the runtime subtype of cancelledPayment, and the trailing gap is
        // added in either case.
        model.cancelledPayment?.let { canceled ->
            when (canceled) {
                is FineUiModel -> FineBlock(canceled)
                is RefundUiModel -> RefundBlock(canceled)
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Both document kinds call onDocumentsClick with no argument, so the caller must work out
        // from its own model which kind was tapped.
        model.documents?.let { documents ->
            UserSpaceDivider()
            Spacer(modifier = Modifier.height(20.dp))
            // A single document is shown from its link text model, while the reporting-documents
            // dialog case shows only its title styled as a link.
            when (documents) {
                is SingleDocumentUiModel -> GeneralTextWithLink(
                    model = documents.model.linkTextUiModel,
                    onClick = { onDocumentsClick() },
                )

                is SelectReportingDocumentsDialogUiModel -> GeneralTextStyledAsLink(
                    model = documents.title,
                    onClick = onDocumentsClick,
                )
            }
        }
    }
}

/**
 * Same inputs and expand behaviour as PaymentInfo, but spacing comes from Arrangement.spacedBy
 * instead of explicit spacers, and documents render as a FlexButton instead of link text.
 */
@Composable
fun PaymentInfoKite(
    model: PaymentInfoUiModel,
    onDepositInfoButtonClick: () -> Unit = {},
    onSiteFeesInfoClick: () -> Unit = {},
    onRefundInfoClick: ((BusRefundConditionsUiModel.DialogUiModel) -> Unit)? = null,
    onDocumentsClick: () -> Unit,
    onExpandClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    var isExpanded by remember { mutableStateOf(false) }

    // The 4 dp spacing separates the header-and-status group from the documents button; when
    // documents is null, the group is the only child and no spacing shows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The 8 dp spacing is placed between the total header and the status column, replacing the
        // 8 dp spacer used in PaymentInfo.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // PaymentInfoTotal receives only the flag and a toggle lambda, so the state stays
            // here. The lambda keeps PaymentInfo's order: flip first, then report the new value.
            PaymentInfoTotal(
                title = model.header,
                paymentPositions = model.paymentPositions,
                isExpanded = isExpanded,
                onExpandedChange = {
                    isExpanded = !isExpanded
                    onExpandClick.invoke(isExpanded)
                }
            )

            PaymentInfoCurrentStatus(
                model = model,
                onDepositInfoButtonClick = onDepositInfoButtonClick,
                onSiteFeesInfoClick = onSiteFeesInfoClick,
                onRefundInfoClick = onRefundInfoClick,
            )
        }

        // The button label is resolved from the subtype. For a single document only the text of
        // its link model is used, so any link data in that model is ignored here.
        model.documents?.let { documents ->
            FlexButton(
                onClick = onDocumentsClick,
                size = FlexButtonSize._500,
            ) {
                KiteText(
                    text = when (documents) {
                        is SingleDocumentUiModel -> documents.model.linkTextUiModel.text.resolve()
                        is SelectReportingDocumentsDialogUiModel -> documents.title.resolve()
                    }
                )
            }
        }
    }
}

/**
 * Shows the status sections of PaymentInfoKite. Current payment, on-site fees and cancelled
 * payment get no trailing spacer here, while hotel refund conditions, bus refund conditions and
 * deposit still add 20 dp each. So the gaps between sections depend on which fields are present.
 */
@Composable
private fun PaymentInfoCurrentStatus(
    model: PaymentInfoUiModel,
    onDepositInfoButtonClick: () -> Unit,
    onSiteFeesInfoClick: () -> Unit,
    onRefundInfoClick: ((BusRefundConditionsUiModel.DialogUiModel) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        model.currentPayment?.let { currentPayment ->
            CurrentPaymentBlockKite(currentPayment)
        }

        model.onSiteFees?.let { onSiteFees ->
            OnSiteFeesBlockKite(
                model = onSiteFees,
                onInfoClick = onSiteFeesInfoClick
            )
        }

        model.refundConditions?.let { refundConditions ->
            HotelRefundConditionsBlock(
                model = refundConditions,
                headerTextStyle = TutuTextStyles.directBold17,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Unlike PaymentInfo, the bus block gets an explicit Kite header style, while the hotel
        // block above keeps the Tutu directBold17 style.
        model.busRefundConditions?.let { refundConditions ->
            BusRefundConditionsBlock(
                model = refundConditions,
                headerStyle = SemanticTextStyle.HeaderXS,
                onRefundInfoClick = onRefundInfoClick,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        model.deposit?.let { deposit ->
            HotelDepositBlock(
                model = deposit,
                onInfoButtonClick = onDepositInfoButtonClick,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        model.cancelledPayment?.let { canceled ->
            when (canceled) {
                is FineUiModel -> FineBlockKite(canceled)
                is RefundUiModel -> RefundBlockKite(canceled)
            }
        }
    }
}

/**
 * Every provider value is rendered in light and dark themes inside PreviewCompositionLocalWrapper.
 * onRefundInfoClick keeps its null default, so bus refund blocks get no refund-info handler.
 */
@Composable
@PreviewLightDark
private fun PaymentInfoPreview(@PreviewParameter(PaymentInfoUiModelProvider::class) model: PaymentInfoUiModel) {
    PreviewCompositionLocalWrapper {
        PaymentInfo(
            model = model,
            onDepositInfoButtonClick = {},
            onSiteFeesInfoClick = {},
            onDocumentsClick = {},
            onExpandClick = {},
        )
    }
}

@Composable
@PreviewLightDark
private fun PaymentInfoKitePreview(@PreviewParameter(PaymentInfoUiModelProvider::class) model: PaymentInfoUiModel) {
    // PaymentInfoKite is called directly, without PreviewCompositionLocalWrapper, and with the
    // same no-op callbacks as the PaymentInfo preview.
    PaymentInfoKite(
        model = model,
        onDepositInfoButtonClick = {},
        onSiteFeesInfoClick = {},
        onDocumentsClick = {},
        onExpandClick = {},
    )
}
