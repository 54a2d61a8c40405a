/*
 * Copies order cache fields one to one between the avia database entity and the shared
 * OrderCacheDto, in both directions, without changing any value.
 */
package ru.torbetra.user_space.core.data.cache.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.cache.general.OrderCacheDto
import ru.torbetra.user_space.core.data.database.entity.AviaOrderEntity

@Singleton
internal class AviaOrderCacheDtoMapper @Inject constructor() {

    /**
     * This is the reading path: the entity's orderJsonModel becomes the DTO's apiJsonModel, and
     * every other field keeps its name.
     */
    fun map(orderEntity: AviaOrderEntity): OrderCacheDto {
        return OrderCacheDto(
            accountId = orderEntity.accountId,
            orderId = orderEntity.orderId,
            lastUpdateTimestamp = orderEntity.lastUpdateTimestamp,
            timeZone = orderEntity.timeZone,
            localeTag = orderEntity.localeTag,
            apiJsonModel = orderEntity.orderJsonModel
        )
    }

    /**
     * This is the saving path and the exact inverse of the other map, so a round trip leaves all
     * six fields unchanged.
     */
    fun map(orderCacheDto: OrderCacheDto): AviaOrderEntity {
        return AviaOrderEntity(
            orderId = orderCacheDto.orderId,
            accountId = orderCacheDto.accountId,
            lastUpdateTimestamp = orderCacheDto.lastUpdateTimestamp,
            timeZone = orderCacheDto.timeZone,
            localeTag = orderCacheDto.localeTag,
            orderJsonModel = orderCacheDto.apiJsonModel
        )
    }
}
