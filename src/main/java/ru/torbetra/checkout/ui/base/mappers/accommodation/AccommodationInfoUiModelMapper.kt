/*
 * Turns one rate-info parameter of an accommodation offer into a UI row. The row gets a
 * highlighted or default design color from the text's highlight flag, and it is marked expandable
 * whenever extra info is present.
 */
package ru.torbetra.checkout.ui.base.mappers.accommodation

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.ui.base.model.state.offer.accommodation.AccommodationInfoUiModel
import ru.torbetra.checkout.utils.toText
import ru.torbetra.design.R
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AccommodationInfoUiModelMapper @Inject constructor() {

    private val defaultColor: ColorUiModel by lazy { ColorResource(R.color.tutu_blackberry) }
    private val highlightedColor: ColorUiModel by lazy { ColorResource(R.color.tutu_kiwi) }

    /**
     * The caller's index becomes the row id, so ids are unique only when callers pass distinct
     * indexes, such as list positions.
     */
    fun map(index: Int, parameter: RateInfoParameter) = AccommodationInfoUiModel(
        index = index,
        text = parameter.text.content.value.toText(),
        textColor = if (parameter.text.isHighlighted) highlightedColor else defaultColor,
        hasDetails = parameter.info != null
    )

}
