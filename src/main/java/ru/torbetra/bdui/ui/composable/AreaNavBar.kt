/*
 * Draws a horizontal row of chips as a navigation bar above scrolling page content. A tap always
 * reports the item's uuidElement. If the item scrolls to an element whose offset is recorded in
 * ItemsPositions, the tap also asks the callbacks to scroll there, allowing for the bar's measured
 * height. That height lives in local state that is refreshed on each layout pass, and the chip
 * matching selectedUUID is highlighted and animated into view in the row. The page's ScrollState
 * decides whether a bottom divider is drawn, and a non-null bottomSheetState drops the rounded top
 * corners.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import java.util.UUID

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.torbetra.bdui.analytics.impressions.singleImpression
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.chip.ChipRowDefaults
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.chip.SecondaryChip
import ru.torbetra.kite.text.Text

/**
 * Scroll distance in pixels that the page must exceed before the divider appears; the test is
 * strictly greater, so at exactly 10 there is still no divider.
 */
const val MIN_SCROLL_DIVIDER_VISIBILITY = 10

@Composable
fun AreaNavBar(
    model: NavBarUiModel,
    callbacks: Callbacks,
    selectedUUID: UUID?,
    itemsPositions: ItemsPositions,
    bottomSheetState: BottomSheetState?,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // The row's own horizontal scroll state, separate from the page's scrollState; scrollToChip
    // uses it to bring the selected chip into view.
    val lazyRowListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Starts at 0, so a tap before the first layout subtracts nothing from the scroll target;
    // onGloballyPositioned then keeps it at the bar's pixel height.
    var navBarHeight by remember {
        mutableFloatStateOf(0f)
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .let {
                // Top corners are rounded only when the bar is not hosted in a bottom sheet.
                if (bottomSheetState == null) {
                    return@let it.clip(
                        RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        )
                    )
                } else {
                    return@let it
                }
            }
            .background(TutuPalette.icecreamBase)
            .padding(top = 8.dp)
            .let {
                // Divider under the bar once the content is scrolled
                if (scrollState.value > MIN_SCROLL_DIVIDER_VISIBILITY) {
                    // The line is drawn along the bottom edge (y = size.height) across the full
                    // width, 1dp thick, behind the chips.
                    it.drawBehind {
                        drawLine(
                            color = TutuPalette.sashagreyLight,
                            start = Offset(
                                x = 0F,
                                y = size.height
                            ),
                            end = Offset(
                                x = size.width,
                                y = size.height
                            ),
                            strokeWidth = 1.dp.toPx()
                        )
                    }
                } else {
                    it
                }
            }
            .onGloballyPositioned { coordinates ->
                navBarHeight = coordinates.size.height.toFloat()
            }
            .singleImpression(model) {
                // Reports that the navigation bar was shown, identified by the model's
                // uuidElement, through the singleImpression modifier keyed on the model.
                callbacks.onShowNavigationBar(model.uuidElement)
            },
        horizontalArrangement = ChipRowDefaults.horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
        state = lazyRowListState,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp
        )
    ) {
        // Keying by item.uuid keeps each chip's identity across list changes; LazyRow rejects
        // duplicate keys, so item uuids must be unique.
        itemsIndexed(
            items = model.items,
            key = { _, item -> item.uuid }
        ) { index, item ->
            val isSelected = selectedUUID != null &&
                selectedUUID == (item.action as? Action.ScrollToElement)?.uuid
            // A chip is selected when selectedUUID is set and equals the target uuid of its
            // ScrollToElement action.
            SecondaryChip(
                isSelected = isSelected,
                onClick = {
                    callbacks.onClickOnNavigationBarItem(item.uuidElement)
                    itemsPositions.elementOffsets.toList().firstOrNull {
                        // Searches a pair copy of elementOffsets for the entry whose key is this
                        // item's scroll target; items with any other action never match, so their
                        // tap only reports the click.
                        item.action is Action.ScrollToElement &&
                            item.action.uuid == it.first
                    }?.let {
                        // The offset is read from the map again inside the coroutine, so nothing
                        // scrolls if the entry is removed before it runs. For example,
                        // parentPosition 200 and navBarHeight 56 give an elementPosition of 144,
                        // passed with the element's own offset.
                        coroutineScope.launch {
                            itemsPositions.elementOffsets[it.first]?.let { itemPosition ->
                                callbacks.onScrollBy(
                                    parentPosition = itemsPositions.parentPosition -
                                        navBarHeight,
                                    elementOffset = itemPosition
                                )
                            }
                        }
                    }
                },
                label = { ChipLabel(coloredText = item.coloredText) },
                isEnabled = true,
                size = ChipSize._300,
            )
            // When a chip becomes selected, or its index changes, this launches one animated
            // scroll to that chip's index in model.items.
            if (isSelected) {
                LaunchedEffect(index) {
                    scrollToChip(coroutineScope, lazyRowListState, index)
                }
            }
        }
    }
}

