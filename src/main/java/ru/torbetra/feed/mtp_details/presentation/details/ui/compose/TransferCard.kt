/*
 * Draws one transfer card of a route details screen: a rounded panel holding a left time column
 * and a right info column. A custom layout measures the info column first, then stretches the time
 * column to that exact height, so the vertical timeline always spans the whole card. The info
 * column shows a title row, an expandable section with from, to, detailed duration and a map
 * button, and an optional row of badges. Expansion is driven only by transfer.isExpanded, so the
 * caller must flip that flag in onExpandClick and pass a new state back, as both previews do with
 * local state.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.mtp_details.presentation.common.ui.compose.MtpDetailsBadge
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.OutlinePrimaryButton
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Tags the time column for the measure block; the id must match the layoutId set in content, or
 * the lookup with first throws NoSuchElementException.
 */
private const val timeBlockId = "timeBlock"

/**
 * Tags the info column in the same way; both ids must stay distinct, because the lookup returns
 * the first child that matches.
 */
private const val infoBlockId = "infoBlock"

@Composable
internal fun TransferCard(
    transfer: MtpDetailsViewState.Block.Transfer,
    onExpandClick: () -> Unit,
    onMapClick: () -> Unit,
    onBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the inner Layout, not to this Panel, so external padding or
    // size lands inside the panel background.
    Panel(
        shape = PanelSize._400.shape(),
        color = KiteTheme.colors.backgroundNeutral
    ) {
        // A plain Row cannot size one child to another child's measured height, and the info
        // column's height changes with expansion and badges. So this layout measures the info
        // column and then forces that height onto the time column.
        Layout(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            content = {
                TimeBlock(
                    modifier = Modifier.layoutId(timeBlockId),
                    model = transfer.duration
                )
                InfoBlock(
                    transfer = transfer,
                    onExpandClick = onExpandClick,
                    onMapClick = onMapClick,
                    onBadgeClick = onBadgeClick,
                    modifier = Modifier.layoutId(infoBlockId)
                )
            }
        ) { measurables, constraints ->
            // The time block sits on the left and is stretched to the height of the info block
            val timeBlock = measurables.first { it.layoutId == timeBlockId }
            // The time column's width comes from its intrinsic width, not from measuring. That
            // width is the fixed 68dp box, two 8dp spacers and the timeline icon, so it stays the
            // same from card to card.
            val infoBlock = measurables.first { it.layoutId == infoBlockId }
            val timeBlockWidth = timeBlock.maxIntrinsicWidth(constraints.maxHeight)
            // The info column gets whatever width is left and may be narrower (minWidth 0). For
            // example, with maxWidth 360px and a 100px time column it gets at most 260px.
            // coerceAtLeast keeps the limit at zero when the time column alone is wider than the
            // space.
            val infoBlockPlaceable = infoBlock.measure(
                constraints.copy(
                    minWidth = 0,
                    maxWidth = (constraints.maxWidth - timeBlockWidth).coerceAtLeast(0)
                )
            )
            // Fixed constraints give the time column the same height as the info column. Without
            // them the weighted timeline lines would have no bounded height to split.
            val timeBlockPlaceable = timeBlock.measure(
                Constraints.fixed(timeBlockWidth, infoBlockPlaceable.height)
            )
            // The card fills the full allowed width and is exactly as tall as the info column.
            layout(constraints.maxWidth, infoBlockPlaceable.height) {
                // placeRelative mirrors both positions in right-to-left layouts, so the time
                // column moves to the right edge there.
                timeBlockPlaceable.placeRelative(0, 0)
                infoBlockPlaceable.placeRelative(timeBlockWidth, 0)
            }
        }
    }
}

