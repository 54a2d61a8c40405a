/*
 * The room list's message block: a text and, below it, one button. It shows the empty list's
 * message with its action, and a loading error (no internet or unknown) with the refresh button.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

/**
 * This is the base overload; the two below map a CommonError to its message and the refresh label,
 * then call it. The text and the button are centred horizontally, 12 dp apart, with 16 dp of
 * padding above and below the block.
 */
@Composable
internal fun RoomListInfoLayout(
    message: String,
    actionBtnText: String,
    onActionBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center centres each wrapped line of a long message, not only the block as a
        // whole.
        Text(text = message, textAlign = TextAlign.Center)
        SecondaryButton(onClick = onActionBtnClick) {
            PrimaryLabelValue({ Text(actionBtnText) })
        }
    }
}

/** A loading error with the refresh button. */
@Composable
internal fun RoomListInfoLayout(
    uiErrorModel: CommonError,
    refreshRoomList: () -> Unit,
    modifier: Modifier = Modifier,
) = RoomListInfoLayout(
    message = stringResource(
        when (uiErrorModel) {
            // This when has no else branch, so it must cover every CommonError value; a new value
            // would stop this from compiling until it is given a message.
            CommonError.NO_INTERNET -> R.string.fddh_hotel_details_no_internet_message
            CommonError.UNKNOWN -> R.string.fddh_hotel_details_unknown_error_message
        }
    ),
    actionBtnText = stringResource(R.string.fddh_hotel_details_rooms_list_update),
    onActionBtnClick = refreshRoomList,
    modifier = modifier,
)

/**
 * A shorthand that passes no modifier, so the layout gets the default one. Its parameter named
 * text is the error, not a message string.
 */
@Composable
internal fun RoomListInfoLayout(text: CommonError, onRefreshRoomList: () -> Unit) =
    RoomListInfoLayout(uiErrorModel = text, refreshRoomList = onRefreshRoomList)
