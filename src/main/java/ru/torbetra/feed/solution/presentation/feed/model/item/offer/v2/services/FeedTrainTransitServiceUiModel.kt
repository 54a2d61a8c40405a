/*
 * Turns domain train services into UI models: from switches on the service type and wraps the
 * domain service name, unchanged, in PlainText inside the matching value class.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Модель услуги поезда.
 *
 * @property name Название услуги
 */
sealed interface FeedTrainTransitServiceUiModel {

    /**
     * This is the only data each variant holds; which service it is comes from the variant's
     * class, not from this text.
     */
    val name: TextUiModel

    @JvmInline
    value class AirConditioning(override val name: TextUiModel) : FeedTrainTransitServiceUiModel

    @JvmInline
    value class BioToilet(override val name: TextUiModel) : FeedTrainTransitServiceUiModel

    @JvmInline
    value class Buffet(override val name: TextUiModel) : FeedTrainTransitServiceUiModel

    /**
     * No branch in from creates GenderCoupe, so it only appears when built directly.
     */
    @JvmInline
    value class GenderCoupe(override val name: TextUiModel) : FeedTrainTransitServiceUiModel

    @JvmInline
    value class Meal(override val name: TextUiModel) : FeedTrainTransitServiceUiModel

    @JvmInline
    value class MediaEntertainment(override val name: TextUiModel) : FeedTrainTransitServiceUiModel

    @JvmInline
    value class Wifi(override val name: TextUiModel) : FeedTrainTransitServiceUiModel

    companion object {
        /**
         * Any type without a branch below yields null instead of a default variant, so callers
         * must drop or skip null results.
         */
        fun from(
            service: SegmentConditions.Train.Service
        ): FeedTrainTransitServiceUiModel? = when (service.type) {
            SegmentConditions.Train.Service.Type.AIR_CONDITIONING -> AirConditioning(
                name = PlainText(service.name)
            )

            SegmentConditions.Train.Service.Type.BUFFET -> Buffet(
                name = PlainText(service.name)
            )

            SegmentConditions.Train.Service.Type.MEAL -> Meal(
                name = PlainText(service.name)
            )

            SegmentConditions.Train.Service.Type.MEDIA_ENTERTAINMENT -> MediaEntertainment(
                name = PlainText(service.name)
            )

            SegmentConditions.Train.Service.Type.WIFI -> Wifi(
                name = PlainText(service.name)
            )

            SegmentConditions.Train.Service.Type.BIO_TOILET -> BioToilet(
                name = PlainText(service.name)
            )

            else -> null
        }
    }
}
