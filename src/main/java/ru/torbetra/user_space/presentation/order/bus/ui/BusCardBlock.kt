/*
 * Draws a bus order card in Compose from a single BusCardUiModel. BusCardBlock stacks the sections
 * top to bottom inside a panel: an optional route-parts line, the locality with a transfer
 * summary, the departure and arrival points, a row of additional-info cells, a local-time note, an
 * optional arrival-time note and optional action buttons. The private helpers each draw one
 * section from part of the model. A null field in the model means its section is not drawn at all.
 * Click callbacks pass straight through to the child blocks, and terminal clicks are offered only
 * for route points that carry a dialog.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.presentation.order.bus.model.BusCardUiModel
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.CardRoutePointInfoUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.CardAdditionalInfoBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.CardButtonsBlockKite
import ru.torbetra.user_space.presentation.order.general.ui.content.CardRouteInfoBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.TextWithTimeLabelBlock
import ru.torbetra.user_space.ui.R

/**
 * Stateless entry point: everything shown comes from model, and user actions leave only through
 * the three callbacks. The caller's modifier goes only to the outer Panel, and inner blocks build
 * their own modifiers.
 */
@Composable
fun BusCardBlock(
    model: BusCardUiModel,
    onDepartureTerminalClick: () -> Unit,
    onArrivalTerminalClick: () -> Unit,
    onActionButtonClick: (Button.BusButton) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The helpers below take label colors from LocalContentColor.current rather than a fixed
    // color, so their text follows the content color in effect where they are drawn.
    Panel(
        modifier = modifier,
        shape = PanelSize._600.shape(),
        color = KiteTheme.colors.backgroundBrandDeep,
        contentColor = KiteTheme.colors.contentNeutralPrimary,
    ) {
        // The top inset is 16dp while the other three sides are 20dp, so the first section sits a
        // little closer to the top edge.
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 16.dp,
                bottom = 20.dp,
                end = 20.dp,
            ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // When routePartsInfo is null nothing is emitted, so the locality cell becomes the
            // first child of the column.
            model.routePartsInfo?.let { RoutePartsInfoBlock(model = it) }
            LocalityAndTransfers(
                routeLocality = model.routeNameLocality,
                transfers = model.transfersInfo,
            )
            // takeIf turns each terminal callback into null when that point's dialog is null. For
            // example, the preview sets both dialogs to null, so CardRouteInfoBlock receives null
            // for both click parameters.
            CardRouteInfoBlock(
                departureInfo = model.departureInfo.routePointInfo,
                arrivalInfo = model.arrivalInfo.routePointInfo,
                onDepartureTerminalClick = onDepartureTerminalClick.takeIf { model.departureInfo.dialog != null },
                onArrivalTerminalClick = onArrivalTerminalClick.takeIf { model.arrivalInfo.dialog != null },
            )
            // Gets the whole model because it reads two separate optional fields from it.
            SeatingAndTransfersBlock(
                model = model,
            )
            // This local-time note does not depend on the model and is drawn on every card.
            TextWithTimeLabelBlock(
                text = TextResource(R.string.ussn_card_local_time_title),
            )
            // A second note of the same kind, drawn only when the model supplies text about the
            // arrival time.
            model.arrivalTimeNotAvailableText?.let {
                TextWithTimeLabelBlock(
                    text = it,
                )
            }
            // The buttons block is skipped when there is no buttons model. When present, its extra
            // 16dp top padding separates it from the notes above, and each tap forwards a
            // Button.BusButton to onActionButtonClick.
            model.actionButtonsUiModel?.let {
                CardButtonsBlockKite(
                    model = it,
                    onActionBtnClick = onActionButtonClick,
                    modifier = Modifier.padding(
                        top = 16.dp,
                    ),
                )
            }
        }
    }
}

/**
 * Draws one small plain cell with an empty left addon. Its single label uses the surrounding
 * content color.
 */
@Composable
private fun RoutePartsInfoBlock(
    model: TextUiModel,
    modifier: Modifier = Modifier,
) {
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Small,
        contrast = CellContrast.Plain,
        addonSize = CellAddonSize.Small,
        leftAddon = {},
    ) {
        PrimaryLabelValue(
            label = {
                Text(text = model.resolve())
            },
            labelColor = LocalContentColor.current,
        )
    }
}

