/*
 * Sealed set of route bar rows, either a trip point or an info block, so an exhaustive when must
 * handle both.
 */
package ru.torbetra.checkout.ui.base.model.state.offer.route

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface OfferRouteBarUiModel {
    /**
     * Time and place are always present; date and city may be absent.
     */
    data class Trip(
        val time: TextUiModel,
        val date: TextUiModel?,
        val place: TextUiModel,
        val city: TextUiModel?,
    ) : OfferRouteBarUiModel

    data class Info(
        val title: TextUiModel,
        val subtitles: ImmutableList<TextUiModel>,
    ) : OfferRouteBarUiModel
}
