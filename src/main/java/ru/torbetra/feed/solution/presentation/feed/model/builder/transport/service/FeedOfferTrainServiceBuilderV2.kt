/*
 * Turns a train offer's transit services into service descriptions for the bottom sheet. build
 * takes the list from FeedTrainTransitServicesUiModelBuilderV2 and maps each entry through
 * toDescription into a LinkedHashSet, so the display order is whatever that builder returns.
 * toDescription reuses the entry's name as text and picks an icon from the entry's subtype.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service

import java.util.LinkedHashSet
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainTransitServicesUiModelBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsConfigModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedTrainTransitServiceUiModel
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class FeedOfferTrainServiceBuilderV2 @Inject constructor(
    private val transitServicesBuilder: FeedTrainTransitServicesUiModelBuilderV2,
) {

    fun build(offer: TrainOffer<*>): LinkedHashSet<FeedOfferServicesDescriptionsConfigModel> =
        transitServicesBuilder
            .build(offer)
            .mapTo(linkedSetOf()) { it.toDescription() }

    private fun FeedTrainTransitServiceUiModel.toDescription(): FeedOfferServicesDescriptionsConfigModel {
        return FeedOfferServicesDescriptionsConfigModel(
            text = name,
            icon = when (this) {
                is FeedTrainTransitServiceUiModel.AirConditioning ->
                    FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.SnowFlake
                is FeedTrainTransitServiceUiModel.BioToilet -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.Toilet
                is FeedTrainTransitServiceUiModel.Buffet ->
                    FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.ForkSpoonCrossed
                is FeedTrainTransitServiceUiModel.GenderCoupe ->
                    FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.GenderSigns
                is FeedTrainTransitServiceUiModel.Meal -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.ForkSpoon
                is FeedTrainTransitServiceUiModel.MediaEntertainment ->
                    FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.PlayRectangle
                is FeedTrainTransitServiceUiModel.Wifi -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Train.Wifi
            },
        )
    }
}
