/*
 * Builds the transport line for a train route from its source segment. It shows the voyage number,
 * plus a named train type when the vehicle is a train of a known type. Vehicles that are not
 * Vehicle.Train, have a null type, or have type OTHER fall back to the number alone.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MtpDetailsTrainTransportInfoFormatter @Inject constructor() {

    fun format(route: TrainRoute): TextUiModel {
        val vehicle = route.sourceSegment.vehicle
        // The safe cast yields null for a missing or non-train vehicle. Each later null ends the
        // chain at the elvis fallback.
        return (vehicle as? Vehicle.Train)
            ?.type
            ?.let { formatVehicleType(it) }
            ?.let {
                CompositeText(
                    texts = *arrayOf(
                        PlainText(route.sourceSegment.voyage.number),
                        it
                    ),
                    separator = dotSeparator
                )
            }
            ?: PlainText(route.sourceSegment.voyage.number)
    }

    /**
     * OTHER maps to null, so the caller shows no type part. A resource id is wrapped only when it
     * is present.
     */
    private fun formatVehicleType(trainType: Vehicle.Train.Type): TextUiModel? = when (trainType) {
        Vehicle.Train.Type.SAPSAN -> R.string.fdmd_train_type_sapsan
        Vehicle.Train.Type.LASTOCHKA -> R.string.fdmd_train_type_lastockha
        Vehicle.Train.Type.STRIZH -> R.string.fdmd_train_type_strizh
        Vehicle.Train.Type.OTHER -> null
    }
        ?.let(::TextResource)
}
