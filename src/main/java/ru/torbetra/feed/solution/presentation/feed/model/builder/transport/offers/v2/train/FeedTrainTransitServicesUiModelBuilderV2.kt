/*
 * Collects the transit services of a train offer into display models and sorts them by a fixed
 * priority table. The gender-coupe entry comes from the offer's hasGenderCoupe flag. The rest are
 * converted one by one from uniqueTrainServices, and any the conversion maps to null are dropped.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train

import javax.inject.Inject
import kotlin.reflect.KClass
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedTrainTransitServiceUiModel
import ru.torbetra.foundation.presentation.model.TextResource

internal class FeedTrainTransitServicesUiModelBuilderV2 @Inject constructor() {

    // Display order of services: lower value comes first.
    private val priorities: Map<KClass<out FeedTrainTransitServiceUiModel>, Int> = mapOf(
        FeedTrainTransitServiceUiModel.AirConditioning::class to 0,
        FeedTrainTransitServiceUiModel.Meal::class to 1,
        FeedTrainTransitServiceUiModel.Wifi::class to 2,
        FeedTrainTransitServiceUiModel.Buffet::class to 3,
        FeedTrainTransitServiceUiModel.GenderCoupe::class to 4,
        FeedTrainTransitServiceUiModel.BioToilet::class to 5,
        FeedTrainTransitServiceUiModel.MediaEntertainment::class to 6,
    )

    fun build(offer: TrainOffer<*>): List<FeedTrainTransitServiceUiModel> {
        return buildList {
            // This entry is added before the loop, but the final sort moves it to priority 4, so
            // the order of insertion does not affect what is displayed.
            val genderCoupeService = buildGenderCoupeIfAvailable(offer)
            addIfNotNull(genderCoupeService)
            for (service in offer.uniqueTrainServices) {
                addIfNotNull(FeedTrainTransitServiceUiModel.from(service))
            }
        }.sortedBy { service -> priorities[service::class] }
    }

    private fun buildGenderCoupeIfAvailable(offer: TrainOffer<*>): FeedTrainTransitServiceUiModel.GenderCoupe? {
        return FeedTrainTransitServiceUiModel.GenderCoupe(
            TextResource(R.string.fdsn_feed_train_offer_v2_gender_coupe_service)
        ).takeIf { offer.hasGenderCoupe }
    }
}