@Composable
private fun LocalityAndTransfers(
    routeLocality: TextUiModel,
    transfers: TextUiModel?,
    modifier: Modifier = Modifier,
) {
    // Reads the content color once so the primary and secondary labels are guaranteed the same
    // color.
    val labelColor = LocalContentColor.current
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Medium,
        addonSize = CellAddonSize.Small,
        contrast = CellContrast.Large,
    ) {
        // The locality text is the accented primary line of this medium, large-contrast cell.
        PrimaryLabelValue(
            label = {
                Text(text = routeLocality.resolve())
            },
            typographyStyle = TypographyStyle.Accent,
            labelColor = labelColor,
        )
        // The secondary line appears only when transfers is non-null, so the cell can hold one
        // line or two.
        transfers?.let {
            SecondaryLabelValue(
                label = {
                    Text(text = it.resolve())
                },
                labelColor = labelColor,
            )
        }
    }
}

/**
 * Reads model.transfers and model.seatsInfo, which are fields separate from transfersInfo used by
 * LocalityAndTransfers.
 */
@Composable
private fun SeatingAndTransfersBlock(
    model: BusCardUiModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each present cell gets weight 1f. With both present they split the row width equally
        // after the 8dp gap. With only one present, it takes the whole width. With neither, the
        // Row is empty.
        model.transfers?.let {
            CardAdditionalInfoBlock(
                model = it,
                modifier = Modifier.weight(1f),
            )
        }
        model.seatsInfo?.let {
            CardAdditionalInfoBlock(
                model = it,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Builds the model with positional arguments, so every value lands by the order of
 * BusCardUiModel's constructor parameters. Reordering those parameters would shift values into the
 * wrong fields without a type error wherever two neighbouring parameters share a type.
 */
@Composable
@Preview
private fun BusCardBlockPreview() {
    // All callbacks are no-ops, so clicks in the preview have no effect. Both route points have
    // null dialogs, which means no terminal click handler reaches the route block.
    BusCardBlock(
        model = BusCardUiModel(
            PlainText(
                "Санкт-Петербург - Нижний Новгород\u00a0→ автобус\u00a0→ 234",
            ),
            PlainText(
                "Санкт-Петербург — Москва",
            ),
            PlainText(
                "2 пересадки",
            ),
            BusCardUiModel.BusRoutePointInfo(
                routePointInfo = CardRoutePointInfoUiModel(
                    date = PlainText(
                        "29 сен, пн",
                    ),
                    time = PlainText(
                        "23:50",
                    ),
                    localityName = PlainText(
                        "Санкт-Петербург",
                    ),
                    terminalName = PlainText(
                        "Пулково LED",
                    ),
                ),
                dialog = null,
            ),
            BusCardUiModel.BusRoutePointInfo(
                routePointInfo = CardRoutePointInfoUiModel(
                    date = null,
                    time = PlainText(
                        "4:30",
                    ),
                    localityName = PlainText(
                        "Москва",
                    ),
                    terminalName = PlainText(
                        "Шереметьево SVO",
                    ),
                ),
                dialog = null,
            ),
            CardAdditionalInfoUiModel(
                title = PlainText(
                    "Места 12А, 13А → свободная рассадка → 31-34",
                ),
                content = persistentListOf(
                    PlainText(
                        "Могут быть изменены",
                    ),
                ),
            ),
            CardAdditionalInfoUiModel(
                title = PlainText(
                    "Время в поездке 17ч 45м",
                ),
                content = persistentListOf(
                    PlainText(
                        "2 пересадки",
                    ),
                    PlainText(
                        "1ч в Ярославле",
                    ),
                    PlainText(
                        "40м в Кирове",
                    ),
                ),
            ),
            PlainText(
                "Перевозчик не указал время прибытия",
            ),
            null,
            null,
            ActionButtonsUiModel(
                persistentListOf(
                    ActionButtonsUiModel.Button(
                        text = PlainText(
                            "Заказать снова",
                        ),
                        type = Button.BusButton.BOOK_AGAIN,
                        isEnabled = true,
                        isPrimary = true,
                    ),
                    ActionButtonsUiModel.Button(
                        text = PlainText(
                            "Скачать электронные билеты",
                        ),
                        type = Button.BusButton.SAVE_TICKETS,
                        isEnabled = true,
                        isPrimary = false,
                    ),
                    ActionButtonsUiModel.Button(
                        text = PlainText(
                            "Связаться с перевозчиком",
                        ),
                        type = Button.BusButton.CONTACT,
                        isEnabled = true,
                        isPrimary = false,
                    ),
                ),
            ),
        ),
        onDepartureTerminalClick = {},
        onArrivalTerminalClick = {},
        onActionButtonClick = {},
    )
}