@Composable
private fun InfoBlock(
    transfer: MtpDetailsViewState.Block.Transfer,
    onExpandClick: () -> Unit,
    onMapClick: () -> Unit,
    onBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 6dp vertical padding is part of the info column's measured height, so the timeline also
    // extends into it.
    Column(modifier = modifier.padding(vertical = 6.dp)) {
        Column(modifier = Modifier) {
            Cell(
                size = CellSize.Medium,
                contrast = CellContrast.Small,
                addonSize = CellAddonSize.Small,
                rightAddon = {
                    if (transfer.aboutTransferInfo != null) {
                        // The expand button appears only when there are details to reveal. With
                        // aboutTransferInfo null, the expanded content would be empty anyway.
                        SecondaryIconButton(
                            size = ButtonSize._200,
                            onClick = onExpandClick,
                        ) {
                            TransferCardInfoBlockIcon(transfer)
                        }
                    }
                },
                content = {
                    PrimaryLabelValue(
                        label = { Text(stringResource(R.string.fdmd_transfer)) },
                        style = TypographyStyle.Accent,
                    )
                }
            )
            // While the animation runs, the info column's height changes every frame. The parent
            // layout remeasures each time, so the time column and timeline grow and shrink along
            // with it.
            AnimatedVisibility(
                visible = transfer.isExpanded,
                enter = AccordionDefaults.contentEnter,
                exit = AccordionDefaults.contentExit,
                label = "Accordion",
            ) {
                InfoContent(
                    transfer = transfer,
                    onMapClick = onMapClick,
                )
            }
        }
        // A null badge list draws nothing. An empty list still adds an empty FlowRow.
        transfer.badges?.let { Badges(badges = it, onClick = onBadgeClick) }
        // Bottom gap after the badges; it also counts toward the height that the timeline is
        // stretched to.
        Spacer(modifier = Modifier.size(10.dp))
    }
}

/**
 * The duration label is optional. The 68dp box keeps the same width when it is null, so the
 * timeline stays at the same horizontal position on every card.
 */
