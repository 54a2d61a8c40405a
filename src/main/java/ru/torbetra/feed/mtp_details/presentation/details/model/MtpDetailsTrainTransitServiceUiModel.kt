/*
 * Maps the train service conditions of an offer segment to typed UI entries that each carry a
 * display name. Every value class wraps only a TextUiModel, so entries differ by type alone, which
 * lets the UI decide how to show each service while the name text passes through unchanged.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText

sealed interface MtpDetailsTrainTransitServiceUiModel {

    val name: TextUiModel

    @JvmInline
    value class AirConditioning(override val name: TextUiModel) : MtpDetailsTrainTransitServiceUiModel

    @JvmInline
    value class BioToilet(override val name: TextUiModel) : MtpDetailsTrainTransitServiceUiModel

    @JvmInline
    value class Buffet(override val name: TextUiModel) : MtpDetailsTrainTransitServiceUiModel

    @JvmInline
    value class GenderCoupe(override val name: TextUiModel) : MtpDetailsTrainTransitServiceUiModel

    @JvmInline
    value class Meal(override val name: TextUiModel) : MtpDetailsTrainTransitServiceUiModel

    @JvmInline
    value class MediaEntertainment(override val name: TextUiModel) : MtpDetailsTrainTransitServiceUiModel

    @JvmInline
    value class Wifi(override val name: TextUiModel) : MtpDetailsTrainTransitServiceUiModel

    companion object {

        /**
         * Chooses the variant by service.type and wraps service.name as PlainText, so a WIFI
         * service becomes a Wifi entry holding that name. Any other type returns null, and callers
         * must handle or drop it.
         */
        fun from(service: SegmentConditions.Train.Service): MtpDetailsTrainTransitServiceUiModel? = when (service.type) {
            SegmentConditions.Train.Service.Type.AIR_CONDITIONING -> AirConditioning(PlainText(service.name))
            SegmentConditions.Train.Service.Type.BIO_TOILET -> BioToilet(PlainText(service.name))
            SegmentConditions.Train.Service.Type.BUFFET -> Buffet(PlainText(service.name))
            SegmentConditions.Train.Service.Type.MEAL -> Meal(PlainText(service.name))
            SegmentConditions.Train.Service.Type.MEDIA_ENTERTAINMENT -> MediaEntertainment(PlainText(service.name))
            SegmentConditions.Train.Service.Type.WIFI -> Wifi(PlainText(service.name))

            // Other service types have no UI model
            else -> null
        }
    }
}
