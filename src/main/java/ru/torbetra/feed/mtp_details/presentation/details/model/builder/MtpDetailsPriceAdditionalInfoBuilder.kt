/*
 * Builds the extra lines under a segment price: a text about the places needed for the passenger
 * mix, and a seats-left warning when few seats remain.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import javax.inject.Inject
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaPlacesCountTextFormatter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpDetailsPriceAdditionalInfoBuilder @Inject constructor(
    private val placesCountTextFormatter: MtpDetailsAviaPlacesCountTextFormatter,
) {

    fun build(
        seatsCount: Int,
        passengersCount: NonEmptyMap<PassengerType, Int>,
    ): MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo {
        // The warning appears only for 1 to 8 seats, because the range excludes the threshold of
        // 9. A seatsCount of 5 gives the plural with quantity and argument 5. A count of 0, a
        // negative count, or a count of 9 or more gives null.
        return MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo(
            about = placesCountTextFormatter.build(passengersCount),
            seatsLeft = if (seatsCount in 1 until MIN_SEATS_COUNT_WARNING_THRESHOLD) {
                PluralTextResource(
                    id = R.plurals.fdmd_seats_left,
                    quantity = seatsCount,
                    args = *arrayOf(seatsCount),
                )
            } else {
                null
            },
        )
    }
}
