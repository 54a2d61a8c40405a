/*
 * Renders a vertical list of hotel room tariffs that can be collapsed and expanded with a toggle
 * button, and provides a preview of it. rememberHotelRoomTariffExpandableListState builds a
 * HotelRoomTariffExpandableListState and keeps it across recreation. HotelRoomTariffExpandableList
 * reads tariffs, isExpandable, isExpanded and hiddenItemsCount from that state and calls
 * switchState when the button is clicked. The private list turns per-item callbacks into
 * index-based ones, so callers receive positions within state.tariffs.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel
import ru.torbetra.feed.details_hotel.R as FddhR
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * All four parameters are keys of rememberSaveable. Changing any of them drops the remembered
 * state and builds a fresh one that starts from initialIsExpanded; the preview relies on this when
 * it swaps expandThreshold. The Saver is handed the list and both sizes directly rather than
 * having them restored.
 */
@Composable
public fun rememberHotelRoomTariffExpandableListState(
    fullList: ImmutableList<HotelRoomTariffUiModel>,
    initialIsExpanded: Boolean = false,
    expandThreshold: Int = 3,
    shrinkSize: Int = 2
): HotelRoomTariffExpandableListState = rememberSaveable(
    fullList,
    initialIsExpanded,
    expandThreshold,
    shrinkSize,
    saver = HotelRoomTariffExpandableListState.Saver(
        fullList,
        expandThreshold,
        shrinkSize
    )
) {
    // Runs only when there is no saved value to restore or when one of the keys has changed.
    HotelRoomTariffExpandableListState(
        fullList,
        initialIsExpanded,
        expandThreshold,
        shrinkSize
    )
}

@Composable
public fun HotelRoomTariffExpandableList(
    state: HotelRoomTariffExpandableListState,
    onCheckoutClick: (index: Int) -> Unit,
    onAdditionalInfoClick: (index: Int) -> Unit,
    onTariffConditionClick: (index: Int, conditionIndex: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list shows whatever state.tariffs currently holds. When that count changes,
        // animateContentSize animates the height instead of jumping.
        HotelRoomTariffList(
            list = state.tariffs,
            onCheckoutClick = onCheckoutClick,
            onAdditionalInfoClick = onAdditionalInfoClick,
            onTariffConditionClick = onTariffConditionClick,
            modifier = Modifier.animateContentSize(animationSpec = tween())
        )

        // The divider and toggle button exist only while the state reports isExpandable. Otherwise
        // the tariffs render alone with no control.
        if (state.isExpandable) {
            // The separator above the button shows only while the list is collapsed. It animates
            // out on expand, so the expanded list does not end with an extra line.
            AnimatedVisibility(visible = !state.isExpanded) {
                HotelRoomTariffDivider(
                    modifier = Modifier.padding(bottom = 12.dp)
                )
            }

            TextButton(
                onClick = state::switchState,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = TutuTheme.colors.curacao
                )
            ) {
                // Expanded shows the fixed "less" text. Collapsed uses the plural resource, where
                // hiddenItemsCount is passed twice: once to choose the plural form and once as the
                // format argument.
                val text = if (state.isExpanded) {
                    stringResource(FddhR.string.fddh_room_tariff_expand_btn_text_less)
                } else {
                    pluralStringResource(
                        id = FddhR.plurals.fddh_room_tariff_expand_btn_text_more,
                        state.hiddenItemsCount,
                        state.hiddenItemsCount
                    )
                }

                Text(
                    text = text,
                    modifier = Modifier.animateContentSize(animationSpec = tween()),
                    style = TutuTextStyles.roboto15
                )

                // The arrow turns from 0 to 180 degrees when expanded, so it points up. It
                // animates back to 0 when collapsed, keeping the same tween as the text and list.
                val angle by animateFloatAsState(
                    targetValue = if (state.isExpanded) 180f else 0f,
                    animationSpec = tween(),
                    label = "Arrow Icon Animation"
                )

                Icon(
                    painter = rememberPainter(Icons.angle_arrow_small_down_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .rotate(angle)
                )
            }
        }
    }
}

@Composable
private fun HotelRoomTariffList(
    list: ImmutableList<HotelRoomTariffUiModel>,
    onCheckoutClick: (index: Int) -> Unit,
    onAdditionalInfoClick: (index: Int) -> Unit,
    onTariffConditionClick: (index: Int, conditionIndex: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item's lambdas capture tariffIndex, so callers get the position in this list. The
        // condition callback pairs that position with the conditionIndex reported by the item.
        list.forEachIndexed { tariffIndex, item ->
            HotelRoomTariff(
                model = item,
                onAdditionalInfoClick = { onAdditionalInfoClick(tariffIndex) },
                onConditionClick = { conditionIndex ->
                    onTariffConditionClick(tariffIndex, conditionIndex)
                },
                onCheckoutClick = { onCheckoutClick(tariffIndex) }
            )

            // Dividers go only between items, never after the last one. For example, three tariffs
            // get two dividers with 12 dp of space above and below each.
            if (tariffIndex != list.lastIndex) {
                HotelRoomTariffDivider(Modifier.padding(vertical = 12.dp))
            }
        }
    }
}

@Composable
internal fun HotelRoomTariffDivider(
    modifier: Modifier = Modifier
) {
    Divider(
        modifier = modifier,
        color = TutuTheme.colors.cloud
    )
}

@Preview(showBackground = true)
@Composable
fun RoomTariffsExpandableBlockPreview(
    @PreviewParameter(RoomTariffUiModelParameterProvider::class) roomTariff: HotelRoomTariffUiModel
) {
    // remember keeps one list instance across recompositions. fullList is a state key, so a new
    // instance on each pass would keep resetting the state.
    val list = remember {
        persistentListOf(roomTariff, roomTariff, roomTariff, roomTariff)
    }
    // Clicking "additional info" flips this flag, which switches expandThreshold between 2 and 30
    // for the four-item list. Because the threshold is a key, each flip recreates the state.
    var isSmallThreshold by remember {
        mutableStateOf(true)
    }

    TutuTheme {
        Box(
            modifier = Modifier.background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            val state = rememberHotelRoomTariffExpandableListState(
                fullList = list,
                expandThreshold = if (isSmallThreshold) {
                    2
                } else {
                    30
                }
            )

            HotelRoomTariffExpandableList(
                state = state,
                onCheckoutClick = {},
                onAdditionalInfoClick = {
                    isSmallThreshold = !isSmallThreshold
                },
                onTariffConditionClick = { _, _ -> }
            )
        }
    }
}
