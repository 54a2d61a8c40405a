/*
 * Renders the rooms section of a hotel details screen: a header with a title and the caller's
 * search form, then the room list widget, then an info block with a refresh action when the list
 * reports a common error. The night count comes from the search params flow. The widget state
 * drives both the title and the error block. Derived values are remembered, so text is rebuilt
 * only when the values they depend on change.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.RoomListInfoLayout
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.RoomOffersHeader
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetState
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidget
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEventHandler
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetOutputHandler
import ru.torbetra.feed.details.hotels.presentation.room_list.getCommonErrorOrNull
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve

// Unicode: non-breaking space
private const val NBSP = "\u00A0"

@Composable
public fun HotelDetailsRoomList(
    searchParamsHolder: HotelDetailsSearchParamsHolder,
    searchForm: @Composable () -> Unit,
    roomListWidgetConfig: RoomListWidgetConfig,
    roomListWidgetDependencies: RoomListWidgetDependencies,
    roomListWidgetOutputHandler: SingleRoomListWidgetOutputHandler,
    roomListWidgetAnalyticHandler: SingleRoomListWidgetAnalyticEventHandler,
    roomListWidgetState: RoomListWidgetState,
    onRefreshRoomList: () -> Unit,
    modifier: Modifier = Modifier
) {
    val searchParamsState by searchParamsHolder.stateFlow.collectAsState()
    // derivedStateOf reads the collected params and passes on only the night count, so a change to
    // any other search parameter leaves the title's input unchanged.
    val nightsCount by remember { derivedStateOf { searchParamsState.nightsCount } }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title lambda reads currentValue, so the header title follows the widget state as
        // well as the night count.
        RoomOffersHeader(
            title = {
                RoomListTitle(nightsCount = nightsCount, state = roomListWidgetState.currentValue)
            },
            searchForm = searchForm,
            null,
        )
        Spacer(modifier = Modifier.height(12.dp))
        SingleRoomListWidget(
            config = roomListWidgetConfig,
            dependencies = roomListWidgetDependencies,
            outputHandler = roomListWidgetOutputHandler,
            analyticHandler = roomListWidgetAnalyticHandler,
            state = roomListWidgetState,
        )
        // The common error is taken out of the current widget value inside derivedStateOf, so the
        // block below depends on that error alone and not on every change to the list value.
        val commonError by remember {
            derivedStateOf { roomListWidgetState.currentValue.getCommonErrorOrNull() }
        }
        // A null result means there is no common error, and nothing is drawn under the list.
        commonError?.let { error ->
            RoomListInfoLayout(text = error, onRefreshRoomList = onRefreshRoomList)
        }
    }
}

@Composable
private fun RoomListTitle(
    nightsCount: Int,
    state: RoomListWidgetValue,
    modifier: Modifier = Modifier,
) {
    // With nightsCount = 3, this joins the search form title string and the plural form chosen for
    // 3, formatted with 3. The non-breaking space separator keeps the two parts from wrapping onto
    // separate lines. It is rebuilt only when nightsCount changes.
    val lodeableTitle = remember(nightsCount) {
        CompositeText(
            TextResource(R.string.fddh_hotel_details_rooms_search_form_title),
            PluralTextResource(
                id = R.plurals.fddh_nights_count,
                quantity = nightsCount,
                nightsCount,
            ),
            separator = PlainText(NBSP),
        )
    }
    // Only the Empty state gets its own title. Error, Loading and Loaded all show the nights-based
    // title, so the header stays the same while results load or fail.
    val title = remember(lodeableTitle, state) {
        when (state) {
            RoomListWidgetValue.Empty -> TextResource(
                id = R.string.fddh_hotel_details_rooms_list_title_empty,
            )

            is RoomListWidgetValue.Error,
            RoomListWidgetValue.Loading,
            is RoomListWidgetValue.Loaded,
            -> lodeableTitle
        }
    }
    // resolve() turns the text model, whether plain, composite or plural, into a displayed string
    // during composition.
    Text(
        text = title.resolve(),
        modifier = modifier,
        style = TutuTextStyles.directBold20,
    )
}
