/*
 * Maps a train car type to the string resource that names it in an offer variant.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.variant

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainOfferCarTypeFormatter @Inject constructor() {

    /**
     * The when only picks the resource id, and one TextResource wraps it with no format arguments.
     * Because there is no else branch, adding a car type fails to compile until it is mapped here.
     */
    fun format(carType: Voyage.TrainTrip.Car.CarType): TextUiModel = TextResource(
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
