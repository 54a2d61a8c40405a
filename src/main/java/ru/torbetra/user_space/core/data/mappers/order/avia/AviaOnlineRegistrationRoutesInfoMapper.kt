/*
 * Collects online-registration info for every segment of every split in the order pack, keeping
 * their order. It passes the pack's full voyager list to the per-segment mapper for each segment.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOnlineRegistrationRouteInfo

@Singleton
class AviaOnlineRegistrationRoutesInfoMapper @Inject constructor(
    private val onlineRegistrationRouteInfoMapper: AviaOnlineRegistrationRouteInfoMapper
) {

    /**
     * aviaSplits is a list of lists, so two flatMaps flatten it. Segments whose mapping is null
     * are dropped, and an order with no registrable segment gives null.
     */
    fun map(apiModel: AviaOrderPackApiModel): NonEmptyList<AviaOnlineRegistrationRouteInfo>? = apiModel
        .aviaSplits
        .flatMap { splits ->
            splits.flatMap { split ->
                split.segments.mapNotNull { onlineRegistrationRouteInfoMapper.map(it, apiModel.voyagers) }
            }
        }
        .toNonEmptyListOrNull()
}
