/*
 * Assembles the services bottom sheet config for any transport offer. It dispatches on the offer's
 * subtype to the bus or train service builder, then wraps the resulting ordered set with a fixed
 * title and the caller's submit-button flag.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service

import java.util.LinkedHashSet
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsConfigModel
import ru.torbetra.feed.solution.presentation.info.TransportOfferV2InfoBottomSheetScreenConfig
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.feed.solution.R

@SolutionScope
class FeedOfferServicesInfoContentConfigBuilderV2 @Inject internal constructor(
    private val busServiceBuilder: FeedOfferBusServiceBuilderV2,
    private val trainServiceBuilder: FeedOfferTrainServiceBuilderV2,
) {

    fun build(
        offer: TransportOffer<*, *, *, *>,
        isSubmitButtonAvailable: Boolean = false,
    ): TransportOfferV2InfoBottomSheetScreenConfig {
        return TransportOfferV2InfoBottomSheetScreenConfig(
            title = TextResource(R.string.fdsn_feed_bus_offer_v2_services_bottom_sheet_title),
            set = offer.buildServicesList(),
            isSubmitButtonAvailable = isSubmitButtonAvailable,
        )
    }

    /**
     * This is declared as a member extension, so callers outside this class need an instance in
     * scope. Offers that are neither bus nor train get an empty set, which gives a sheet with no
     * entries.
     */
    fun TransportOffer<*, *, *, *>.buildServicesList(): LinkedHashSet<FeedOfferServicesDescriptionsConfigModel> = when (this) {
        is BusOffer -> busServiceBuilder.build(busOffer = this)
        is TrainOffer<*> -> trainServiceBuilder.build(offer = this)
        else -> linkedSetOf()
    }
}
