/*
 * Builds the extra price details shown under an avia offer segment: an info line that joins a
 * baggage text, a comma and a passenger-count text, plus an optional plural warning about
 * remaining seats. Passenger counts are read for the AVIA feed from the shared search params at
 * call time, so the line always reflects the current search. The seat warning is produced only for
 * small positive seat counts and is left null otherwise.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Exclusive upper bound for the remaining-seats warning: counts of 9 or more produce no warning.
 */
private const val MIN_SEATS_COUNT_WARNING_THRESHOLD = 9
private const val COMMA_SEPARATOR = ", "

@ScreenScope
internal class MtpDetailsAviaPriceAdditionalInfoBuilder @Inject constructor(
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val placesCountTextFormatter: MtpDetailsAviaPlacesCountTextFormatter
) {
    fun build(
        seatsCount: Int,
        variant: AviaOfferVariant
    ): MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo {
        return MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo(
            about = buildInfoText(
                isWithBaggage = variant.hasBaggage,
                passengersCount = searchParamsHolder.searchParams.getPassengersCount(FeedType.AVIA)
            ),
            seatsLeft = seatsCount
                .takeIf {
                    // Covers 1 through 8 only; a count of 0 (or below) also yields null, so no
                    // warning appears when the seat count is absent or zero. For example, 5 gives
                    // a plural warning with quantity 5, while 9 gives null.
                    it in 1 until MIN_SEATS_COUNT_WARNING_THRESHOLD
                }
                ?.let { PluralTextResource(R.plurals.fdmd_seats_left, seatsCount, seatsCount) }
        )
    }

    private fun buildInfoText(
        isWithBaggage: Boolean,
        passengersCount: NonEmptyMap<PassengerType, Int>
    ): TextUiModel {
        // The order is fixed: baggage text first, then the separator, then the passenger count, so
        // the text always reads as baggage followed by passengers.
        return CompositeText(
            buildBaggageText(isWithBaggage),
            PlainText(COMMA_SEPARATOR),
            placesCountTextFormatter.build(passengersCount)
        )
    }

    private fun buildBaggageText(isWithBaggage: Boolean): TextUiModel {
        return if (isWithBaggage) {
            TextResource(R.string.fdsn_feed_avia_offer_v2_with_baggage)
        } else {
            TextResource(R.string.fdsn_feed_avia_offer_v2_without_baggage)
        }
    }
}
