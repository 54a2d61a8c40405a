/*
 * Pairs a domain PromoCodeCard with its display data: description, label and background are
 * optional, but the border color is always set.
 */
package ru.torbetra.promo_code.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.promo_code.domain.PromoCodeCard

data class PromoCodeUiModel(

    val card: PromoCodeCard,

    val description: TextUiModel?,

    val label: Label?,

    val backgroundColor: ColorUiModel?,

    val borderColorUiModel: ColorUiModel,
) {

    /**
     * Unlike the card's own background, a label's text and both colors are required.
     */
    data class Label(

        val text: TextUiModel,

        val textColor: ColorUiModel,

        val backgroundColor: ColorUiModel,
    )
}
