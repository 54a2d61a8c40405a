/*
 * Builds the UI model of one user route from its badges, bars and fare conditions. Badges are
 * addressed by the route index plus their own position, and conditions by the route's hash.
 * Building the bars is left entirely to OfferRouteBarUiModelsBuilder, which receives the whole
 * route.
 */
package ru.torbetra.checkout.ui.base.builder.offer

import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.checkout.ui.base.builder.offer.badge.OfferBadgeUiModelBuilder
import ru.torbetra.checkout.ui.base.builder.offer.bar.OfferRouteBarUiModelsBuilder
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteUiModel
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferRouteUiModelBuilder @Inject constructor(
    private val badgeUiModelBuilder: OfferBadgeUiModelBuilder,
    private val barUiModelsBuilder: OfferRouteBarUiModelsBuilder,
    private val conditionUiModelBuilder: OfferRouteConditionUiModelBuilder
) {

    fun build(
        routeIndex: Int,
        userRoute: UserRoute
    ): OfferRouteUiModel {
        return OfferRouteUiModel(
            badges = userRoute.fareInfo.badges
                .mapIndexed { badgeIndex, badge ->
                    badgeUiModelBuilder.build(
                        blockIndex = routeIndex,
                        badgeIndex = badgeIndex,
                        badge = badge
                    )
                }
                .toPersistentList(),
            bars = barUiModelsBuilder.build(userRoute),
            conditions = userRoute.fareInfo.conditions
                .map { condition ->
                    conditionUiModelBuilder.build(userRoute.hash, condition)
                }
                .toPersistentList()
        )
    }
}
