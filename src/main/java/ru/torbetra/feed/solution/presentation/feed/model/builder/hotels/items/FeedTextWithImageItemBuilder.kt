/*
 * Builds the text-with-image list item from a hotel element, using only its text as the title;
 * when that text is null, null is returned and no item is produced.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.HotelTextWithImage
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelTextWithImageItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTextWithImageItemBuilder @Inject constructor() {

    fun build(textWithImage: HotelTextWithImage): FeedHotelTextWithImageItem? {
        return textWithImage.text
            ?.let { FeedHotelTextWithImageItem(text = PlainText(it)) }
    }
}
