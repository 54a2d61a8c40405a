/*
 * Renders a screen that lists up to three order actions: refund, exchange and modify. An action
 * appears only when the model carries a link for it. AviaManageOrderScreen applies the onGrey
 * style, builds a header with a close button, and lays out a scrolling column of ManageOrderBlock
 * cards. Each card's button passes its link string back through the matching callback, so
 * navigation stays with the caller. The system back press and the close icon both call onBack.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.labelValueGroup.LabelValueGroupStyle
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.order.avia.model.AviaManageOrderScreenUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralSecondaryButton
import ru.torbetra.user_space.ui.R

/**
 * Each block is shown only when its link in model is non-null, and the column order is always
 * refund, exchange, modify. If all three links are null, nothing appears below the header. Each
 * callback receives the link exactly as it is stored in the model.
 */
@Composable
fun AviaManageOrderScreen(
    model: AviaManageOrderScreenUiModel,
    onRefundButtonClick: (url: String) -> Unit,
    onExchangeButtonClick: (url: String) -> Unit,
    onModifyButtonClick: (url: String) -> Unit,
    onBack: () -> Unit,
) {
    val titleText = stringResource(R.string.ussn_avia_manage_order_title)
    val subtitleText = stringResource(R.string.ussn_avia_manage_order_description)

    // Routes the system back gesture to the same onBack as the header close button, so both ways
    // out behave the same. It stays active for as long as this screen is in composition.
    BackHandler(onBack = onBack)

    // Everything below reads Style.onGrey through LocalStyle. The header background is
    // transparent, so the surrounding surface shows through behind the title.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        MainLayout(
            topBar = {
                ModalHeader(
                    title = { Text(titleText, color = KiteTheme.colors.contentNeutralPrimary) },
                    action = null,
                    navigation = { ModalHeaderDefaults.CloseButton(onClick = onBack) },
                    subtitle = { Text(subtitleText, color = KiteTheme.colors.contentNeutralPrimary) },
                    backgroundColor = Color.Transparent,
                )
            }
        ) { paddingValues ->
            val layoutDirection = LocalLayoutDirection.current

            // The order of the modifiers matters. Top padding is applied before verticalScroll, so
            // the scrolling area starts below the app bar. Start, end and bottom padding come
            // after verticalScroll, so they become part of the scrolled content and let the last
            // block scroll clear of the bottom inset. consumeWindowInsets marks these insets as
            // used, so inset-aware children do not pad for them a second time.
            Column(
                modifier = Modifier
                    .consumeWindowInsets(paddingValues)
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = paddingValues.calculateStartPadding(layoutDirection),
                        end = paddingValues.calculateEndPadding(layoutDirection),
                        bottom = paddingValues.calculateBottomPadding(),
                    ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // возврат билета
                model.refundLink?.let { refundLink ->
                    ManageOrderBlock(
                        title = stringResource(R.string.ussn_avia_manage_order_refund_title),
                        description = stringResource(R.string.ussn_avia_manage_order_refund_description),
                        buttonLabel = stringResource(R.string.ussn_avia_manage_order_refund_button_text),
                        onButtonClick = { onRefundButtonClick(refundLink) },
                    )
                }

                // обмен
                model.exchangeLink?.let { exchangeLink ->
                    ManageOrderBlock(
                        title = stringResource(R.string.ussn_avia_manage_order_exchange_title),
                        description = stringResource(R.string.ussn_avia_manage_order_exchange_description),
                        buttonLabel = stringResource(R.string.ussn_avia_manage_order_exchange_button_text),
                        onButtonClick = { onExchangeButtonClick(exchangeLink) },
                    )
                }

                // изменения
                model.modifyLink?.let { modifyLink ->
                    ManageOrderBlock(
                        title = stringResource(R.string.ussn_avia_manage_order_modify_title),
                        description = stringResource(R.string.ussn_avia_manage_order_modify_description),
                        buttonLabel = stringResource(R.string.ussn_avia_manage_order_modify_button_text),
                        onButtonClick = { onModifyButtonClick(modifyLink) },
                    )
                }
            }
        }
    }
}

/**
 * Builds one action card with a title, a description and a single secondary button. The modifier
 * applies only to the outer Panel. Inner padding is fixed at 20dp on the sides and bottom and 8dp
 * at the top, so the title sits closer to the top edge.
 */
@Composable
private fun ManageOrderBlock(
    title: String,
    description: String,
    buttonLabel: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Panel(
        modifier = modifier,
        shape = PanelSize._600.shape(),
        color = KiteTheme.colors.backgroundNeutral,
    ) {
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 20.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Reads the content color in effect here once and passes it explicitly to both
            // LabelValue entries. This gives the title and the description the same color.
            val contentColor = LocalContentColor.current

            // The title goes in the first row with accent typography. The description goes in the
            // second row with default typography.
            LabelValueGroup(
                style = LabelValueGroupStyle.Medium,
            ) {
                    LabelValue(
                        label = {
                            Text(title)
                        },
                        labelStyle = TypographyStyle.Accent,
                        labelColor = contentColor,
                    )
                    LabelValue(
                        label = {
                            Text(description)
                        },
                        labelColor = contentColor,
                    )
            }

            // The column's spacedBy(16.dp) places the button 16dp below the text group. Clicking
            // it runs the lambda built by the caller, which already captures the right link.
            GeneralSecondaryButton(
                label = buttonLabel,
                onClick = onButtonClick,
            )
        }
    }
}

/**
 * Renders the screen in the IDE preview only. All callbacks are no-ops, so clicking does nothing
 * there.
 */
@Composable
@Preview
private fun AviaManageOrderScreenPreview() {
    AviaManageOrderScreen(
        model = AviaManageOrderScreenUiModel("", "", "", ""),
        onRefundButtonClick = {},
        onExchangeButtonClick = {},
        onModifyButtonClick = {},
        onBack = {},
    )
}
