/*
 * Defines the closed set of brand button states, each exposing the text to show.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface AviaBrandButtonUiModel {

    val text: TextUiModel

    @JvmInline
    value class Manage(
        override val text: TextUiModel
    ) : AviaBrandButtonUiModel

    @JvmInline
    value class ManageNotAvailable(
        override val text: TextUiModel
    ) : AviaBrandButtonUiModel

    /**
     * Pay holds a second property, the payment link, so it cannot be a value class like the other
     * two.
     */
    data class Pay(
        override val text: TextUiModel,
        val paymentLink: String,
    ) : AviaBrandButtonUiModel
}
