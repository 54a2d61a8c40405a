/*
 * Maps each car type to its localized name resource, which CarTypeWithServiceClassFormatter uses
 * as the first part of its label.
 */
package ru.torbetra.train.seats.presentation.common.builder

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Car

@ScreenScope
internal class CarTypeFormatter @Inject constructor() {

    /**
     * The when has no else branch, so adding a Car.Type constant stops compilation until that
     * constant gets a string here.
     */
    fun getName(carType: Car.Type): TextUiModel = when (carType) {
        Car.Type.SHARED -> TextResource(R.string.cs_car_type_shared)
        Car.Type.SEDENTARY -> TextResource(R.string.cs_car_type_sedentary)
        Car.Type.RESERVED_SEAT -> TextResource(R.string.cs_car_type_reserved_seat)
        Car.Type.COMPARTMENT -> TextResource(R.string.cs_car_type_compartment)
        Car.Type.LUX -> TextResource(R.string.cs_car_type_lux)
        Car.Type.SOFT -> TextResource(R.string.cs_car_type_soft)
    }
}
