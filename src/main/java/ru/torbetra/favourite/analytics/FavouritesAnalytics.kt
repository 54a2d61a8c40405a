/*
 * Turns favourites-list clicks into analytics calls by wrapping the raw click position in
 * PositionAnalyticsEventParam and passing everything to FavouritesUserWayAnalytics. It keeps no
 * state, so calls may come in any order.
 */
package ru.torbetra.favourite.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.favourite.analytics.userway.FavouritesUserWayAnalytics

class FavouritesAnalytics @Inject constructor(
    private val userWayAnalytics: FavouritesUserWayAnalytics
) {

    /**
     * Returns whatever the user-way send returns. The Int position is wrapped here so the lower
     * layer only ever receives PositionAnalyticsEventParam.
     */
    fun sendOnItemClick(
        hotelId: String,
        positionClick: Int,
        product: AnalyticProduct
    ) = userWayAnalytics.sendOnItemClick(
        hotelId = hotelId,
        positionClick = PositionAnalyticsEventParam(position = positionClick),
        product = product
    )

    fun sendOnDeleteClick(
        hotelId: String,
        positionClick: Int,
        product: AnalyticProduct
    ) = userWayAnalytics.sendOnDeleteClick(
        hotelId = hotelId,
        positionClick = PositionAnalyticsEventParam(position = positionClick),
        product = product
    )
}