@Composable
private fun TimeBlock(
    modifier: Modifier = Modifier,
    model: TextUiModel?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.width(68.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The label sits at CenterEnd, overriding the box's TopStart alignment. It is
            // right-aligned against the timeline and vertically centred in the stretched column.
            model?.let {
                Cell(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    horizontalAlignment = Alignment.End,
                    content = {
                        PrimaryLabelValue(
                            label = { Text(model.resolve()) },
                            labelColor = KiteTheme.colors.contentNegativeSecondary
                        )
                    },
                )
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        Timeline()
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Two weighted lines share the leftover height equally, which keeps the icon centred. For example,
 * at a height of 200dp with two 10dp gaps, each line gets (180dp minus the icon height) / 2.
 */
@Composable
private fun Timeline(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val color = KiteTheme.colors.borderNegativeTertriary
        // The same modifier is used for both lines, so each gets weight 1f and an equal share.
        // requiredWidth forces exactly 1dp whatever width the column offers.
        val lineModifier = Modifier
            .requiredWidth(1.dp)
            .background(color = color)
            .weight(1f)
        Box(modifier = lineModifier)
        Icon(
            icon = Icons.person_suitcase,
            contentDescription = null,
            modifier = Modifier.size(RichIconSize._150.iconSize),
            tint = KiteTheme.colors.contentNegativeSecondary,
        )
        Box(modifier = lineModifier)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Badges(
    badges: ImmutableList<BadgeUiModel>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Badges wrap onto new lines when the row runs out of width, with a 6dp gap both between
    // badges and between lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Every badge calls the same onClick, so the handler is not told which badge was tapped.
        badges.forEach { badgeModel ->
            MtpDetailsBadge(
                badge = badgeModel,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun InfoContent(
    transfer: MtpDetailsViewState.Block.Transfer,
    onMapClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // All details, including the map button, depend on aboutTransferInfo. When it is null, the
        // accordion opens onto an empty column.
        transfer.aboutTransferInfo?.let { aboutTransferInfo ->
            aboutTransferInfo.from?.let { fromModel ->
                Cell(
                    style = CellStyle.Alternative,
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    content = {
                        SecondaryLabelValue(
                            label = { Text(stringResource(R.string.fdmd_from)) }
                        )
                        PrimaryLabelValue(label = { Text(fromModel.resolve()) })
                    },
                )
            }
            // Each of from, to and the detailed duration is skipped on its own when null, so any
            // combination of the three rows can appear.
            aboutTransferInfo.to?.let { toModel ->
                Cell(
                    style = CellStyle.Alternative,
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    content = {
                        SecondaryLabelValue(
                            label = { Text(stringResource(R.string.fdmd_to)) }
                        )
                        PrimaryLabelValue(label = { Text(toModel.resolve()) })
                    },
                )
            }
            // This row reverses the usual order: the secondary label holds the duration text and
            // sits above the accent-styled primary title.
            aboutTransferInfo.durationDetailed?.let { durationDetailedModel ->
                Cell(
                    style = CellStyle.Alternative,
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    content = {
                        SecondaryLabelValue(label = { Text(durationDetailedModel.value.resolve()) })
                        PrimaryLabelValue(
                            label = { Text(durationDetailedModel.transportType.resolve()) },
                            style = TypographyStyle.Accent,
                        )
                    },
                )
            }
            Spacer(modifier = Modifier.size(6.dp))
            // The map button is shown whenever aboutTransferInfo exists, even when none of the
            // three rows above it is present.
            OutlinePrimaryButton(
                size = ButtonSize._500,
                onClick = onMapClick,
                leadingItem = { Icon(icon = Icons.location_map, contentDescription = null) },
            ) {
                PrimaryLabelValue(label = { Text(stringResource(R.string.fdmd_calculate_route)) })
            }
            // Space after the map button before the badges, which lie outside the accordion.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

/**
 * A preview that starts expanded. Local state toggled by onExpandClick feeds isExpanded, so the
 * accordion works interactively in the preview.
 */
@Composable
@Preview
private fun TransferCardPreviewExpanded() {
    var isExpanded by remember { mutableStateOf(true) }
    val badges = persistentListOf(
        BadgeUiModel(
            leadingContent = BadgeUiModel.Content.IconUiModel(
                value = Icons.bus
            ),
            text = PlainText("Пересадка на автобус"),
            trailingIcon = Icons.info_circle,
            style = BadgeUiModel.Style.NEUTRAL,
        ),
        BadgeUiModel(
            leadingContent = BadgeUiModel.Content.IconUiModel(
                value = Icons.plane
            ),
            text = PlainText("Пересадка на самолёт"),
            trailingIcon = Icons.info_circle,
            style = BadgeUiModel.Style.NEUTRAL,
        ),
        BadgeUiModel(
            leadingContent = BadgeUiModel.Content.IconUiModel(
                value = Icons.sandglass
            ),
            text = PlainText("Ночная пересадка"),
            trailingIcon = Icons.info_circle,
            style = BadgeUiModel.Style.NEUTRAL,
        )
    )
    // The first argument is passed by position as 0; every other field is named.
    TransferCard(
        MtpDetailsViewState.Block.Transfer(
            0,
            aboutTransferInfo = MtpDetailsViewState.Block.Transfer.AboutTransferInfo(
                from = PlainText("Вокзал"),
                to = PlainText("Аэропорт"),
                durationDetailed = MtpDetailsViewState.Block.Transfer.AboutTransferInfo.DurationDetailed(
                    value = PlainText("от 12 мин · 960 м"),
                    transportType = PlainText("Пешком, на общественном транспорте или такси")
                )
            ),
            badges = badges,
            duration = PlainText("1д 4ч"),
            isExpanded = isExpanded
        ),
        onExpandClick = { isExpanded = !isExpanded },
        onMapClick = {},
        onBadgeClick = {}
    )
}

/**
 * Same data as the expanded preview, but it starts collapsed and shows a shorter duration label,
 * to check the collapsed height and the label width.
 */
@Composable
@Preview
private fun TransferCardPreviewCollapsed() {
    var isExpanded by remember { mutableStateOf(false) }
    val badges = persistentListOf(
        BadgeUiModel(
            leadingContent = BadgeUiModel.Content.IconUiModel(
                value = Icons.bus
            ),
            text = PlainText("Пересадка на автобус"),
            trailingIcon = Icons.info_circle,
            style = BadgeUiModel.Style.NEUTRAL,
        ),
        BadgeUiModel(
            leadingContent = BadgeUiModel.Content.IconUiModel(
                value = Icons.plane
            ),
            text = PlainText("Пересадка на самолёт"),
            trailingIcon = Icons.info_circle,
            style = BadgeUiModel.Style.NEUTRAL,
        ),
        BadgeUiModel(
            leadingContent = BadgeUiModel.Content.IconUiModel(
                value = Icons.sandglass
            ),
            text = PlainText("Ночная пересадка"),
            trailingIcon = Icons.info_circle,
            style = BadgeUiModel.Style.NEUTRAL,
        )
    )
    TransferCard(
        MtpDetailsViewState.Block.Transfer(
            0,
            aboutTransferInfo = MtpDetailsViewState.Block.Transfer.AboutTransferInfo(
                from = PlainText("Вокзал"),
                to = PlainText("Аэропорт"),
                durationDetailed = MtpDetailsViewState.Block.Transfer.AboutTransferInfo.DurationDetailed(
                    value = PlainText("от 12 мин · 960 м"),
                    transportType = PlainText("Пешком, на общественном транспорте или такси")
                )
            ),
            badges = badges,
            duration = PlainText("42 мин"),
            isExpanded = isExpanded
        ),
        onExpandClick = { isExpanded = !isExpanded },
        onMapClick = {},
        onBadgeClick = {}
    )
}
