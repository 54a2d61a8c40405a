/*
 * Labels a car with its localized type name followed by its service class name, joined by a comma
 * and non-breaking space.
 */
package ru.torbetra.train.seats.presentation.common.builder

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.domain.models.Car

@ScreenScope
internal class CarTypeWithServiceClassFormatter @Inject constructor(
    private val carTypeFormatter: CarTypeFormatter,
) {

    fun format(car: Car): TextUiModel {
        // The type name comes from CarTypeFormatter, while the service class name goes in as raw
        // plain text rather than a localized resource.
        return CompositeText(
            texts = *arrayOf(
                carTypeFormatter.getName(car.carType),
                PlainText(car.serviceClass.name),
            ),
            separator = PlainText(SEPARATOR),
        )
    }

    companion object {
        private const val SEPARATOR = ",\u00A0"
    }
}
