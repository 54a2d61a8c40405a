/*
 * Maps each train car type to its string resource and wraps that resource in a TextResource.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MtpDetailsTrainCarTypeFormatter @Inject constructor() {

    /**
     * As a when expression without an else branch, it must cover every CarType. A new constant
     * will not compile until it is mapped here.
     */
    fun format(carType: CarType): TextUiModel = when (carType) {
        CarType.SHARED -> R.string.fdmd_train_shared
        CarType.SEDENTARY -> R.string.fdmd_train_sedentary
        CarType.PLAZCARD -> R.string.fdmd_train_plazcard
        CarType.COUPE -> R.string.fdmd_train_coupe
        CarType.SV -> R.string.fdmd_train_sv
        CarType.LUX -> R.string.fdmd_train_lux
    }
        .let(::TextResource)
}
