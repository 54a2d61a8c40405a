/*
 * Holds the display data for one offer route: its badges, route bars and conditions, each as an
 * immutable list.
 */
package ru.torbetra.checkout.ui.base.model.state.offer.route

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.ui.base.model.state.offer.OfferBadgeUiModel

internal data class OfferRouteUiModel(
    val badges: ImmutableList<OfferBadgeUiModel>,
    val bars: ImmutableList<OfferRouteBarUiModel>,
    val conditions: ImmutableList<OfferRouteConditionUiModel>,
)
