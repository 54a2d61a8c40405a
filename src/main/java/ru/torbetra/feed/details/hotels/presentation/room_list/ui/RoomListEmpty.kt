/*
 * Shows the fixed no-offers message from the hotel-details string resources inside the shared
 * RoomListInfoLayout, with a caller-supplied action button label and click handler.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.RoomListInfoLayout
import ru.torbetra.feed.details_hotel.R as DetailsR

/**
 * Only the button text, click handler and modifier vary per caller; the message itself is always
 * the same resource.
 */
@Composable
internal fun RoomListEmpty(
    actionButtonText: String,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) = RoomListInfoLayout(
    message = stringResource(DetailsR.string.fddh_hotel_details_no_offers_error_message),
    actionBtnText = actionButtonText,
    onActionBtnClick = onActionButtonClick,
    modifier = modifier,
)
