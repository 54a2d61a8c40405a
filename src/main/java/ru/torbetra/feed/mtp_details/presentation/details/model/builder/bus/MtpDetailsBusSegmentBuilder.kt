/*
 * Builds the view block for one bus leg of an offer by passing bus-specific parts to the shared
 * base segment builder. The first five constructor dependencies go only to the base class. The
 * rest are kept as fields and used only in build. Every value build needs comes from the bus
 * offer's data, except the passenger count, which is read from the shared search-params holder. So
 * that holder must already hold the current search before build is called.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsBaseSegmentBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsPriceAdditionalInfoBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRatingBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsSelectButtonBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.bus.MtpDetailsBusTransportInfoFormatter
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons

/**
 * One instance per screen scope. It holds no mutable state, so repeated build calls for different
 * segments do not affect each other.
 */
@ScreenScope
internal class MtpDetailsBusSegmentBuilder @Inject constructor(
    dateFormatter: ThreeLetterMonthDateFormatter,
    timeFormatter: MtpDetailsTimeFormatter,
    ratingsBuilder: MtpDetailsRatingBuilder,
    priceFormatter: PriceFormatter,
    durationFormatter: MtpDetailsDurationFormatter,
    private val transportInfoFormatter: MtpDetailsBusTransportInfoFormatter,
    private val priceInfoBuilder: MtpDetailsPriceAdditionalInfoBuilder,
    private val servicesBuilder: MtpDetailsBusServicesBuilder,
    private val selectButtonBuilder: MtpDetailsSelectButtonBuilder,
    private val searchParamsHolder: FeedSearchParamsHolder,
) : MtpDetailsBaseSegmentBuilder(
    dateFormatter = dateFormatter,
    timeFormatter = timeFormatter,
    ratingsBuilder = ratingsBuilder,
    priceFormatter = priceFormatter,
    durationFormatter = durationFormatter
) {

    /**
     * sourceSegment and offerSegment are both passed on to the base builder unchanged.
     * offerSegment supplies the bus-typed offer, and isLastOfferSegment is passed through
     * untouched.
     */
    fun build(
        sourceSegment: MtpDetailsScreenState.OfferSegment,
        offerSegment: MtpDetailsScreenState.OfferSegment.Bus,
        isLastOfferSegment: Boolean
    ): MtpDetailsViewState.Block.OfferSegment {
        // Bus segments have no carrier badges, no seat infos and no options.
        // Price info compares the offer's seat count with the number of passengers searched for
        // the BUS feed type. Services may be null when the offer has no icons to show.
        return super.build(
            sourceOfferSegment = sourceSegment,
            offerSegment = offerSegment,
            selectedVariant = offerSegment.offer.cheapestSellableVariant,
            transportIcon = Icons.bus,
            selectButtonUiModel = selectButtonBuilder.build(
                transportText = TextResource(R.string.fdmd_for_bus),
                hasBought = offerSegment.offer.hasBought
            ),
            isLastOfferSegment = isLastOfferSegment,
            carriersBadges = null,
            carrierTransportInfo = transportInfoFormatter.format(offerSegment.offer.route),
            seatInfos = null,
            priceAdditionalInfo = priceInfoBuilder.build(
                seatsCount = offerSegment.offer.seatsCount,
                passengersCount = searchParamsHolder.searchParams.getPassengersCount(FeedType.BUS)
            ),
            services = servicesBuilder.build(offerSegment.offer),
            options = persistentListOf()
        )
    }

}
