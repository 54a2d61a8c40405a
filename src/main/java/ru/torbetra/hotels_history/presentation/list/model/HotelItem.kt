/*
 * A list row model that pairs a domain Hotel with its image URL and ready-to-display name and
 * details texts.
 */
package ru.torbetra.hotels_history.presentation.list.model

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.hotels_history_core.domain.model.Hotel

data class HotelItem(
    val id: Int,
    val hotel: Hotel,
    val imageUrl: String,
    val name: TextUiModel,
    val details: TextUiModel
) : ListItem
