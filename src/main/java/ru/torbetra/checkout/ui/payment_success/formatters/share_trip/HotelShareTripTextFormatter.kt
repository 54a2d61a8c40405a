/*
 * Builds the text shared for a hotel order, in the shape of the transport ones: who booked (a
 * plural by guest count), the head with the hotel's place, its ending, the stay dates, then the
 * "booked on" line and the common tail.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip

import javax.inject.Inject

import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.TripPlaceFormatter
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter
import ru.torbetra.checkout.utils.dotText
import ru.torbetra.checkout.utils.lineBreakText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Adds no words of its own: every fixed phrase comes from string or plural resources. Dates are
 * shortened by TripDateTimeFormatter and the place by TripPlaceFormatter.
 */
@ScreenScope
internal class HotelShareTripTextFormatter @Inject constructor(
    private val tripDateTimeFormatter: TripDateTimeFormatter,
    private val tripPlaceFormatter: TripPlaceFormatter,
) {

    /**
     * Returns a CompositeText that joins its parts in the order listed, not a finished string. The
     * first part is a plural chosen by data.voyagersCount, so one guest and several guests can get
     * different owner wording.
     */
    fun format(data: OrderPackData.Accommodation): TextUiModel {
        // The place and both stay dates come from this single nested accommodation object.
        val accommodation = data.accommodation
        // Order matters. Spaces separate the head, the place and the head ending. The dates
        // resource gets check-in as its first argument and check-out as its second, so swapping
        // them reverses the stay. The place is formatted with transportType = null. The dot and
        // line break close the first sentence before the "booked on" line and the tail.
        return CompositeText(
            PluralTextResource(R.plurals.cosn_payment_success_screen_share_trip_text_hotel_owner, data.voyagersCount),
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_hotel_head),
            whitespaceText,
            tripPlaceFormatter.format(accommodation.geoInfo, transportType = null),
            whitespaceText,
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_hotel_head_ending),
            whitespaceText,
            TextResource(
                R.string.cosn_payment_success_screen_share_trip_text_hotel_dates,
                tripDateTimeFormatter.formatDateShort(accommodation.checkInDateTime),
                tripDateTimeFormatter.formatDateShort(accommodation.checkOutDateTime),
            ),
            dotText,
            lineBreakText,
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_hotel_booked_on),
            whitespaceText,
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_all_tail),
        )
    }
}
