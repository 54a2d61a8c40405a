/*
 * Converts a colored status text from the order into a display model, keeping the text unchanged
 * and picking a color resource by status type. SUCCESS maps to tutu_kiwi and ALARM to
 * tutu_raspberry.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.presentation.order.hotel.model.HotelErrorStatusUiModel

@ScreenScope
class HotelErrorStatusUiBuilder @Inject constructor() {
    /**
     * The when over the type has no else branch, so a new ColoredText.Type will not compile until
     * it gets a color here.
     */
    fun build(errorStatus: ColoredText): HotelErrorStatusUiModel {
        return HotelErrorStatusUiModel(
            text = PlainText(errorStatus.text),
            color = ColorResource(
                when (errorStatus.type) {
                    ColoredText.Type.SUCCESS -> ru.torbetra.design.R.color.tutu_kiwi
                    ColoredText.Type.ALARM -> ru.torbetra.design.R.color.tutu_raspberry
                },
            ),
        )
    }
}
