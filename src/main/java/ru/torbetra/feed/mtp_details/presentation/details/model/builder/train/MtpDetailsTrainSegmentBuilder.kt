/*
 * Assembles the details-screen block for one train segment of the offer. It extends the shared
 * segment builder, passing the common date, time, rating, price and duration formatters up to it.
 * It then supplies the train-specific parts: the train icon, route text, seat rows, services and
 * select button. Price data comes from the offer's cheapest sellable variant, while seat info is
 * built from all variants.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsBaseSegmentBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRatingBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsSelectButtonBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train.MtpDetailsTrainTransportInfoFormatter
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class MtpDetailsTrainSegmentBuilder @Inject constructor(
    dateFormatter: ThreeLetterMonthDateFormatter,
    timeFormatter: MtpDetailsTimeFormatter,
    ratingsBuilder: MtpDetailsRatingBuilder,
    priceFormatter: PriceFormatter,
    durationFormatter: MtpDetailsDurationFormatter,
    private val transportInfoFormatter: MtpDetailsTrainTransportInfoFormatter,
    private val seatInfoBuilder: MtpDetailsTrainSeatInfoBuilder,
    private val servicesBuilder: MtpDetailsTrainServicesBuilder,
    private val trainPriceAdditionalInfoBuilder: MtpDetailsTrainPriceAdditionalInfoBuilder,
    private val selectButtonBuilder: MtpDetailsSelectButtonBuilder,
) : MtpDetailsBaseSegmentBuilder(
    dateFormatter = dateFormatter,
    timeFormatter = timeFormatter,
    ratingsBuilder = ratingsBuilder,
    priceFormatter = priceFormatter,
    durationFormatter = durationFormatter,
) {

    /**
     * Both sourceSegment and offerSegment go to the base build unchanged, and isLastOfferSegment
     * is passed straight through to it.
     */
    fun build(
        sourceSegment: MtpDetailsScreenState.OfferSegment,
        offerSegment: MtpDetailsScreenState.OfferSegment.Train,
        isLastOfferSegment: Boolean,
    ): MtpDetailsViewState.Block.OfferSegment {
        val offer = offerSegment.offer
        // The same cheapest variant also feeds priceAdditionalInfo below, so that note appears
        // only when the cheapest variant is a MultiTrain.
        val cheapestSellableVariant = offer.cheapestSellableVariant

        // The button text is fixed for trains, and the offer's hasBought flag is handed to the
        // button builder. Options are always an empty list for train segments.
        return super.build(
            sourceSegment,
            offerSegment,
            cheapestSellableVariant,
            Icons.train,
            selectButtonBuilder.build(
                transportText = TextResource(R.string.fdmd_for_train),
                hasBought = offer.hasBought
            ),
            isLastOfferSegment,
            null,
            carrierTransportInfo = transportInfoFormatter.format(offer.route),
            priceAdditionalInfo = trainPriceAdditionalInfoBuilder.build(offer.cheapestSellableVariant),
            seatInfos = seatInfoBuilder.build(offer),
            services = servicesBuilder.build(offer),
            options = persistentListOf(),
        )
    }
}
