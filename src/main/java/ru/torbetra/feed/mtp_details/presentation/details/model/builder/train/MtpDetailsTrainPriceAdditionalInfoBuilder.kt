/*
 * Builds the extra price note for a train offer variant, but only for variants that combine
 * several trains. It reads the train passenger count from the shared search parameters and passes
 * it, with the variant's seat count, to the common price-info builder. The result therefore
 * reflects whatever search is current when build is called.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsPriceAdditionalInfoBuilder
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpDetailsTrainPriceAdditionalInfoBuilder @Inject constructor(
    private val priceAdditionalInfoBuilder: MtpDetailsPriceAdditionalInfoBuilder,
    private val searchParamsHolder: FeedSearchParamsHolder,
) {

    fun build(variant: TransportOfferVariant<Price.Present.Exact>): MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo? {
        // Any variant other than MultiTrain, SingleTrain included, yields null, so no additional
        // info is shown for it.
        return (variant as? TrainOfferVariant.MultiTrain)?.let {
            val passengersCount = searchParamsHolder.searchParams.getPassengersCount(FeedType.TRAIN)
            priceAdditionalInfoBuilder.build(
                seatsCount = it.seatsCount,
                passengersCount = passengersCount,
            )
        }
    }
}
