/*
 * One feature line of a hotel offer's room: its text and colour, an optional leading icon and an
 * optional trailing image. A clickable feature opens more about the booking parameter.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.item

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelOfferRoomFeatureItem(
    val text: TextUiModel,
    val isClickable: Boolean,
    val textColor: ColorUiModel,
    val icon: Image?,
    val imageEnd: Image.Present?,
) : ListItem
