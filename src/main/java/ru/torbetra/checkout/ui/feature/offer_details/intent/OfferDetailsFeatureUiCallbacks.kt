/*
 * Lists the user actions the offer details UI reports: address taps, parameter and badge taps by
 * index, the expand toggle and route condition taps.
 */
package ru.torbetra.checkout.ui.feature.offer_details.intent

import ru.torbetra.checkout.core.domain.models.offer.RouteHash

interface OfferDetailsFeatureUiCallbacks {
    fun onAccommodationAddressClicked()
    fun onAccommodationAddressLongClicked()
    fun onAccommodationInfoParameterClicked(index: Int)

    fun onExpandCollapseOfferDetailsClicked()

    fun onOfferRouteBadgeClicked(blockIndex: Int, labelIndex: Int)
    fun onOfferRouteConditionClicked(routeHash: RouteHash, analyticsName: String)
}
