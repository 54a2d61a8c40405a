/*
 * Picks the hotels toolbar location text. It uses the destination city name as plain text, or
 * falls back to a fixed string resource when that name is empty.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedToolbarHotelsLocationTextBuilder @Inject constructor() {

    /**
     * ifEmpty turns an empty city name into null, so the elvis falls back to the resource; a
     * non-empty but blank name is still shown as plain text.
     */
    fun build(searchParams: FeedSearchParams): TextUiModel =
        searchParams.to.cityName.ifEmpty { null }?.let { PlainText(it) }
            ?: TextResource(R.string.fdsn_feed_toolbar_location_from)
}
