/*
 * Maps each train car type to the string resource for its display name and wraps it as a
 * TextResource.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainTicketsHopeCarTypeNameFormatter @Inject constructor() {

    /**
     * The when has no else branch, so adding a CarType value stops compilation until it gets a
     * resource here; the result is a resource reference that is resolved to text later.
     */
    fun format(carType: Voyage.TrainTrip.Car.CarType): TextUiModel =
        TextResource(
            when (carType) {
                Voyage.TrainTrip.Car.CarType.SHARED -> R.string.fdsn_feed_offer_variant_train_shared
                Voyage.TrainTrip.Car.CarType.SEDENTARY -> R.string.fdsn_feed_offer_variant_train_sedentary
                Voyage.TrainTrip.Car.CarType.PLAZCARD -> R.string.fdsn_feed_offer_variant_train_plazcard
                Voyage.TrainTrip.Car.CarType.COUPE -> R.string.fdsn_feed_offer_variant_train_coupe
                Voyage.TrainTrip.Car.CarType.SV -> R.string.fdsn_feed_offer_variant_train_sv
                Voyage.TrainTrip.Car.CarType.LUX -> R.string.fdsn_feed_offer_variant_train_lux
            }
        )
}
