/*
 * Maps each train car type to the string resource shown as its filter label, wrapped as a
 * TextResource.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.formatter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.filters.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainFilterCarTypeFormatter @Inject constructor() {

    fun format(carType: CarType): TextUiModel = TextResource(
        when (carType) {
            CarType.SHARED -> R.string.fdfs_train_filters_car_type_shared
            CarType.SEDENTARY -> R.string.fdfs_train_filters_car_type_sedentary
            CarType.PLAZCARD -> R.string.fdfs_train_filters_car_type_plazcard
            CarType.COUPE -> R.string.fdfs_train_filters_car_type_coupe
            CarType.SV -> R.string.fdfs_train_filters_car_type_sv
            CarType.LUX -> R.string.fdfs_train_filters_car_type_lux
        }
    )
}
