/*
 * Assembles the full list of route bar items for an offer: trip rows first, then one info item per
 * fare detail. Each kind of item is delegated to its own builder.
 */
package ru.torbetra.checkout.ui.base.builder.offer.bar

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteBarUiModel
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferRouteBarUiModelsBuilder @Inject constructor(
    private val tripUiModelsBuilder: OfferRouteBarTripUiModelsBuilder,
    private val fareInfoUiModelBuilder: OfferRouteBarFareInfoUiModelBuilder
) {

    fun build(userRoute: UserRoute): ImmutableList<OfferRouteBarUiModel> = buildImmutableList {
        this += tripUiModelsBuilder.build(userRoute)
        // Details for which the fare-info builder returns null, because they have neither a title
        // nor paragraphs, are dropped rather than shown empty.
        this += userRoute.fareInfo.details.mapNotNull { fareInfo -> fareInfoUiModelBuilder.build(fareInfo) }
    }
}