@Composable
private fun LabelValueListControlScope.ChipLabel(coloredText: ColoredTextUiModel?) {
    // A null coloredText leaves the chip with an empty label.
    coloredText?.let {
        PrimaryLabelValue({
            Text(
                text = coloredText.text.resolve(),
                color = coloredText.color.hexColor
            )
        })
    }
}

/**
 * Starts the row animation without waiting for it, so scrollToChip can be called from composition,
 * where suspending is not allowed.
 */
private fun scrollToChip(
    coroutineScope: CoroutineScope,
    lazyRowListState: LazyListState,
    index: Int
) {
    coroutineScope.launch {
        lazyRowListState.animateScrollToItem(index)
    }
}

@Composable
fun AreaNavBarPreview() {
    // Only the first item has a ScrollToElement action, and its target equals the preview's
    // selectedUUID, so that chip is shown selected; the others carry InternalLink actions.
    val items = persistentListOf(
        NavBarItemUiModel(
            uuid = UUID.randomUUID(),
            coloredText = ColoredTextUiModel(
                text = "Это выгодно!",
                color = HexColor("#000000")
            ),
            action = Action.ScrollToElement(uuid = UUID.fromString("fa4f9fd0-bc45-4f4b-95b4-f3d769dbe1c7")),
            isEnabled = true
        ),
        NavBarItemUiModel(
            uuid = UUID.randomUUID(),
            coloredText = ColoredTextUiModel(
                text = "Популярное",
                color = HexColor("#000000")
            ),
            action = Action.InternalLink("deeplink"),
            isEnabled = true
        ),
        NavBarItemUiModel(
            uuid = UUID.randomUUID(),
            coloredText = ColoredTextUiModel(
                text = "Фишки Примера",
                color = HexColor("#000000")
            ),
            action = Action.InternalLink("deeplink"),
            isEnabled = true
        ),
        NavBarItemUiModel(
            uuid = UUID.randomUUID(),
            coloredText = ColoredTextUiModel(
                text = "Идеи поездок",
                color = HexColor("#000000")
            ),
            action = Action.InternalLink("deeplink"),
            isEnabled = true
        ),
        NavBarItemUiModel(
            uuid = UUID.randomUUID(),
            coloredText = ColoredTextUiModel(
                text = "Помощь",
                color = HexColor("#000000")
            ),
            action = Action.InternalLink("deeplink"),
            isEnabled = true
        ),
        NavBarItemUiModel(
            uuid = UUID.randomUUID(),
            coloredText = ColoredTextUiModel(
                text = "Заказы",
                color = HexColor("#000000")
            ),
            action = Action.InternalLink("deeplink"),
            isEnabled = true
        ),
    )
    // With an empty elementOffsets map, taps in the preview only report the click and never
    // scroll. A null bottomSheetState gives the rounded top corners.
    AreaNavBar(
        model = NavBarUiModel(
            uuid = UUID.randomUUID(),
            uuidElement = UUID.randomUUID(),
            items = items
        ),
        callbacks = CallbackStub(),
        selectedUUID = UUID.fromString("fa4f9fd0-bc45-4f4b-95b4-f3d769dbe1c7"),
        itemsPositions = ItemsPositions(parentPosition = 0f, elementOffsets = mutableMapOf()),
        bottomSheetState = null,
        scrollState = rememberScrollState()
    )
}
