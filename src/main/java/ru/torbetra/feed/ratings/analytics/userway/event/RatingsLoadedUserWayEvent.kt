/*
 * Defines the special user-way event that reports how loading of a carrier's ratings ended. Its
 * map holds two entries: the carrier id pair, and the loading state under a key chosen by
 * transport type.
 */
package ru.torbetra.feed.ratings.analytics.userway.event

import ru.torbetra.feed.ratings.analytics.userway.event.params.RatingsCarrierIdUserWayParams
import ru.torbetra.feed.ratings.analytics.userway.event.params.RatingsLoadingStateUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType

internal class RatingsLoadedUserWayEvent(
    transport: Product.Transport,
    carrierIdParam: RatingsCarrierIdUserWayParams,
    loadingState: RatingsLoadingStateUserWayParam
) : AbsUserWayEvent(
    name = "rating_loaded",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        carrierIdParam.paramValuePair,
        // The loading state key depends on the transport type
        when (transport) {
            /**
             * Example: Train with LOADED yields the key train_state mapped to that state's
             * paramValue. The when is exhaustive, so a new Transport value needs its own key here.
             */
            Product.Transport.Avia -> "avia_state"
            Product.Transport.Train -> "train_state"
            Product.Transport.Bus -> "bus_state"
        } to loadingState.paramValue
    )
)
