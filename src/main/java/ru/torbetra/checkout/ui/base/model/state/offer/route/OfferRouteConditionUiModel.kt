/*
 * Display data for one route condition, tied to its route by UserRoute.Hash, with a title, an
 * optional icon, a details flag and an analytics name.
 */
package ru.torbetra.checkout.ui.base.model.state.offer.route

import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.checkout.domain.base.model.ImageUrl
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class OfferRouteConditionUiModel(
    val routeHash: UserRoute.Hash,
    val title: TextUiModel,
    val iconUrl: ImageUrl?,
    val hasDetails: Boolean,
    val analyticName: String,
)
