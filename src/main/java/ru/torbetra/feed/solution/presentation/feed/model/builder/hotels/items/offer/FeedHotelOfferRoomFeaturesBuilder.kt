/*
 * Turns each booking parameter of a hotel offer's reservation offer into one room feature row, in
 * the same order, coloring the text and the icon independently.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer

import javax.inject.Inject
import ru.torbetra.design.R
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.solution.foundation.presentation.model.item.HotelOfferRoomFeatureItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class FeedHotelOfferRoomFeaturesBuilder @Inject constructor() {

    fun build(offer: HotelOffer): List<HotelOfferRoomFeatureItem> =
        offer.roomOffer.reservationOffer.bookingParams.map { param ->
            val icon = param.icon
            val value = param.text
            val info = param.info
            // The text and its info icon share this color: kiwi when the value is highlighted,
            // blackberry otherwise.
            val color = if (value.highlighted) R.color.tutu_kiwi else R.color.tutu_blackberry
            val colorText = ColorResource(color)
            // The icon's tint follows the icon's own highlight flag, so a highlighted icon can sit
            // beside plain text.
            val colorIcon = ColorResource(if (icon.highlighted) R.color.tutu_kiwi else R.color.tutu_blackberry)
            // The row is clickable only when info is present, and a blank icon URL gives no icon at all.
            HotelOfferRoomFeatureItem(
                text = PlainText(value.text),
                isClickable = info != null,
                textColor = colorText,
                icon = icon.url.takeIf(String::isNotBlank)?.let { Image.Url(it, tint = colorIcon) },
                imageEnd = info?.let { Image.Icon(Icons.info_circle_outline, colorText) }
            )
        }
}
