/*
 * Collects the transit services of a train offer as UI models and orders them for display. The
 * gender coupe entry comes from the offer's flag, and the rest come from its unique train
 * services. Services that have no UI model are dropped. The combined list is then sorted by a
 * fixed priority table.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train

import javax.inject.Inject
import kotlin.reflect.KClass
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsTrainTransitServiceUiModel
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpDetailsTransitServicesUiModelBuilder @Inject constructor() {

    /**
     * Lower numbers sort first. A subtype missing from this map gets a null key, and compareBy
     * places null before every number, so it would come first.
     */
    private val priorities: Map<KClass<out MtpDetailsTrainTransitServiceUiModel>, Int> = mapOf(
        MtpDetailsTrainTransitServiceUiModel.AirConditioning::class to 0,
        MtpDetailsTrainTransitServiceUiModel.Meal::class to 1,
        MtpDetailsTrainTransitServiceUiModel.Wifi::class to 2,
        MtpDetailsTrainTransitServiceUiModel.Buffet::class to 3,
        MtpDetailsTrainTransitServiceUiModel.GenderCoupe::class to 4,
        MtpDetailsTrainTransitServiceUiModel.BioToilet::class to 5,
        MtpDetailsTrainTransitServiceUiModel.MediaEntertainment::class to 6,
    )

    fun build(offer: MtpSegmentTrainOffer): List<MtpDetailsTrainTransitServiceUiModel> {
        return buildList {
            val genderCoupeUiModel = offer.buildGenderCoupeIfAvailable()
            // Gender coupe is added first, but the sort moves it to its own priority. For example,
            // Wifi, GenderCoupe and AirConditioning come out as AirConditioning (0), Wifi (2),
            // GenderCoupe (4).
            addIfNotNull(
                item = genderCoupeUiModel?.let(MtpDetailsTrainTransitServiceUiModel::GenderCoupe),
            )
            // Services for which from() returns null are skipped. sortedWith is stable, so two
            // models of the same subtype keep their relative order and end up next to each other.
            offer.uniqueTrainServices.forEach { trainService ->
                addIfNotNull(
                    item = MtpDetailsTrainTransitServiceUiModel.from(trainService),
                )
            }
        }.sortedWith(compareBy { priorities[it::class] })
    }

    private fun MtpSegmentTrainOffer.buildGenderCoupeIfAvailable(): TextUiModel? {
        return if (hasGenderCoupe) {
            TextResource(R.string.fdmd_train_gender_coupe_service)
        } else {
            null
        }
    }
}
