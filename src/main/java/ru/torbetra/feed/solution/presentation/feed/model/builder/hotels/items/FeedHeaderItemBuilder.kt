/*
 * Turns a hotel header element into a header item that wraps its text as plain text; a header with
 * null text yields null, so the caller gets no item.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.HotelHeader
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelHeaderItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHeaderItemBuilder @Inject constructor() {

    fun build(header: HotelHeader): FeedHotelHeaderItem? {
        return header.text
            ?.let { FeedHotelHeaderItem(PlainText(it)) }
    }
}
