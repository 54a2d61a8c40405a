/*
 * Maps one fare condition of a route to its UI model and tags it with the route's hash, so the
 * condition can be tied back to the route it came from.
 */
package ru.torbetra.checkout.ui.base.builder.offer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.Condition
import ru.torbetra.checkout.domain.base.model.ImageUrl
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteConditionUiModel
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferRouteConditionUiModelBuilder @Inject constructor() {

    fun build(
        routeHash: UserRoute.Hash,
        condition: Condition
    ): OfferRouteConditionUiModel {
        return OfferRouteConditionUiModel(
            routeHash = routeHash,
            title = condition.title.toText(),
            iconUrl = condition.icon.pngUrl.getNonEmptyOrNull()?.let { ImageUrl.create(it.value) },
            hasDetails = condition.popupDetailedInfo != null,
            analyticName = condition.analyticName
        )
    }
}
