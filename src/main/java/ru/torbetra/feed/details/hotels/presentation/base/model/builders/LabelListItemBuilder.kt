/*
 * Maps a domain OfferLabel to a LabelListItem for display. The original label is kept as the
 * model, and its optional image URL, colors, title and info are turned into UI values.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model.builders

import javax.inject.Inject
import ru.torbetra.design.R
import ru.torbetra.feed.details.hotels.domain.hotel.models.OfferLabel
import ru.torbetra.feed.details.hotels.presentation.base.model.items.LabelListItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainColorOrNull
import ru.torbetra.foundation.presentation.model.PlainText

internal class LabelListItemBuilder @Inject constructor() {

    fun build(
        label: OfferLabel
    ): LabelListItem {
        // Each hex color falls back to a design color resource when PlainColorOrNull yields null.
        // A null image URL or title stays null, and hasInfo is true whenever info is present.
        return LabelListItem(
            model = label,
            leadingImage = label.imageUrl?.let { Image.Url(url = it) },
            hasInfo = label.info != null,
            labelColor = PlainColorOrNull(hex = label.backgroundColor)
                ?: ColorResource(id = R.color.tutu_black_burger),
            textColor = PlainColorOrNull(hex = label.textColor) ?: ColorResource(id = R.color.tutu_white),
            title = label.title?.let { PlainText(text = it) }
        )
    }
}
